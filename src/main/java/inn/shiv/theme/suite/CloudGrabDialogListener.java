/*
 * Dialog callback for the download dialog that WallpaperLoadListener opens: on b it dismisses the
 * dialog, passes the activity's photoView to the parent's imageLoader, then finishes the activity.
 */
package inn.shiv.theme.suite;

final class CloudGrabDialogListener extends com.a.a.h {

    final WallpaperLoadListener parent;

    CloudGrabDialogListener(WallpaperLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public final void b(com.a.a.c dialog) {
        super.b(dialog);
        dialog.dismiss();
        parent.imageLoader.a(parent.activity.photoView);
        parent.activity.finish();
    }
}
