package inn.shiv.theme.suite.core.wallpaper;

import java.util.ArrayList;

/**
 * The last manifest fetched from the wallpaper server; null until one has come.
 */
public final class ManifestHolder {
    public static ArrayList<WallpaperData> manifest;
}
