// Stand-in for the shrunk list animation library: the base adapter that animates rows in.
package com.d.a.b;

import android.animation.Animator;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Wraps another adapter and starts each row's animation at once when its position first goes past
 * the highest shown, whereas the library's adapter staggers rows with delays and requires the list
 * to be set first.
 */
public abstract class a_2 extends BaseAdapter {
    protected final BaseAdapter adapter;
    protected AbsListView list;
    private int lastShown = -1;

    public a_2(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /** Sets the list whose rows this adapter animates. */
    public void a(AbsListView list) {
        this.list = list;
    }

    /** The animation of a row shown for the first time. */
    protected abstract Animator a(ViewGroup parent, View row);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = adapter.getView(position, convertView, parent);
        if (position > lastShown) {
            lastShown = position;
            a(parent, row).start();
        }
        return row;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
