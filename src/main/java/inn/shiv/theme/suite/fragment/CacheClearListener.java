/*
 * Handles the cache button on SettingsFragment: it calls ThemeApp.clearAllCaches, shows the "Cache
 * Cleared Successfully" snackbar object, then rewrites the label it was given with
 * ThemeApp.getCacheSize formatted by SettingsFragment.formatSize.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;
import android.widget.TextView;

import inn.shiv.theme.suite.ThemeApp;

final class CacheClearListener implements View.OnClickListener {

    final SettingsFragment settingsFragment;
    final TextView cacheText;

    CacheClearListener(final SettingsFragment settingsFragment, final TextView cacheText) {
        this.settingsFragment = settingsFragment;
        this.cacheText = cacheText;
    }

    @Override
    public final void onClick(final View v) {
        ThemeApp.clearAllCaches(this.settingsFragment.D);
        final com.f.a.i snackbar = com.f.a.i.a(this.settingsFragment.D);
        snackbar.a = com.f.a.a.a_2.MULTI_LINE;
        snackbar.b = "Cache Cleared Successfully";
        com.f.a.s.a(snackbar);
        // The size is read after clearing, so the label shows what is left, for example "Current
        // Cache Size 0 B" if nothing remains.
        this.cacheText.setText("Current Cache Size " + SettingsFragment.formatSize(ThemeApp.getCacheSize()));
    }
}
