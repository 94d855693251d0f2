/*
 * Handles taps on the remove list of SettingsFragment. Each tap records a "remove app" press, and
 * a tap on position 0 opens a "Remove App" dialog listing remove_options, whose choice goes to
 * RemoveOptionDialogListener. Other positions only record the press.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;
import android.widget.AdapterView;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.util.ThemeHelper;

final class RemoveItemClickListener implements AdapterView.OnItemClickListener {

    final SettingsFragment settingsFragment;

    RemoveItemClickListener(final SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "remove app").a());

        switch (position) {
            case 0: {
                // Style v.b is the default and a theme value of 0 switches to v.a, the same rule
                // ThemeItemClickListener and WallpaperFragment use.
                int style = com.a.a.v.b;
                int selected = ThemeHelper.applyThemeFromPrefs(this.settingsFragment.D);
                if (selected == 0) {
                    style = com.a.a.v.a;
                }
                // Here -1 is passed where ThemeItemClickListener passes the current theme index.
                new com.a.a.g(this.settingsFragment.D)
                        .a("Remove App")
                        .a(this.settingsFragment.f().getStringArray(R.array.remove_options))
                        .a(-1, new RemoveOptionDialogListener(this.settingsFragment))
                        .c("Choose").a(this.settingsFragment.f().getColor(R.color.theme)).c(style).g().show();
                break;
            }
        }
    }
}
