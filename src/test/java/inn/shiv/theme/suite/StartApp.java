package inn.shiv.theme.suite;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches the app from LauncherActivity under Robolectric, follows it
 * to MainActivity and prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        final Intent next = shadowOf(launcher).getNextStartedActivity();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + main.getClass().getSimpleName() + ": " + NavDrawerActivity.toolbar.getTitle());
        final ListAdapter drawer = NavDrawerActivity.drawerList.getAdapter();
        for (int i = 0; i < drawer.getCount(); i++) {
            final Object item = drawer.getItem(i);
            final String title = item instanceof inn.shiv.theme.suite.fragment.drawer.DrawerItem
                    ? ((inn.shiv.theme.suite.fragment.drawer.DrawerItem) item).getTitle() : String.valueOf(item);
            System.out.println("drawer: " + title);
        }
        final Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            if (dialog instanceof AlertDialog)
                System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " - "
                        + shadowOf((AlertDialog) dialog).getMessage());
            else
                System.out.println("dialog: " + ((TextView) dialog.findViewById(android.R.id.title)));
        }
    }
}
