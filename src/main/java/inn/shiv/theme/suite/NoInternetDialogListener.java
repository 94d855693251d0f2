/*
 * On the dialog's a callback, sends a "ui_action" / "apply_wallpaper" / "No Internet" event to the
 * app tracker, then dismisses the dialog and finishes WallpaperFullActivity.
 */
package inn.shiv.theme.suite;

import com.google.a.a.a.aq;

final class NoInternetDialogListener extends com.a.a.h {

    final WallpaperFullActivity activity;

    NoInternetDialogListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.a.a.c dialog) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
        dialog.dismiss();
        activity.finish();
    }
}
