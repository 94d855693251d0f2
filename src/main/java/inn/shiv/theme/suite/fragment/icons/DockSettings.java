/*
 * Global static flag, false until some code sets it.
 */
package inn.shiv.theme.suite.fragment.icons;

public final class DockSettings {
	public static boolean enabled;
}
