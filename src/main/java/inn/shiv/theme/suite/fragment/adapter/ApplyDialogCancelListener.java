/*
 * Callback attached to the applying dialog: its b hook runs the base handling, then dismisses that
 * dialog.
 */
package inn.shiv.theme.suite.fragment.adapter;

final class ApplyDialogCancelListener extends com.a.a.h {
	final ApplyWallpaperTask parent;

	ApplyDialogCancelListener(ApplyWallpaperTask applyWallpaperTask) {
		parent = applyWallpaperTask;
	}

	@Override
	public final void b(com.a.a.c dialog) {
		super.b(dialog);
		dialog.dismiss();
	}
}
