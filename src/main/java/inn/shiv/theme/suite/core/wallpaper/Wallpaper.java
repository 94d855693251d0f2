package inn.shiv.theme.suite.core.wallpaper;

import java.io.Serializable;

/**
 * One wallpaper of the manifest: its title, file name (for saving), full image URL (saved, applied
 * and shown by Muzei), image URL (shown full screen) and thumbnail URL (shown in the list).
 */
public final class Wallpaper implements Serializable {
    public String title;
    public String name;
    public String url;
    public String imageUrl;
    public String thumbnailUrl;
}
