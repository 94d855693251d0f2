package inn.shiv.theme.suite.fragment.drawer;

public final class SubDrawerItem implements DrawerItem {
    /** Id of the item (for identification in the click listener) */
    private int id;
    /** Title to be shown */
    String title;

    /** Changes title when item is selected? */
    private boolean titleUpdates;

    private SubDrawerItem() {}

    /**
     * The only way to build one. The caller decides whether selecting it changes the title. The id
     * goes to selectItem, and the item is always clickable.
     */
    public static SubDrawerItem create(int id, String title, boolean titleUpdates) {
        SubDrawerItem item = new SubDrawerItem();
        item.id = id;
        item.title = title;
        item.titleUpdates = titleUpdates;

        return item;
    }

    public final int getType() {
        return 4;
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
