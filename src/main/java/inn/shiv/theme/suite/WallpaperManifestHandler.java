/*
 * Receives the wallpaper manifest request's results: a(JSONObject) replaces the shared
 * ManifestHolder.manifest with WallpaperManifestParser's parse result, and a(int) ignores the
 * status code it gets.
 */
package inn.shiv.theme.suite;

import inn.shiv.theme.suite.core.wallpaper.ManifestHolder;
import inn.shiv.theme.suite.core.wallpaper.WallpaperManifestParser;

import org.json.JSONObject;

/**
 * Parses the wallpaper manifest returned by the server.
 * 
 */
final class WallpaperManifestHandler extends com.c.a.a.j {
    
    @Override
    public final void a(final JSONObject manifest) {
        ManifestHolder.manifest = WallpaperManifestParser.parse(manifest);
    }
    
    @Override
    public final void a(final int statusCode) {
        
    }
}
