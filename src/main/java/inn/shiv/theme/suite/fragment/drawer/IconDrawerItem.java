/*
 * A clickable drawer entry of type 1 that can only be built through create. create stores the id
 * and title, resolves an icon name to a drawable resource id and always marks the entry as
 * changing the activity title.
 */
package inn.shiv.theme.suite.fragment.drawer;

import android.content.Context;

public final class IconDrawerItem implements DrawerItem {
    String title;
    int iconRes;
    private int id;
    private boolean titleUpdates;
    private boolean selected = false;

    private IconDrawerItem() {}
    
    public static IconDrawerItem create(int id, String title, String iconName, Context context) {
        IconDrawerItem item = new IconDrawerItem();
        item.id = id;
        item.title = title;
        // getIdentifier looks the name up among this package's drawables and returns 0 when none
        // has that name; the adapter later passes this id straight to getDrawable.
        item.iconRes = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        item.titleUpdates = true;
        return item;
    }

    public final int getType() {
        return 1;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isClickable() {
        return true;
    }

    public final boolean changesTitle() {
        return titleUpdates;
    }
}
