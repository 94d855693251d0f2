/*
 * Ends a progress task: unregisters it from its activity, then dismisses its dialog if it has a
 * window.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

final class DismissTask implements Runnable {
	final ProgressTask owner;

	DismissTask(ProgressTask owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.activity.removeListener(this.owner);
		if (this.owner.progressDialog.getWindow() != null)
			this.owner.progressDialog.dismiss();
	}
}
