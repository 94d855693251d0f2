// Stand-in for the Muzei API of the Muzei host program: the art source service base.
package com.google.android.apps.muzei.api;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Turns each HANDLE_COMMAND intent into onUpdate(command id), like an IntentService but on the
 * main thread. No host app stands behind it: the published artwork is only kept here.
 */
public abstract class MuzeiArtSource extends Service {
    public static final String ACTION_HANDLE_COMMAND = "com.google.android.apps.muzei.api.action.HANDLE_COMMAND";
    public static final String EXTRA_COMMAND_ID = "com.google.android.apps.muzei.api.extra.COMMAND_ID";
    public static final int COMMAND_ID_NEXT_ARTWORK = 1001;

    private static Artwork currentArtwork;
    private static long scheduledUpdateTime;

    /** The intent that sends the command to the source class. */
    public static Intent commandIntent(Context context, Class<?> source, int commandId) {
        return new Intent(context, source).setAction(ACTION_HANDLE_COMMAND)
                .putExtra(EXTRA_COMMAND_ID, commandId);
    }

    protected abstract void onUpdate(int reason);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_HANDLE_COMMAND.equals(intent.getAction())) {
            onUpdate(intent.getIntExtra(EXTRA_COMMAND_ID, 0));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected final void publishArtwork(Artwork artwork) {
        currentArtwork = artwork;
    }

    public static Artwork getCurrentArtwork() {
        return currentArtwork;
    }

    /** Sends the next-artwork command again at the given wall-clock time (ms). */
    protected final void scheduleUpdate(long time) {
        scheduledUpdateTime = time;
        PendingIntent pending = PendingIntent.getService(this, 0,
                commandIntent(this, getClass(), COMMAND_ID_NEXT_ARTWORK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, time, pending);
    }

    public static long getScheduledUpdateTime() {
        return scheduledUpdateTime;
    }
}
