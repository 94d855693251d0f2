/*
 * Shows the wallpaper list: c(Bundle) takes the list stored under "WallpaperFrag_data" in r and
 * picks a list or grid layout from the AppPrefs column count. It hands the list to a
 * WallpaperAdapter whose clicks go to WallpaperItemClickListener. The menu's Columns item opens a
 * dialog, and its ColumnsDialogListener saves a new count and passes this fragment through ft.b
 * and ft.c.
 */
package inn.shiv.theme.suite.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.util.AppPrefs;
import inn.shiv.theme.suite.util.ThemeHelper;
import inn.shiv.theme.suite.fragment.adapter.WallpaperAdapter;

import java.util.ArrayList;

/**
 * Has the code for the Wallpaper display in Grid or List view.
 */
public final class WallpaperFragment extends Fragment {

    /**
     * Raw list set in c(Bundle). WallpaperItemClickListener reads the clicked position from it, so
     * its elements must be Serializable.
     */
    ArrayList wallpapers;

    @Override
    public final View a(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wall_list, container, false);
    }

    @Override
    public final void a(final Bundle savedInstanceState) {
        super.a(savedInstanceState);
        k();
        j();
    }

    /**
     * Preparing the UI
     * @param savedInstanceState Previously saved state of the fragment
     */
    @Override
    public final void c(final Bundle savedInstanceState) {
        super.c(savedInstanceState);
        wallpapers = (ArrayList) r.getSerializable("WallpaperFrag_data");

        RecyclerView recyclerView = (RecyclerView) D.findViewById(R.id.recycler_view);
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its own size,
        // letting it skip some layout passes.
        recyclerView.setHasFixedSize(true);
        // A count of 1 gives a single-column list and 2 a two-column grid; any other stored value
        // falls to a three-column grid.
        if (AppPrefs.getColumns(this.D) == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(D));
        } else if (AppPrefs.getColumns(this.D) == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(D, 2));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(D, 3));
        }
        final WallpaperAdapter adapter = new WallpaperAdapter(D, wallpapers);
        adapter.listener = new WallpaperItemClickListener(this);
        recyclerView.setAdapter(adapter);

        d_2 slideIn = c_2.a(com.daimajia.a.a.b_2.SlideInUp);
        slideIn.c = 1000L;
        slideIn.a(recyclerView);
    }

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "wallpaper").a());
    }

    /**
     * Inflates the wallpaper menu
     *
     * @param menu Menu instance for this Fragment
     */
    @Override
    public final void a(final Menu menu) {
        this.D.getMenuInflater().inflate(R.menu.wall_menu, menu);
        // Forces the Columns item into the action bar whatever the menu resource says.
        menu.findItem(R.id.menu_item_columns).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Handles a selected menu item
     *
     * @param menuItem The selected MenuItem
     * @return Whether the item was handled
     */
    @Override
    public final boolean a(final MenuItem menuItem) {
        // The item is matched by its title text, not by id, so its title in wall_menu must stay
        // exactly "Columns"; any other item goes to super.a.
        if (menuItem.getTitle().equals("Columns")) {
            int selected = ThemeHelper.applyThemeFromPrefs(D);
            int style = com.a.a.v.b;
            if (selected == 0) {
                style = com.a.a.v.a;
            }

            // Inverse of ColumnsDialogListener: a stored count of 2 gives index 1, and any count
            // other than 1 or 2 gives 2.
            int which = 0;
            if (AppPrefs.getColumns(D) == 1) {
                which = 0;
            } else if (AppPrefs.getColumns(D) == 2) {
                which = 1;
            } else {
                which = 2;
            }
            new com.a.a.g(D)
                    .a("Columns")
                    .a(f().getStringArray(R.array.column_options))
                    .b("How many Columns would you like to view wallpapers")
                    .a(which, new ColumnsDialogListener(this))
                    .c("Choose").a(f().getColor(R.color.theme)).c(style).g().show();

            return true;
        } else {
            return super.a(menuItem);
        }
    }
}
