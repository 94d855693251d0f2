package inn.shiv.theme.suite.fragment.drawer;

import android.widget.BaseAdapter;

/**
 * Filled by createConfig. onCreate reads every field, and items must match the adapter's order.
 */
public final class NavDrawerConfig {
    /// Adapter of the drawer list
    public BaseAdapter adapter;

    public int drawerLayoutId;
    public int listId;
    public int contentLayout;

    /// Drawable resource of the drawer shadow
    public int shadowRes;
    /// String resources describing drawer open and close for accessibility
    public int openDescRes;
    public int closeDescRes;

    public DrawerItem[] items;
}
