/*
 * Restarts an activity by finishing it and starting a new instance of its class, and keeps the
 * requested theme number in the static theme field.
 */
package inn.shiv.theme.suite.util;

import android.app.Activity;
import android.content.Intent;

public final class ThemeRestarter {

    public static int theme;

    public static void restartWithTheme(Activity activity, int theme) {
        ThemeRestarter.theme = theme;
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }
}
