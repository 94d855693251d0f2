/*
 * Holds the label view of a section row, along with the adapter that created it.
 */
package inn.shiv.theme.suite.fragment.drawer;

import android.widget.TextView;

final class SectionViewHolder {
    TextView label;
    final NavDrawerAdapter adapter;
    SectionViewHolder(NavDrawerAdapter adapter) { this.adapter = adapter; }
}
