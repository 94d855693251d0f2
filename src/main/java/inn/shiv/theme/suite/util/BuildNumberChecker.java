/*
 * Compares the running app's versionCode with the value saved under "Build Number" and saves the
 * running one when it is higher. Returns 0 in that case, after writing the new value, and 1
 * otherwise.
 */
package inn.shiv.theme.suite.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class BuildNumberChecker extends Activity {
    private static Context appContext;

    public static int checkAndUpdateBuildNumber(
            Context appContext,
            SharedPreferences prefs) {
        BuildNumberChecker.appContext = appContext;

        // The default is 1, so a first run with versionCode 1 returns 1 and saves nothing.
        int buildNumberStored = prefs.getInt("Build Number", 1);
        // Stays 0 if the package manager is null or the lookup fails, which returns 1 unless the
        // stored value is negative.
        int runningBuildNumber = 0;

        PackageManager pm = BuildNumberChecker.appContext.getPackageManager();
        if (pm != null) {
            PackageInfo pi;
            try {
                pi = pm.getPackageInfo(BuildNumberChecker.appContext.getPackageName(), 0);
                runningBuildNumber = pi.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (runningBuildNumber > buildNumberStored) {
//            New install or update: store the running build number
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("Build Number", runningBuildNumber);
            editor.apply();
            return 0;
        } else {
            return 1;
        }
    }
}
