/*
 * Runs a task while a progress dialog is shown, registering itself with the activity so the dialog
 * hides on stop, reappears on start and is dismissed on destroy.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

import android.app.ProgressDialog;
import android.os.Handler;

final class ProgressTask extends NoOpLifecycleListener implements Runnable {
	final LifecycleActivity activity;
	private final Runnable dismissTask = new DismissTask(this);
	final ProgressDialog progressDialog;
	private final Runnable task;
	private final Handler handler;

	public ProgressTask(LifecycleActivity activity, Runnable task, ProgressDialog progressDialog, Handler handler) {
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.task = task;
		this.activity.addListener(this);
		this.handler = handler;
	}

	/**
	 * The dismissal is posted through the handler even if the task throws, so the dialog still
	 * closes.
	 */
	public final void run() {
		try {
			this.task.run();
		} finally {
			this.handler.post(this.dismissTask);
		}
	}

	@Override
	public final void onDestroy() {
		this.dismissTask.run();
		this.handler.removeCallbacks(this.dismissTask);
	}

	@Override
	public final void onStop() {
		this.progressDialog.hide();
	}

	@Override
	public final void onStart() {
		this.progressDialog.show();
	}
}
