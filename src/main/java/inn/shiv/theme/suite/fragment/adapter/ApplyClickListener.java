package inn.shiv.theme.suite.fragment.adapter;

import android.view.View;

import com.g.a.b.d_2;
import com.g.a.b.f_2;

import inn.shiv.theme.suite.core.wallpaper.Wallpaper;

/**
 * Apply button for one row. It loads the full-size image from wallpaper.url, not the thumbnail,
 * and ImageLoadListener handles the result.
 */
final class ApplyClickListener implements View.OnClickListener {
	final WallpaperAdapter adapter;
	final f_2 imageLoader;
	final Wallpaper wallpaper;
	final WallpaperViewHolder holder;
	/** The full image's load target; the grabbing dialog's Cancel cancels its load. */
	com.g.a.b.e.c target;
	
	ApplyClickListener(WallpaperAdapter adapter, f_2 imageLoader, Wallpaper wallpaper, WallpaperViewHolder holder) {
		this.adapter = adapter;
		this.imageLoader = imageLoader;
		this.wallpaper = wallpaper;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// This is the full image URL. The row itself shows thumbnailUrl.
		String url = wallpaper.url;
		ImageLoadListener loadListener = new ImageLoadListener(this);
		imageLoader.c();
		com.g.a.b.a.f targetSize = imageLoader.b.a();
		d_2 options = imageLoader.b.r;
		// Load the full image without binding it to a view
		target = new com.g.a.b.e.c(url, targetSize, com.g.a.b.a.i.b);
		imageLoader.a(url, target, options, loadListener, null);
	}
}
