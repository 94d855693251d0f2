/*
 * Each public apply method builds the intent a given launcher listens for, usually carrying this
 * app's package name, and passes it to start along with the launcher's name string. start asks the
 * package manager whether an activity resolves the intent. If none does, it passes a "<name> is
 * not installed." message through i and s and returns. Otherwise it sends any broadcasts and then
 * starts the intent. Two methods use no intent and go through storeDialog instead.
 * LauncherFragment.applyTo calls these methods by list position.
 */
package inn.shiv.theme.suite.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.a.a.v;
import com.f.a.i;
import com.f.a.s;

import inn.shiv.theme.suite.R;

/**
 * Applies this icon pack to a launcher through that launcher's own public intent. When the
 * launcher is not installed, a snackbar says so.
 */
public final class LauncherApplier {

    /**
     * Targets the launcher-category main activity inside that one package, so it resolves only
     * when that package is installed.
     */
    private static Intent home(String launcherPackage) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(launcherPackage);
    }

    /** Starts the intent, sending the broadcasts first, or tells that the launcher is missing. */
    private static void start(Activity activity, Intent intent, int launcherName, Intent... broadcasts) {
        // Only the main intent is resolved. The broadcasts are not checked, and they are sent only
        // when the main intent resolves.
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            i snackbar = i.a(activity);
            snackbar.b = activity.getString(launcherName) + " is not installed.";
            s.a(snackbar);
            return;
        }
        // The broadcasts go out before startActivity, in the order they are given.
        for (Intent broadcast : broadcasts)
            activity.sendBroadcast(broadcast);
        // NEW_TASK starts the target in its own task rather than on top of this app's task.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Intent goTheme(Activity activity, String action) {
        // Two methods share this shape: type 1, with this package under pkgname. Only the action
        // string differs between them.
        return new Intent(action).putExtra("type", 1).putExtra("pkgname", activity.getPackageName());
    }

    /** Inspire and KK take no intent: a dialog offers the launcher's store page. */
    private static void storeDialog(Activity activity, int launcherName, com.a.a.h handler) {
        // The handlers are created with no arguments, so the activity is kept in this static for
        // them to reach when a dialog button is pressed.
        ActivityHolder.activity = activity;
        final String name = activity.getString(launcherName);
        new com.a.a.g(activity).a(name).b("Open " + name + "'s theme settings and pick this icon pack. Get " + name + "?")
                .c("Get").d("Cancel").a(handler)
                .c(ThemeHelper.applyThemeFromPrefs(activity) == 0 ? v.a : v.b).g().show();
    }

    public static void applyAction(Activity activity) {
        start(activity, home("com.actionlauncher.playstore").putExtra("apply_icon_pack", activity.getPackageName()),
                R.string.launcher_action);
    }

    public static void applyAdw(Activity activity) {
        // There is no setPackage here, so any installed app that handles this action can resolve
        // it.
        start(activity, new Intent("org.adw.launcher.SET_THEME")
                .putExtra("org.adw.launcher.theme.NAME", activity.getPackageName()), R.string.launcher_adw);
    }

    public static void applyAdwEx(Activity activity) {
        start(activity, new Intent("org.adwfreak.launcher.SET_THEME")
                .putExtra("org.adwfreak.launcher.theme.NAME", activity.getPackageName()), R.string.launcher_adwex);
    }

    public static void applyApex(Activity activity) {
        start(activity, new Intent("com.anddoes.launcher.SET_THEME")
                .putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", activity.getPackageName()), R.string.launcher_apex);
    }

    public static void applyAtom(Activity activity) {
        start(activity, new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS")
                .setPackage("com.dlto.atom.launcher").putExtra("packageName", activity.getPackageName()),
                R.string.launcher_atom);
    }

    public static void applyAviate(Activity activity) {
        start(activity, new Intent("com.tul.aviate.SET_THEME").setPackage("com.tul.aviate")
                .putExtra("THEME_PACKAGE", activity.getPackageName()), R.string.launcher_aviate);
    }

    public static void applyGo(Activity activity) {
        // Here the theme request goes out as a broadcast, and the main intent only checks that the
        // launcher is present and opens it.
        start(activity, home("com.gau.go.launcherex"), R.string.launcher_go,
                goTheme(activity, "com.gau.go.launcherex.MyThemes.mythemeaction"));
    }

    public static void applyInspire(Activity activity) {
        storeDialog(activity, R.string.launcher_inspire, new InspireLauncherClickHandler());
    }

    public static void applyKkLauncher(Activity activity) {
        storeDialog(activity, R.string.launcher_kklauncher, new KkLauncherClickHandler());
    }

    public static void applyLucid(Activity activity) {
        start(activity, new Intent("com.powerpoint45.action.APPLY_THEME")
                .putExtra("icontheme", activity.getPackageName()), R.string.launcher_lucid);
    }

    public static void applyNext(Activity activity) {
        start(activity, home("com.gtp.nextlauncher"), R.string.launcher_next,
                goTheme(activity, "com.gtp.nextlauncher.MyThemes.mythemeaction"));
    }

    public static void applyNine(Activity activity) {
        start(activity, home("com.gidappsinc.launcher").putExtra("icon_pack", activity.getPackageName()),
                R.string.launcher_nine);
    }

    public static void applyNova(Activity activity) {
        // setPackage limits resolution to that single package, so no other app handling the same
        // action can receive it.
        start(activity, new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage("com.teslacoilsw.launcher")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", activity.getPackageName()),
                R.string.launcher_nova);
    }

    public static void applySolo(Activity activity) {
        start(activity, home("home.solo.launcher.free"), R.string.launcher_solo,
                new Intent("home.solo.launcher.free.APPLY_THEME")
                        .putExtra("EXTRA_PACKAGENAME", activity.getPackageName())
                        .putExtra("EXTRA_THEMENAME", activity.getString(R.string.app_name)));
    }

    public static void applySmart(Activity activity) {
        start(activity, new Intent("ginlemon.smartlauncher.setGSLTHEME")
                .putExtra("package", activity.getPackageName()), R.string.launcher_smart);
    }

    public static void applyThemer(Activity activity) {
        // A VIEW intent with a custom-scheme URI carries the package as a query parameter. It
        // resolves only if an installed app handles that scheme.
        start(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("mycolorscreen://themerapp/icons?packageName=" + activity.getPackageName())),
                R.string.launcher_themer);
    }

    public static void applyTsf(Activity activity) {
        start(activity, home("com.tsf.shell"), R.string.launcher_tsf,
                new Intent("com.tsf.shell.themes").putExtra("packageName", activity.getPackageName()));
    }

    public static void applyUnicon(Activity activity) {
        // Only opens the launcher; no package name is passed to it.
        start(activity, home("sg.ruqqq.IconThemer"), R.string.launcher_unicon);
    }
}
