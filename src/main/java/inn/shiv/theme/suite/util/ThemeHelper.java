/*
 * Stores the light-or-dark choice (0 light, 1 dark) in the shared my_prefs file and applies it to
 * contexts. applyTheme saves a choice and restarts the activity. applyThemeAndIcons sets the app
 * style, records the theme in ThemeRestarter.theme and fills the static icon names with their
 * _light or _dark variants, which the getters return. Each apply method overwrites the static
 * currentTheme.
 */
package inn.shiv.theme.suite.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import inn.shiv.theme.suite.R;

public final class ThemeHelper {
    private static String themeKey = "app_theme";
    private static String prefsName = "my_prefs";
    /**
     * Holds the theme last read by an apply method.
     */
    private static int currentTheme;

    /**
     * Drawable resource names as strings, all set together by applyThemeAndIcons, and null before
     * its first call.
     */
    public static String aboutIcon;
    public static String applyIcon;
    public static String commentsIcon;
    public static String contactIcon;
    public static String helpIcon;
    public static String homeIcon;
    public static String iconsIcon;
    public static String moreIcon;
    public static String rateIcon;
    public static String requestIcon;
    public static String settingsIcon;
    public static String wallpaperIcon;

    public static int getTheme(Context context) {
        // Returns 0, the light theme, when nothing has been saved.
        return getPrefs(context).getInt(themeKey, 0);
    }

    public static void applyTheme(Activity activity, int theme) {
        // The value is saved before the restart so the new instance reads it; values other than 0
        // or 1 are saved but trigger no restart.
        getPrefs(activity).edit().putInt(themeKey, theme).apply();
        if (theme == 0) {
            ThemeRestarter.restartWithTheme(activity, 0);
        }
        if (theme == 1) {
            ThemeRestarter.restartWithTheme(activity, 1);
        }
    }

    /**
     * AppPrefs uses the same file name, so both classes share one preferences file.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void applyWallpaperTheme(Context context) {
        currentTheme = ThemeHelper.getTheme(context);

        // Any stored value other than 0 gives the dark wallpaper style.
        if (currentTheme == 0) {
//             Setting Light Theme
            context.setTheme(R.style.WallPaperTheme);
        } else {
//            Setting Dark Theme
            context.setTheme(R.style.WallPaperThemeDark);
        }
    }

    public static void applyThemeAndIcons(Context context) {
        currentTheme = ThemeHelper.getTheme(context);

        // Any stored value other than 0 is treated as dark here, while applyThemeFromPrefs treats
        // unknown values as light.
        if (currentTheme == 0) {
//             Setting Light Theme
            context.setTheme(R.style.AppTheme);

//            Setting Theme to be restarted on
            ThemeRestarter.theme = 0;

//            Setting Light Theme Icons

            homeIcon = "app_ic_slide_home_light";
            aboutIcon = "app_ic_slide_about_light";
            applyIcon = "app_ic_slide_apply_light";
            commentsIcon = "app_ic_slide_comments_light";
            contactIcon = "app_ic_slide_contact_light";
            helpIcon = "app_ic_slide_help_light";
            iconsIcon = "app_ic_slide_icons_light";
            moreIcon = "app_ic_slide_more_light";
            rateIcon = "app_ic_slide_rate_light";
            requestIcon = "app_ic_slide_request_light";
            settingsIcon = "app_ic_slide_settings_light";
            wallpaperIcon = "app_ic_slide_wallpaper_light";
        } else {
//            Setting Dark Theme
            context.setTheme(R.style.AppThemeDark);

//            Setting Theme to be restarted on
            ThemeRestarter.theme = 1;

//            Setting Dark Theme Icons

            homeIcon = "app_ic_slide_home_dark";
            aboutIcon = "app_ic_slide_about_dark";
            applyIcon = "app_ic_slide_apply_dark";
            commentsIcon = "app_ic_slide_comments_dark";
            contactIcon = "app_ic_slide_contact_dark";
            helpIcon = "app_ic_slide_help_dark";
            iconsIcon = "app_ic_slide_icons_dark";
            moreIcon = "app_ic_slide_more_dark";
            rateIcon = "app_ic_slide_rate_dark";
            requestIcon = "app_ic_slide_request_dark";
            settingsIcon = "app_ic_slide_settings_dark";
            wallpaperIcon = "app_ic_slide_wallpaper_dark";
        }
    }

    /**
     * Returns the theme it applied: 1 only for a stored 1, and 0 for a stored 0 or any other
     * value; for example, a stored 2 sets the light style and returns 0.
     */
    public static int applyThemeFromPrefs(Context context) {
        currentTheme = ThemeHelper.getTheme(context);
        int returnTheme = 0;
        switch (currentTheme) {
            case 0:
//                 Setting Light Theme
                context.setTheme(R.style.AppTheme);
                returnTheme = 0;
                break;
            case 1:
//                Setting Dark Theme
                context.setTheme(R.style.AppThemeDark);
                returnTheme = 1;
                break;
            default:
//                 Setting Light Theme
                context.setTheme(R.style.AppTheme);
        }
        return returnTheme;
    }


    /**
     * These getters return null until applyThemeAndIcons has run.
     */
    public static String getApplyIcon() {
        return applyIcon;
    }

    public static String getWallpaperIcon() {
        return wallpaperIcon;
    }

    public static String getIconsIcon() {
        return iconsIcon;
    }

    public static String getRequestIcon() {
        return requestIcon;
    }

    public static String getHelpIcon() {
        return helpIcon;
    }

    public static String getHomeIcon() {
        return homeIcon;
    }
}
