/*
 * A drawer entry of type 0 that is not clickable; the adapter draws its public title as a section
 * label, and it never changes the activity title.
 */
package inn.shiv.theme.suite.fragment.drawer;

public final class SectionDrawerItem implements DrawerItem {
    public String title;
    private int id;

    public final int getType() {
    return 0;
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
