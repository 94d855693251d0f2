package inn.shiv.theme.suite;

import android.support.v7.graphics.Palette;

/**
 * Receives the palette built asynchronously from the loaded wallpaper in WallpaperLoadListener and
 * tints the apply, back and save buttons with its vibrant color. When the palette has no vibrant
 * swatch, the buttons keep their current colors.
 */
final class PaletteColorListener implements Palette.PaletteAsyncListener {

    final WallpaperLoadListener parent;

    PaletteColorListener(WallpaperLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch swatch = palette.getVibrantSwatch();

        if (swatch != null) {
            parent.fabApply.setColorNormal(swatch.getRgb());
            parent.fabBack.setColorNormal(swatch.getRgb());
            parent.fabSave.setColorNormal(swatch.getRgb());
        }

    }
}
