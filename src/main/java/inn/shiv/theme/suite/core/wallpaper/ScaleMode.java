package inn.shiv.theme.suite.core.wallpaper;

/**
 * How a bitmap is scaled to a target size: FIT keeps the whole source, CROP cuts it to the target's
 * aspect first. Plain int constants, as WallpaperFullActivity keeps the mode in an int.
 */
public interface ScaleMode {
    int FIT = 0;
    int CROP = 1;
}
