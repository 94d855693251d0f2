/*
 * Caches the single label view of a recycled sub-item row.
 */
package inn.shiv.theme.suite.fragment.drawer;

import android.widget.TextView;

final class SubItemViewHolder {
     TextView label;
}
