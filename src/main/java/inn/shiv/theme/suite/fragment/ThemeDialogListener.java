/*
 * Passes the index chosen in the "App Theme" dialog from ThemeItemClickListener, together with
 * settingsFragment.D, to ThemeHelper.applyTheme.
 */
package inn.shiv.theme.suite.fragment;

import inn.shiv.theme.suite.util.ThemeHelper;

final class ThemeDialogListener implements com.a.a.j {

    final SettingsFragment settingsFragment;

    ThemeDialogListener(final SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void a(final com.a.a.c dialog, final int which) {
        ThemeHelper.applyTheme(this.settingsFragment.D, which);
    }
}
