package inn.shiv.theme.suite.muzei;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The art source settings in "muzei_prefs": connection type (0 Wi-Fi only, the default; 1 all),
 * the checked state (rotate on a schedule, default on) and the update interval in ms (default 3 h).
 */
public final class ConnectionPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("muzei_prefs", Context.MODE_PRIVATE);
    }

    public static int getConnectionType(Context context) {
        return prefs(context).getInt("connection_type", 0);
    }

    public static void setConnectionType(Context context, int type) {
        prefs(context).edit().putInt("connection_type", type).apply();
    }

    public static boolean getCheckedState(Context context) {
        return prefs(context).getBoolean("checked", true);
    }

    public static void saveCheckedState(Context context, boolean checked) {
        prefs(context).edit().putBoolean("checked", checked).apply();
    }

    public static long getInterval(Context context) {
        return prefs(context).getLong("interval", 3 * 60 * 60 * 1000L);
    }

    public static void setInterval(Context context, long millis) {
        prefs(context).edit().putLong("interval", millis).apply();
    }
}
