package inn.shiv.theme.suite.fragment.drawer;

/**
 * getType doubles as the adapter view type and must stay below 5. isClickable decides whether
 * ListView enables the row.
 */
public interface DrawerItem {
    /** Return item type. Item types are:
     * <ul>
     *   <li><b>0</b>: section</li>
     *   <li><b>1</b>: item with icons</li>
     *   <li><b>2</b>: header</li>
     *   <li><b>4</b>: sub item</li>
     * </ul> 
     *@return type */
    int getType();
    /** Return title of the item
     * @return title or *null* if none */
    String getTitle();
    /** Return id of the item 
     * @return id
     */
    int getId();
    /** Return if this item is clickable
     * @return *true* if clickable */
    boolean isClickable();

    /** Return true if selecting this item changes activity title.
     *
     * @return *true* if activity title changes */
    boolean changesTitle();
}
