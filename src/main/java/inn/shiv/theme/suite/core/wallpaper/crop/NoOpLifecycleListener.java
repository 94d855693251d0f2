/*
 * Empty lifecycle hooks, so subclasses override only the events they need.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

public class NoOpLifecycleListener implements LifecycleListener {
	@Override
	public void onDestroy() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}
}
