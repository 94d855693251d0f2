/*
 * Binds a list of Wallpaper items to rows, one thumbnail and two click targets per row. The row
 * itself reports its position to listener. The apply button starts the full-image load that leads
 * to ApplyWallpaperTask. The dialog and bitmap fields are package-visible state shared by that
 * flow's listeners and task: the current progress dialog and the loaded full image.
 */
package inn.shiv.theme.suite.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.v;
import com.g.a.b.f_2;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.core.wallpaper.Wallpaper;
import inn.shiv.theme.suite.util.ThemeHelper;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    private final List wallpapers;
	Context context;
	/**
	 * This may stay null. WallpaperClickListener then ignores row clicks.
	 */
	public OnItemClickListener listener;
	/**
	 * Only one dialog is tracked: each new grabbing or applying dialog overwrites this reference.
	 */
	com.a.a.c dialog;
	Bitmap bitmap;
	private final String tag = "WallCatAdapter";
	public WallpaperAdapter(Context context, List wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
	}

	@Override
	public final int getItemCount() {
		return wallpapers.size();
	}
	
	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final WallpaperViewHolder vh = (WallpaperViewHolder) holder;
		// A new listener is made on every bind, so a recycled row reports the position it was last
		// bound to.
		vh.itemView.setOnClickListener(new WallpaperClickListener(this, position));
		final Wallpaper wall = (Wallpaper) wallpapers.get(position);
		f_2 loader = f_2.a();
		vh.applyButton.setOnClickListener(new ApplyClickListener(this, loader, wall, vh));
		// WallpaperLoadListener handles the thumbnail's spinner, title and bar colour.
		loader.a(wall.thumbnailUrl, new com.g.a.b.e.b(vh.thumbnail), null, new WallpaperLoadListener(this, vh, wall), null);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_wall_list_item, null);
		return new WallpaperViewHolder(v);
	}
	
	// Dialog theme that follows the app's light or dark setting
	static int getDialogTheme(WallpaperAdapter adapter) {
		// A stored theme of 0 selects v.a. Any other value selects v.b.
		return ThemeHelper.applyThemeFromPrefs(adapter.context) == 0 ? v.a : v.b;
	}
}
