/*
 * Turns the manifest JSON into a list of WallpaperData categories, each filled with Wallpaper
 * objects in the order the arrays list them; every call builds a new list.
 */
package inn.shiv.theme.suite.core.wallpaper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the manifest: {"categories": [{"title": ..., "wallpapers": [{"title", "name", "url",
 * "imageUrl", "thumbnailUrl"}, ...]}, ...]}. Missing keys give empty lists and strings.
 */
public final class WallpaperManifestParser {

    public static ArrayList<WallpaperData> parse(JSONObject manifest) {
        final ArrayList<WallpaperData> categories = new ArrayList<>();
        final JSONArray cats = manifest.optJSONArray("categories");
        // The null test is part of the loop condition, so a manifest without a "categories" array
        // returns an empty list rather than failing.
        for (int i = 0; cats != null && i < cats.length(); i++) {
            final JSONObject cat = cats.optJSONObject(i);
            final WallpaperData category = new WallpaperData();
            category.title = cat.optString("title");
            final JSONArray walls = cat.optJSONArray("wallpapers");
            for (int k = 0; walls != null && k < walls.length(); k++) {
                final JSONObject item = walls.optJSONObject(k);
                final Wallpaper wall = new Wallpaper();
                wall.title = item.optString("title");
                wall.name = item.optString("name");
                wall.url = item.optString("url");
                wall.imageUrl = item.optString("imageUrl");
                wall.thumbnailUrl = item.optString("thumbnailUrl");
                category.data.add(wall);
            }
            // A category is kept even when it has no wallpapers.
            categories.add(category);
        }
        return categories;
    }
}
