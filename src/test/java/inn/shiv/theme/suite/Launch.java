package inn.shiv.theme.suite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import inn.shiv.theme.suite.util.AppPrefs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user does: LauncherActivity, then the MainActivity it starts. */
final class Launch {
    /** The LauncherActivity of the last start. */
    static LauncherActivity launcher;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Passes the licence gate by the test's own call, then starts the app. */
    static MainActivity licensed(String action) {
        AppPrefs.setLicenseCheck(app(), true);
        return main(action);
    }

    static MainActivity main(String action) {
        return controller(action).get();
    }

    static ActivityController<MainActivity> controller(String action) {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        final Intent next = shadowOf(launcher).getNextStartedActivity();
        if (action != null)
            next.setAction(action);
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (AsyncTasks, loader threads) finish and its results post back. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The first view under root that is of the class, or a TextView with the text. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText())))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                final T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
