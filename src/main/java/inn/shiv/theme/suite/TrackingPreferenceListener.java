/*
 * Reacts only to the trackingPreference key: it reads that boolean with false as default, calls
 * ai.a().a with SET_APP_OPT_OUT, stores the value in the analytics object's c field and, when
 * true, calls b.b() on it. ThemeApp registers an instance at startup; other keys are ignored.
 */
package inn.shiv.theme.suite;

import android.content.SharedPreferences;

import com.google.a.a.a.ai;
import com.google.a.a.a.aj;
import com.google.a.a.a.ak;

final class TrackingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final ThemeApp app;
    
    TrackingPreferenceListener(final ThemeApp app) {
        this.app = app;
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sp, final String key) {
        final boolean useAnalytics;

        if (key.equals("trackingPreference")) {
            final ak googleAnalytics = ak.a(app.getApplicationContext());

            useAnalytics = sp.getBoolean(key, false);

            ai.a().a(aj.SET_APP_OPT_OUT);
            googleAnalytics.c = useAnalytics;

            if (googleAnalytics.c) {
                googleAnalytics.b.b();
            }
        }
    }
}
