package inn.shiv.theme.suite.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

/**
 * The click listener for ListView in the navigation drawer.
 */
final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavDrawerActivity activity;

    DrawerItemClickListener(NavDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        NavDrawerActivity drawerActivity = activity;
        // position indexes config.items, so the drawer adapter must list the same array in the
        // same order. selectItem gets the item id.
        DrawerItem item = drawerActivity.config.items[position];
        drawerActivity.selectItem(item.getId());
        drawerActivity.drawerList.setItemChecked(position, true);
        // set title if it wants to
        if (item.changesTitle()) {
            drawerActivity.setTitle(item.getTitle());
        }
        // close drawer with a short delay
        // The drawer closes 150 ms later on the activity's handler.
        drawerActivity.handler.postDelayed(new CloseDrawerRunnable(activity), 150);
    }
}
