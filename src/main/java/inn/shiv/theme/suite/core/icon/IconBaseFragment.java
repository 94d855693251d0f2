/*
 * Gives subclasses a grid screen built in code: a GridView filling a FrameLayout, with a
 * ProgressBar centred on top. The view method stores the grid in a field, and getGridView and
 * setListAdapter reach it through that field, so both work only after the view has been built.
 */
package inn.shiv.theme.suite.core.icon;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import inn.shiv.theme.suite.R;

/**
 * A fragment showing a grid, with a spinner (R.id.pending) over it until the subclass hides it.
 */
public class IconBaseFragment extends Fragment {
    private GridView gridView;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout view = new FrameLayout(context);
        gridView = new GridView(context);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        view.addView(gridView);
        // Added after the grid so it is drawn above it; the id lets subclasses find and hide it.
        ProgressBar pending = new ProgressBar(context);
        pending.setId(R.id.pending);
        view.addView(pending, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    public GridView getGridView() {
        return gridView;
    }

    public void setListAdapter(ListAdapter adapter) {
        gridView.setAdapter(adapter);
    }
}
