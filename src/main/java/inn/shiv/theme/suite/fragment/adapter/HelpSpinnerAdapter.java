/*
 * Adapts a list of HelpItem objects for list and spinner views. Each row is built in code as a
 * TextView showing the title, with the item's small icon to its left. The items are cast to
 * HelpItem when a row is drawn, so the list must hold only HelpItem objects.
 */
package inn.shiv.theme.suite.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the launcher spinner and of the apply list: the launcher's icon beside its name.
 */
public final class HelpSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final List items;

    public HelpSpinnerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a new one is made.
        final TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        final HelpItem item = (HelpItem) items.get(position);
        // This is 12dp in pixels. At density 2.0 it is 24 px, and the cast truncates any fraction.
        final int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setText(item.title);
        // An id that is not above 0 clears the left drawable, which also removes the old icon from
        // a recycled row.
        row.setCompoundDrawablesWithIntrinsicBounds(item.iconResId > 0 ? item.iconResId : 0, 0, 0, 0);
        return row;
    }
}
