package inn.shiv.theme.suite.util.state;

/**
 * Process-wide state shared between screens.
 */
public final class ThemeFlags {
    /** True while the wallpaper list was opened by a SET_WALLPAPER intent. */
    public static boolean applyingWallpaper;
}
