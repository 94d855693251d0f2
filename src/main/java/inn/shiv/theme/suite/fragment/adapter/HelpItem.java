package inn.shiv.theme.suite.fragment.adapter;

/**
 * One launcher of the help screen: its name, icons and help texts.
 */
public final class HelpItem {
    public final String title;
    public final int iconResId;
    public final int largeIconResId;
    public final String content;
    public final String iconContent;

    public HelpItem(String title, int iconResId, int largeIconResId, String content, String iconContent) {
        this.title = title;
        this.iconResId = iconResId;
        this.largeIconResId = largeIconResId;
        this.content = content;
        this.iconContent = iconContent;
    }
}
