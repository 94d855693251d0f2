/*
 * Static reads and writes of a few values in the private my_prefs preferences file, which
 * ThemeHelper also uses. Writes go through apply(), so they are queued to disk without waiting.
 */
package inn.shiv.theme.suite.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPrefs {
    private static String prefsName = "my_prefs";
    private static String columnsKey = "number_columns";
    private static String licenseCheckKey = "license_check";
    private static String removeAppKey = "remove_app";

    public static int getColumns(Context context) {
        // Two columns when nothing has been saved.
        return getPrefs(context).getInt(columnsKey, 2);
    }

    public static void setColumns(Context context, int columns) {
        getPrefs(context).edit().putInt(columnsKey, columns).apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static Boolean getLicenseCheck(Context context) {
        // false until setLicenseCheck stores a value.
        return getPrefs(context).getBoolean(licenseCheckKey, false);
    }

    public static void setLicenseCheck(Context context, Boolean licenseCheck) {
        getPrefs(context).edit().putBoolean(licenseCheckKey, licenseCheck).apply();
    }

    public static void setRemoveApp(Context context, int value) {
        getPrefs(context).edit().putInt(removeAppKey, value).apply();
    }
}
