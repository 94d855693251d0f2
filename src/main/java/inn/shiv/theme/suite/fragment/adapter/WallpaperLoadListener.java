/*
 * Handles the thumbnail load callbacks for one bound row. On success it also starts palette
 * extraction in the background, whose PaletteListener colours the row's bar. It then plays a
 * FadeInUp animation on the thumbnail, with the animator's c set to 500.
 */
package inn.shiv.theme.suite.fragment.adapter;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.widget.ProgressBar;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import inn.shiv.theme.suite.core.wallpaper.Wallpaper;

/**
 * Thumbnail callbacks for one row. The spinner shows on start and hides on both failure and
 * success, and both set the row's title.
 */
final class WallpaperLoadListener extends com.g.a.b.f.c {
	final WallpaperAdapter adapter;
	final WallpaperViewHolder holder;
	final Wallpaper wallpaper;
	
	WallpaperLoadListener(WallpaperAdapter adapter, WallpaperViewHolder holder, Wallpaper wallpaper) {
		this.adapter = adapter;
		this.holder = holder;
		this.wallpaper = wallpaper;
	}
	
	public final void a(String imageUri) {
		holder.progress.setVisibility(ProgressBar.VISIBLE);
	}

	public final void a(com.g.a.b.a.b failReason) {
		holder.progress.setVisibility(ProgressBar.GONE);
		// The title is set on failure too, so a row whose thumbnail failed still shows the
		// wallpaper's name.
		holder.title.setText(wallpaper.title);
	}

	public final void a(Bitmap bitmap) {
		holder.progress.setVisibility(ProgressBar.GONE);
		holder.title.setText(wallpaper.title);
		// The palette is computed asynchronously, so the bar colour can arrive after the thumbnail
		// is already visible.
		Palette.generateAsync(bitmap, new PaletteListener(this));
		d_2 animator = c_2.a(b_2.FadeInUp);
        animator.c = 500;
        animator.a(holder.thumbnail);
	}
}
