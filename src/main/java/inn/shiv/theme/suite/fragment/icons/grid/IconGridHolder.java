/*
 * Per-cell view cache that IconGridFragment.createView stores in the cell's tag.
 */
package inn.shiv.theme.suite.fragment.icons.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class IconGridHolder {
	ImageView thumbnail;
	ProgressBar progress;
	View overlay;
}
