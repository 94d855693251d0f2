package inn.shiv.theme.suite.util;

import android.app.Activity;

/**
 * Holds the activity that asked to apply the theme, for the launcher dialog handlers.
 */
public final class ActivityHolder {
    public static Activity activity;
}
