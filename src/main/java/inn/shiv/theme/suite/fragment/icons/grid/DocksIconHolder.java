/*
 * Per-row view cache that IconDocksFragment.createView stores in the row's tag.
 */
package inn.shiv.theme.suite.fragment.icons.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class DocksIconHolder {
	ImageView thumbnail;
	ProgressBar progress;
	View overlay;
}
