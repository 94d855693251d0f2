/*
 * Serves one row per entry of titles, using the platform's simple_list_item_2 layout with
 * titles[i] on the first line and details[i] on the second. The count comes from titles, so
 * details must be at least as long. getItem returns the title alone.
 */
package inn.shiv.theme.suite.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Two-line rows of the settings lists: a title over its detail.
 */
public final class SettingsAdapter extends BaseAdapter {
    private final Context context;
    private final String[] titles;
    private final String[] details;

    public SettingsAdapter(Context context, String[] titles, String[] details) {
        this.context = context;
        this.titles = titles;
        this.details = details;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, since every row has the same layout.
        final View row = convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(titles[position]);
        ((TextView) row.findViewById(android.R.id.text2)).setText(details[position]);
        return row;
    }
}
