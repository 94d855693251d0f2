/*
 * Handles the directory button on SettingsFragment: it calls ThemeApp.clearExternalCache, shows
 * the "Temp Cleared Successfully" snackbar object, then rewrites the label with
 * ThemeApp.getWallpaperCacheSize formatted by SettingsFragment.formatSize.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;
import android.widget.TextView;

import inn.shiv.theme.suite.ThemeApp;

final class TempClearListener implements View.OnClickListener {

    final SettingsFragment settingsFragment;
    final TextView dirText;

    TempClearListener(final SettingsFragment settingsFragment, final TextView dirText) {
        this.settingsFragment = settingsFragment;
        this.dirText = dirText;
    }

    @Override
    public final void onClick(final View v) {
        ThemeApp.clearExternalCache();
        final com.f.a.i snackbar = com.f.a.i.a(this.settingsFragment.D);
        snackbar.a = com.f.a.a.a_2.MULTI_LINE;
        snackbar.b = "Temp Cleared Successfully";
        com.f.a.s.a(snackbar);
        // The size is read after clearing, so the label reflects the state after the clear.
        this.dirText.setText("Current Dir Size " + SettingsFragment.formatSize(ThemeApp.getWallpaperCacheSize()));
    }
}
