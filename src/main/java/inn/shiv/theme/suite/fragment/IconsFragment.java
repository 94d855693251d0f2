/*
 * Builds the icons screen in code: a row of two equal-width tab buttons above a frame that shows
 * one inner fragment at a time. The view-building method fills the shared static IconCache.icons
 * once, from the drawable names in R.array.icon_pack, and show later passes that same list to the
 * grid fragment in its arguments. c calls show(0), and each tab tap calls show with that button's
 * index in the tab row. show needs container, so the view method must run before c. The current
 * inner fragment is kept in shown so that e can use it and then clear it.
 */
package inn.shiv.theme.suite.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.core.icon.IconCache;
import inn.shiv.theme.suite.fragment.icons.DockSettings;
import inn.shiv.theme.suite.fragment.icons.GridSettings;
import inn.shiv.theme.suite.fragment.icons.grid.IconDocksFragment;
import inn.shiv.theme.suite.fragment.icons.grid.IconGridFragment;

import java.util.ArrayList;

/**
 * The Icons screen: two tabs, the pack's icon grid and the docks, each an inner fragment shown
 * below the tabs. Builds IconCache.icons from R.array.icon_pack on first use.
 */
public final class IconsFragment extends Fragment implements View.OnClickListener {
    private FrameLayout container;
    private Fragment shown;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The list is built only while IconCache.icons is null, so later instances reuse it and it
        // is not rebuilt. Names are resolved against this package's drawables.
        if (IconCache.icons == null) {
            ArrayList<Integer> icons = new ArrayList<>();
            Resources res = context.getResources();
            for (String name : res.getStringArray(R.array.icon_pack)) {
                int id = res.getIdentifier(name, "drawable", context.getPackageName());
                // getIdentifier returns 0 for a name with no matching drawable, so that name is
                // dropped. Five names with one misspelt give four ids.
                if (id != 0) icons.add(id);
            }
            IconCache.icons = icons;
        }
        GridSettings.enabled = true;
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(context);
        for (String title : new String[] {"Icons", "Docks"}) {
            Button tab = new Button(context);
            tab.setText(title);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly between the two buttons.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        view.addView(tabs);
        container = new FrameLayout(context);
        // A frame created in code has no id, so one is generated here for show to use.
        container.setId(View.generateViewId());
        // Height 0 with weight 1 gives the frame all the height left below the tabs.
        view.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return view;
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Tab 0, the icon grid, shows first. This needs container, so it relies on the view method
        // having already run.
        show(0);
    }

    /** A tab was tapped: 0 icons, 1 docks. */
    @Override
    public final void onClick(View tab) {
        // The index is the button's position in the tab row: 0 for the first title and 1 for the
        // second, in the order of the titles array.
        show(((ViewGroup) tab.getParent()).indexOfChild(tab));
    }

    /** Shows the inner fragment of this tab in the container, in place of the other one. */
    private void show(int tab) {
        // Each call creates a fresh inner fragment, even when the same tab is tapped again. Any
        // index other than 0 picks the docks.
        if (tab == 0) {
            Bundle args = new Bundle();
            // The grid receives the cached id list under icons_base. An ArrayList is Serializable,
            // so it can go into the bundle.
            args.putSerializable("icons_base", IconCache.icons);
            shown = new IconGridFragment();
            shown.e(args);
        } else {
            shown = new IconDocksFragment();
            DockSettings.enabled = true;
        }
        C.a().a(container.getId(), shown, null).c();
    }

    /** The inner fragment goes with this one. */
    @Override
    public final void e() {
        if (shown != null) C.a().a(shown).c();
        // Clearing shown stops a later call from handing the same fragment on again.
        shown = null;
        super.e();
    }
}
