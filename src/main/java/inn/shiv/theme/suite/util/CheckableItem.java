package inn.shiv.theme.suite.util;

import android.graphics.drawable.Drawable;

/**
 * One launcher app for the icon request: label, package, activity class, icon, and whether it is
 * picked.
 */
public final class CheckableItem {
    public String title;
    public String packageName;
    public String summary;
    public Drawable icon;
    public boolean checked;

    public CheckableItem(String title, String packageName, String summary, Drawable icon,
            boolean checked) {
        this.title = title;
        this.packageName = packageName;
        this.summary = summary;
        this.icon = icon;
        this.checked = checked;
    }
}
