// Host gap: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the
// Android 15 jar lacks; without it WallpaperManager fails to load in tests.
package android.app.wallpaper;

public final class WallpaperDescription {
}
