/*
 * Mirrors ApplyNoInternetDialogListener for MainActivity: a(dialog) passes ui_action,
 * apply_wallpaper and No Internet through aq to ThemeApp's tracker, then dismisses the dialog.
 */
package inn.shiv.theme.suite;

import com.google.a.a.a.aq;

/**
 * Acknowledge no-internet scenario from main activity.
 * 
 */
final class MainNoInternetDialogListener extends com.a.a.h {

    final MainActivity activity;

    MainNoInternetDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.a.a.c dialog) {
        ThemeApp.getTracker().a(
                aq.a("ui_action", "apply_wallpaper",
                        "No Internet").a());

        dialog.dismiss();
    }
}
