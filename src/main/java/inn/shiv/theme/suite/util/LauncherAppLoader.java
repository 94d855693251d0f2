/*
 * Builds the static loadedApps list of CheckableItem entries for launcher activities that
 * appfilter does not already list. It queries every ACTION_MAIN/CATEGORY_LAUNCHER activity, sorts
 * them by label with AppLabelComparator, and skips this app's own activities and those whose
 * package/class pair is in AppFilterParser's components. AppFilterParser.parse must run first, or
 * nothing is filtered out. Entries are appended, so a second call adds duplicates.
 */
package inn.shiv.theme.suite.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LauncherAppLoader {
    final static ArrayList loadedApps = new ArrayList<CheckableItem>();

    public static void loadApps(Context context) {
        ArrayList components = AppFilterParser.getComponents();
        PackageManager manager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        List availableActivities = manager.queryIntentActivities(i, 0);
        Collections.sort(availableActivities,
                new AppLabelComparator(manager));

        if (availableActivities != null
                && !availableActivities.isEmpty()) {
            for (ResolveInfo info : (List<ResolveInfo>) availableActivities) {
                // An exception skips only this app, e.g. one removed while loading.
                try {
                    // The key is packageName + "/" + class name, the same form AppFilterParser
                    // stores.
                    if (!components.contains((info.activityInfo.packageName
                            + "/" + info.activityInfo.name))
                            && !info.activityInfo.packageName.equals(context.getPackageName())) {
                        String label = info.loadLabel(manager).toString();
                        String packageName = info.activityInfo.packageName;
                        String className = info.activityInfo.name;
                        // Uses the package's application icon, not the activity's own icon.
                        Drawable icon = manager.getApplicationIcon(
                                packageName);
                        // Each item starts unchecked.
                        loadedApps.add(new CheckableItem(
                                label,
                                packageName,
                                className,
                                icon, false));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public static ArrayList getLoadedApps() {
        return loadedApps;
    }
}
