/*
 * Saves the chosen remove option with AppPrefs.setRemoveApp, then sets the component from
 * SettingsFragment.launcherComponent to disabled for index 0 and to enabled for any other index.
 * DONT_KILL_APP lets the change apply without the app's running process being stopped.
 */
package inn.shiv.theme.suite.fragment;

import android.content.pm.PackageManager;

import inn.shiv.theme.suite.util.AppPrefs;

final class RemoveOptionDialogListener implements com.a.a.j {

    final SettingsFragment settingsFragment;

    RemoveOptionDialogListener(final SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void a(final com.a.a.c dialog, final int which) {
        AppPrefs.setRemoveApp(this.settingsFragment.D, which);
        // The preference is written first, so it is stored even if the PackageManager call throws.
        if (which == 0) {
            this.settingsFragment.D.getPackageManager().setComponentEnabledSetting(this.settingsFragment.launcherComponent(),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } else {
            this.settingsFragment.D.getPackageManager().setComponentEnabledSetting(this.settingsFragment.launcherComponent(),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
