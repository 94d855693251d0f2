/*
 * Global static switch, read by both icon fragments; IconApplyListener resets it.
 */
package inn.shiv.theme.suite.fragment.icons;

public final class IconSettings {
	public static boolean applyDirectly;
	
	public static void setApplyDirectly(boolean apply) {
		applyDirectly = apply;
	}
}
