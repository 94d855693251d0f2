package inn.shiv.theme.suite.muzei;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.MuzeiArtSource;

import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.core.wallpaper.ManifestHolder;
import inn.shiv.theme.suite.core.wallpaper.Wallpaper;
import inn.shiv.theme.suite.core.wallpaper.WallpaperData;

import java.util.ArrayList;

/**
 * Publishes the manifest's wallpapers one after another (the one after the current artwork's
 * token, wrapping round), then schedules the next update after the stored interval while the
 * checked state is on.
 */
public class ArtSource extends MuzeiArtSource {

    @Override
    protected void onUpdate(int reason) {
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (ManifestHolder.manifest == null) {
            // Published next time, once the fetch has filled the manifest.
            ThemeApp.fetchWallpaperManifest();
        } else if (ConnectionPrefs.getConnectionType(this) == 1
                || network != null && network.getType() == ConnectivityManager.TYPE_WIFI) {
            ArrayList<Wallpaper> walls = new ArrayList<>();
            for (Object data : ManifestHolder.manifest) {
                for (Object wall : ((WallpaperData) data).data) {
                    walls.add((Wallpaper) wall);
                }
            }
            int next = 0;
            Artwork current = getCurrentArtwork();
            for (int i = 0; current != null && i < walls.size(); i++) {
                if (walls.get(i).url.equals(current.token)) {
                    next = (i + 1) % walls.size();
                }
            }
            if (!walls.isEmpty()) {
                Wallpaper wall = walls.get(next);
                publishArtwork(new Artwork(wall.title, wall.name, Uri.parse(wall.url), wall.url));
            }
        }
        if (ConnectionPrefs.getCheckedState(this)) {
            scheduleUpdate(System.currentTimeMillis() + ConnectionPrefs.getInterval(this));
        }
    }
}
