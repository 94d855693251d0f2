/*
 * Robolectric tests of the Muzei art source and its settings screen. startedArtIntent starts the
 * app and waits, in rounds of Launch.settle, for ManifestHolder to hold the fetched wallpaper
 * manifest. It then returns the ArtSource intent the app started, and run feeds that intent to a
 * new ArtSource and reads back the current artwork. ConnectionPrefs holds the connection type,
 * interval and checked state. The settings rows write these values, and the connection type
 * decides whether the service publishes.
 */
package inn.shiv.theme.suite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.MuzeiArtSource;

import inn.shiv.theme.suite.core.wallpaper.ManifestHolder;
import inn.shiv.theme.suite.core.wallpaper.Wallpaper;
import inn.shiv.theme.suite.core.wallpaper.WallpaperData;
import inn.shiv.theme.suite.muzei.ArtSource;
import inn.shiv.theme.suite.muzei.ConnectionPrefs;
import inn.shiv.theme.suite.muzei.MuzeiSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MuzeiTest {

    /** Starts the app, waits for the manifest and returns the art source intent ThemeApp started. */
    private static Intent startedArtIntent() throws InterruptedException {
        Launch.licensed(null);
        // Up to 20 rounds of settle, each with 1.5 s of sleeps plus looper time, stopping once the
        // manifest is set.
        for (int i = 0; i < 20 && ManifestHolder.manifest == null; i++)
            Launch.settle();
        assertNotNull("manifest fetched (is stubs/wallserver/serve.sh running?)", ManifestHolder.manifest);
        final Intent intent = shadowOf(Launch.app()).getNextStartedService();
        assertEquals(ArtSource.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void network(Integer type) {
        final ConnectivityManager cm = (ConnectivityManager) Launch.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null type means no active network; otherwise the shadow reports a connected network of
        // that type.
        shadowOf(cm).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the source on the intent; the API stand-in keeps the artwork across tests, hence "before" below. */
    private static Artwork run(Intent intent) {
        // startCommand with flags 0 and start id 1 delivers the intent to the freshly created
        // service.
        Robolectric.buildService(ArtSource.class, intent).create().startCommand(0, 1);
        return MuzeiArtSource.getCurrentArtwork();
    }

    @Test
    public void artSourcePublishesAManifestWallpaperOnWifi() throws InterruptedException {
        final Intent intent = startedArtIntent();
        network(ConnectivityManager.TYPE_WIFI);
        final Artwork before = MuzeiArtSource.getCurrentArtwork();
        final Artwork art = run(intent);
        assertNotNull(art);
        // The earlier artwork may be null on the first run in a process, so null is compared as
        // its token then.
        assertNotEquals(before == null ? null : before.token, art.token);
        boolean found = false;
        for (Object data : ManifestHolder.manifest)
            for (Object o : ((WallpaperData) data).data) {
                final Wallpaper wall = (Wallpaper) o;
                // The artwork must match one manifest wallpaper on all three fields: token and
                // image URI equal its URL, and the title equals its title.
                found |= wall.url.equals(art.token) && wall.title.equals(art.title)
                        && wall.url.equals(art.imageUri.toString());
            }
        assertTrue(art.token, found);
        // checked by default: the next update is scheduled after the default 3 h
        final long due = shadowOf((android.app.AlarmManager) Launch.app().getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
        // The window allows up to a minute between scheduling and this check. 3 h is 10,800,000
        // ms, so due must lie in (10,740,000, 10,800,000].
        assertTrue(String.valueOf(due), due > 3 * 3600_000L - 60_000 && due <= 3 * 3600_000L);
    }

    @Test
    public void wifiOnlyPublishesNothingWithoutWifiAndAllDoes() throws InterruptedException {
        final Intent intent = startedArtIntent();
        final Artwork before = MuzeiArtSource.getCurrentArtwork();
        network(ConnectivityManager.TYPE_MOBILE);
        // Wi-Fi only is the default, so a mobile network, or no network, leaves the artwork as the
        // very same object.
        assertSame(before, run(intent));
        network(null);
        assertSame(before, run(intent));

        // Type 1 means any connection, as the settings row text shows, so a mobile network now
        // publishes.
        ConnectionPrefs.setConnectionType(Launch.app(), 1);
        network(ConnectivityManager.TYPE_MOBILE);
        assertNotSame(before, run(intent));
    }

    private static ViewGroup openSettings() {
        final MainActivity main = Launch.licensed(null);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_muzeisettings));
        final Intent intent = shadowOf(main).getNextStartedActivity();
        final MuzeiSettings settings = Robolectric.buildActivity(MuzeiSettings.class, intent).setup().get();
        // The settings rows are the children of the content view's first child, in this order:
        // interval, connection, checked.
        return (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void intervalPickedInThePickerIsStored() {
        final ViewGroup rows = openSettings();
        rows.getChildAt(0).performClick();
        Launch.idle();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final ViewGroup picker = dialog.findViewById(R.id.hms_picker);
        ((NumberPicker) picker.getChildAt(0)).setValue(2);
        ((NumberPicker) picker.getChildAt(1)).setValue(30);
        dialog.findViewById(R.id.set_button).performClick();
        Launch.idle();
        // 2 h 30 min is (2·3600 + 30·60)·1000 = 9,000,000 ms. The row shows the stored value as
        // hh:mm:ss.
        assertEquals(9_000_000L, ConnectionPrefs.getInterval(Launch.app()));
        assertEquals("Update every 02:30:00", ((TextView) rows.getChildAt(0)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void connectionAndCheckedRowsToggleAndAreStored() {
        final ViewGroup rows = openSettings();
        final TextView connection = (TextView) rows.getChildAt(1);
        assertEquals("Wi-Fi only", connection.getText().toString());
        connection.performClick();
        // Each click flips the type between 0 (Wi-Fi only) and 1 (any connection) and stores it at
        // once.
        assertEquals("Any connection", connection.getText().toString());
        assertEquals(1, ConnectionPrefs.getConnectionType(Launch.app()));
        connection.performClick();
        assertEquals("Wi-Fi only", connection.getText().toString());
        assertEquals(0, ConnectionPrefs.getConnectionType(Launch.app()));

        final CheckedTextView checked = (CheckedTextView) rows.getChildAt(2);
        // The row starts checked by default, and each click flips the state and stores it.
        assertTrue(checked.isChecked());
        checked.performClick();
        assertFalse(checked.isChecked());
        assertFalse(ConnectionPrefs.getCheckedState(Launch.app()));
        checked.performClick();
        assertTrue(ConnectionPrefs.getCheckedState(Launch.app()));
    }
}
