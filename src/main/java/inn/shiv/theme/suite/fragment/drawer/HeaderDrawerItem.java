/*
 * A drawer entry of type 2, which the adapter draws with the header layout. The adapter disables
 * it because isClickable returns false, and selecting it never changes the activity title.
 */
package inn.shiv.theme.suite.fragment.drawer;

public final class HeaderDrawerItem implements DrawerItem {
    public String title;
    private int id;

    public final int getType() {
    return 2;
    }

    public final String getTitle() {
    return title;
    }

    public final boolean isClickable() {
    return false;
    }

    public final int getId() {
    return id;
    }

    public final boolean changesTitle() {
    return false;
    }
}
