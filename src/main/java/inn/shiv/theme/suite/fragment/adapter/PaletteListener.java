package inn.shiv.theme.suite.fragment.adapter;

import android.graphics.Color;
import android.support.v7.graphics.Palette;

final class PaletteListener implements android.support.v7.graphics.Palette.PaletteAsyncListener {
	final WallpaperLoadListener parent;
	
	PaletteListener(WallpaperLoadListener wallpaperLoadListener) {
		parent = wallpaperLoadListener;
	}

	public final void onGenerated(Palette palette) {
		android.support.v7.graphics.Palette.Swatch swatch = palette.getVibrantSwatch();
		// There is no vibrant swatch for some images. The bar then goes back to no colour, so a
		// recycled row drops the previous wallpaper's.
		if (swatch != null)
			parent.holder.barText.setBackgroundColor(swatch.getRgb());
		else
			parent.holder.barText.setBackgroundColor(Color.TRANSPARENT);
	}
}
