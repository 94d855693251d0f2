/*
 * Dialog callback for CropWallpaperTask's loading dialog. On b it dismisses the task's
 * progressDialog.
 */
package inn.shiv.theme.suite;

final class LoadingDialogListener extends com.a.a.h {

    final CropWallpaperTask task;

    LoadingDialogListener(CropWallpaperTask task) {
        this.task = task;
    }

    @Override
    public final void b(com.a.a.c dialog) {
        super.b(dialog);
        task.progressDialog.dismiss();
    }
}
