/*
 * Callback that dismisses whichever dialog is passed to its single method.
 */
package inn.shiv.theme.suite.dialog;

import com.a.a.c;
import com.a.a.h;

final class CloseCallback extends h {
	final IconDialogFragment fragment;

	CloseCallback(IconDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a(c dialog) {
		dialog.dismiss();
	}
}
