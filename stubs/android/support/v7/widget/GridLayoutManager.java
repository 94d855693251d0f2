// Stand-in for the shrunk Android support library: rows in a grid of span columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int span) {
        super(span);
    }
}
