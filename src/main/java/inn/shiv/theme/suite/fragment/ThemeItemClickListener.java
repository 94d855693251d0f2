/*
 * Handles taps on the theme list of SettingsFragment. Each tap records a "change_app_theme" press,
 * and position 0 opens an "App Theme" dialog listing app_theme_options, whose choice goes to
 * ThemeDialogListener. Other positions only record the press.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;
import android.widget.AdapterView;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.util.ThemeHelper;

final class ThemeItemClickListener implements AdapterView.OnItemClickListener {

    final SettingsFragment settingsFragment;

    ThemeItemClickListener(final SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "change_app_theme").a());

        switch (position) {
            case 0: {
                // The current theme value is used twice: a value of 0 picks dialog style v.a over
                // v.b, and the same value is passed alongside ThemeDialogListener, so that
                // listener and ThemeHelper.applyTheme share its index range.
                int selected = ThemeHelper.applyThemeFromPrefs(this.settingsFragment.D);
                int style = com.a.a.v.b;
                if (selected == 0) {
                    style = com.a.a.v.a;
                }
                new com.a.a.g(this.settingsFragment.D)
                        .a("App Theme")
                        .a(this.settingsFragment.f().getStringArray(R.array.app_theme_options))
                        .a(selected, new ThemeDialogListener(this.settingsFragment))
                        .c("Choose").a(this.settingsFragment.f().getColor(R.color.theme)).c(style).g().show();
                break;
            }
        }
    }
}
