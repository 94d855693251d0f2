/*
 * Shows the settings screen: c(Bundle) sets the title, fills two size labels from ThemeApp, wires
 * the two clear buttons to CacheClearListener and TempClearListener, and fills two lists from
 * title and detail string arrays. Taps on the remove list go to RemoveItemClickListener and taps
 * on the theme list go to ThemeItemClickListener. These open dialogs whose listeners act back
 * through this fragment's D and launcherComponent. formatSize is shared with the clear listeners,
 * so the labels keep one format after a clear.
 */
package inn.shiv.theme.suite.fragment;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import inn.shiv.theme.suite.LauncherActivity;
import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.fragment.adapter.SettingsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsFragment extends Fragment {

    private final int enabledSetting = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    private final int disabledSetting = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    private final int dontKillFlag = PackageManager.DONT_KILL_APP;

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "settings").a());
    }

    @Override
    public final View a(final LayoutInflater inflater, final ViewGroup container,
                                 final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    /**
     * Formats a byte count with decimal units: B, kB, MB, GB, TB, PB or EB
     *
     * @param size    Size in bytes
     * @return        Size along with unit
     */
    public static String formatSize(final long size) {
        // Units are powers of 1000, not 1024, so 1500 bytes reads "1.5 kB".
        int unit = 1000;
        // Sizes under 1000, including 0 and any negative value, are returned as-is, for example
        // "999 B".
        if(size < unit) return size + " B";
        // exp is the whole number of factors of 1000: for 2,500,000 it is (int) 2.13 = 2, giving
        // 'M' and "2.5 MB". Long.MAX_VALUE gives exp 6 and 'E', so the index stays within
        // "kMGTPE".
        int exp = (int) (Math.log(size) / Math.log(unit));
        String pre = "" + ("kMGTPE").charAt(exp - 1);
        // Rounds to one decimal place. String.format without a Locale uses the default locale, so
        // the separator may be a comma.
        return String.format("%.1f %sB", size / Math.pow(unit, exp), pre);
    }

    /**
     * Renders the UI
     *
     * @param savedInstanceState Previously saved state of the fragment
     */
    @Override
    public final void c(final Bundle savedInstanceState) {
        super.c(savedInstanceState);
        ((ActionBarActivity) this.D).getSupportActionBar().setTitle("Settings");

        final ListView listRemove = (ListView) S.findViewById(R.id.listview_remove);
        final ListView listThemeApp = (ListView) S.findViewById(R.id.listview_theme_app);
        final TextView cacheText = (TextView) S.findViewById(R.id.cachetext);
        final Button cacheButton = (Button) S.findViewById(R.id.cachebutton);
        final TextView appDirText = (TextView) S.findViewById(R.id.appdirectorytext);
        final Button appDirButton = (Button) S.findViewById(R.id.appdirectorybutton);

        // Both labels use the same prefixes the clear listeners write back after clearing.
        cacheText.setText("Current Cache Size " + formatSize(ThemeApp.getCacheSize()));
        appDirText.setText("Current Dir Size " + formatSize(ThemeApp.getWallpaperCacheSize()));

        cacheButton.setOnClickListener(new CacheClearListener(this, cacheText));
        appDirButton.setOnClickListener(new TempClearListener(this, appDirText));

        final String[] itemsRemove = f().getStringArray(R.array.settings_remove);
        final String[] itemsThemeApp = f().getStringArray(R.array.settings_theme_app);
        final String[] itemsTheme = f().getStringArray(R.array.settings_theme);
        final String[] detailsRemove = f().getStringArray(R.array.settings_details_remove);
        final String[] detailsThemeApp = f().getStringArray(R.array.settings_details_theme_app);
        final String[] detailsTheme = f().getStringArray(R.array.settings_details_theme);

        List<String> titleRemove = new ArrayList<>();
        List<String> titleThemeApp = new ArrayList<>();
        List<String> titleTheme = new ArrayList<>();
        List<String> descRemove = new ArrayList<>();
        List<String> descThemeApp = new ArrayList<>();
        List<String> descTheme = new ArrayList<>();

        Collections.addAll(titleRemove, itemsRemove);
        Collections.addAll(titleThemeApp, itemsThemeApp);
        Collections.addAll(titleTheme, itemsTheme);
        Collections.addAll(descRemove, detailsRemove);
        Collections.addAll(descThemeApp, detailsThemeApp);
        Collections.addAll(descTheme, detailsTheme);

        final SettingsAdapter adapterRemove = new SettingsAdapter(this.D, itemsRemove, detailsRemove);
        final SettingsAdapter adapterThemeApp = new SettingsAdapter(this.D, itemsThemeApp, detailsThemeApp);

        listThemeApp.setAdapter(adapterThemeApp);
        listRemove.setAdapter(adapterRemove);

        // Each listener gets this fragment so its dialog can reach D, f() and launcherComponent.
        listRemove.setOnItemClickListener(new RemoveItemClickListener(this));
        listThemeApp.setOnItemClickListener(new ThemeItemClickListener(this));
    }

    /** Returns the component name of the launcher activity */
    final ComponentName launcherComponent() {
        // A new ComponentName is built on each call from D and LauncherActivity;
        // RemoveOptionDialogListener enables or disables that component.
        return new ComponentName(this.D, LauncherActivity.class);
    }
}
