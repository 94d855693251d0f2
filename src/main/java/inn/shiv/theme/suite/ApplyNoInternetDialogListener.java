/*
 * Handles the callback of a no-connection dialog: a(dialog) passes the strings ui_action,
 * apply_wallpaper and No Internet through aq to ThemeApp's tracker, then dismisses the dialog.
 */
package inn.shiv.theme.suite;

import com.google.a.a.a.aq;

/**
 * Acknowledge no-internet scenario and log the event.
 * 
 */
final class ApplyNoInternetDialogListener extends com.a.a.h {

    final MainActivity activity;

    ApplyNoInternetDialogListener(MainActivity activity) {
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
