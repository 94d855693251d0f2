/*
 * Caches the row views of fragment_wall_list_item once, so binds and load callbacks reuse them
 * without repeated findViewById calls.
 */
package inn.shiv.theme.suite.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import inn.shiv.theme.suite.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
  ImageView thumbnail;
  ImageView applyButton;
  TextView title;
  TextView barText;
  ProgressBar progress;
  public WallpaperViewHolder(View itemView) {
    super(itemView);
    thumbnail = (ImageView) itemView.findViewById(R.id.wall_image);
		applyButton = (ImageView) itemView.findViewById(R.id.apply);
		title = (TextView) itemView.findViewById(R.id.wall_title);
		// barText is the view PaletteListener recolours.
		barText = (TextView) itemView.findViewById(R.id.wall_bar);
		// WallpaperLoadListener shows this on start and hides it on failure or success.
		progress = (ProgressBar) itemView.findViewById(R.id.progress);
  }
}
