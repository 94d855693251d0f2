package inn.shiv.theme.suite.core.wallpaper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One category of the manifest: its title and its wallpapers.
 */
public final class WallpaperData implements Serializable {
    public String title;
    public ArrayList<Wallpaper> data = new ArrayList<>();
}
