/*
 * Caches the label, icon and background views of one inflated icon row.
 */
package inn.shiv.theme.suite.fragment.drawer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ItemViewHolder {
     TextView label;
     ImageView icon;
     LinearLayout background;
}
