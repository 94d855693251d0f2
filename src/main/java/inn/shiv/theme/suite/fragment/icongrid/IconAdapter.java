/*
 * A grid and spinner adapter over a list of items that hands all view creation to an
 * IconViewProvider; with no provider, each position gets a new empty LinearLayout. The constructor
 * turns a null list into an empty one, so the count, item and id getters always work on a list,
 * and each item id equals its position.
 */
package inn.shiv.theme.suite.fragment.icongrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

public final class IconAdapter extends BaseAdapter implements SpinnerAdapter {

    private ArrayList items;

    private final LayoutInflater inflater;

    private IconViewProvider provider;
    private Context context;

    private final String tag = "AdapterIcons";

    public int getCount() {
        int count = 0;

        if (this.items != null) {
            count = this.items.size();
        }

        return count;
    }

    public Object getItem(int position) {
        Object item = null;

        if (this.items != null) {
            item = this.items.get(position);
        }

        return item;
    }

    public long getItemId(int position) {
        long id = 0L;

        if (this.items != null) {
            id = position;
        }

        return id;
    }

    /**
     * The parent is not passed on, so the provider must handle recycling through convertView on
     * its own.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // Let the provider build the view, or fall back to an empty layout
        return this.provider == null ? new LinearLayout(this.inflater.getContext()) : this.provider.createView(position, convertView);
    }

    /**
     * Drop-down rows use the same provider call, so a spinner shows the same view as the grid.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.provider == null ? new LinearLayout(this.inflater.getContext()) : this.provider.createView(position, convertView);
    }

    public IconAdapter(IconViewProvider provider, Context context, ArrayList items) {
        super();
        this.items = items == null?new ArrayList():items;
        this.inflater = LayoutInflater.from(context);
        this.provider = provider;
        this.context = context;
    }

}
