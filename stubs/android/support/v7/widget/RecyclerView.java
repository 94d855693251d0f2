// Stand-in for the shrunk Android support library: a scrolling list or grid of recycled rows, laid out by a GridView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends android.widget.FrameLayout {
    private final GridView grid;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridView(context);
        addView(grid);
    }

    /**
     * Ignored; the support library uses it to skip relayout of the view itself when adapter
     * changes cannot change its size.
     */
    public void setHasFixedSize(boolean fixed) {}

    public void setLayoutManager(LayoutManager layout) {
        grid.setNumColumns(layout.span);
    }

    public void setAdapter(final Adapter adapter) {
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return adapter.getItemCount();
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // Always asks for view type 0; the support library passes getItemViewType, which
                // this Adapter lacks.
                ViewHolder holder = convertView == null ? adapter.onCreateViewHolder(parent, 0) : (ViewHolder) convertView.getTag();
                holder.itemView.setTag(holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Lays the rows out in span columns. */
    public static class LayoutManager {
        final int span;

        LayoutManager(int span) {
            this.span = span;
        }
    }
}
