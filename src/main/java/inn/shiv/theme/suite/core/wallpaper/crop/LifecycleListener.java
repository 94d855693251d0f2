/*
 * Hooks a LifecycleActivity calls when it starts, stops or is destroyed.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

public abstract interface LifecycleListener {
	public abstract void onDestroy();

	public abstract void onStart();

	public abstract void onStop();
}
