package inn.shiv.theme.suite.core.wallpaper;

/**
 * Target size of the next crop, set by CropWallpaperTask before it opens the crop screen.
 */
public final class CropSettings {
    public static int cropWidth;
    public static int cropHeight;
}
