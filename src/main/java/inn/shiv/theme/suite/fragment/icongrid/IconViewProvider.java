/*
 * A callback that builds or recycles the view for one adapter position.
 */
package inn.shiv.theme.suite.fragment.icongrid;

import android.view.View;

public interface IconViewProvider
{
    View createView(int position, View convertView);
}
