/*
 * Activity that forwards its start, stop and destroy callbacks to registered listeners, each time
 * after the superclass handler has run. Listeners are kept in insertion order, and each listener
 * is added at most once.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

abstract class LifecycleActivity extends Activity {
	private final ArrayList lifecycleListeners = new ArrayList();

	/**
	 * Duplicate registration is ignored, so each listener is notified once per event.
	 */
	public void addListener(LifecycleListener listener) {
		if (!this.lifecycleListeners.contains(listener)) {
			this.lifecycleListeners.add(listener);
		}
	}

	/**
	 * Removing a listener that was never added does nothing.
	 */
	public void removeListener(LifecycleListener listener) {
		this.lifecycleListeners.remove(listener);
	}

	protected void onDestroy() {
		super.onDestroy();
		Iterator iterator = this.lifecycleListeners.iterator();

		while (iterator.hasNext()) {
			LifecycleListener lifecycleListener = (LifecycleListener) iterator.next();
			lifecycleListener.onDestroy();
		}
	}

	protected void onStart() {
		super.onStart();
		Iterator iterator = this.lifecycleListeners.iterator();

		while (iterator.hasNext()) {
			LifecycleListener lifecycleListener = (LifecycleListener) iterator.next();
			lifecycleListener.onStart();
		}
	}

	protected void onStop() {
		super.onStop();
		Iterator iterator = this.lifecycleListeners.iterator();

		while (iterator.hasNext()) {
			LifecycleListener lifecycleListener = (LifecycleListener) iterator.next();
			lifecycleListener.onStop();
		}
	}
}
