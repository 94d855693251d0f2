package inn.shiv.theme.suite.fragment.adapter;

final class LoadingDialogListener extends com.a.a.h {
	final ImageLoadListener parent;

	LoadingDialogListener(ImageLoadListener imageLoadListener) {
		parent = imageLoadListener;
	}

	/**
	 * Cancel closes the dialog, then cancels the full image's load, so nothing is applied.
	 */
	@Override
	public final void b(com.a.a.c dialog) {
		super.b(dialog);
		dialog.dismiss();
		parent.parent.imageLoader.a(parent.parent.target);
	}
}
