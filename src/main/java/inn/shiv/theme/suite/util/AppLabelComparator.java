/*
 * Orders ResolveInfo entries by application label, ignoring case, and looks up both labels through
 * the PackageManager on every comparison; LauncherAppLoader sorts launcher activities with it.
 */
package inn.shiv.theme.suite.util;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Comparator;

final class AppLabelComparator implements Comparator {
    final PackageManager manager;

    AppLabelComparator(PackageManager manager) {
        this.manager = manager;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        ResolveInfo info1 = (ResolveInfo) obj1;
        ResolveInfo info2 = (ResolveInfo) obj2;
        return manager.getApplicationLabel(info1.activityInfo.applicationInfo).toString().compareToIgnoreCase(
                manager.getApplicationLabel(info2.activityInfo.applicationInfo).toString());
    }
}
