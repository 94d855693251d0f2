package inn.shiv.theme.suite.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;

final class GplusButtonListener implements View.OnClickListener {

    final ContactFragment contactFragment;

    GplusButtonListener(final ContactFragment contactFragment) {
        this.contactFragment = contactFragment;
    }

    @Override
    public final void onClick(final View v) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "gplus_button").a());
        // The address comes from a string resource. A RuntimeException from parsing or launching
        // is printed and nothing else happens.
        try {
            final Intent intent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse(this.contactFragment.a(R.string.app_gplus)));
            this.contactFragment.a(intent);
        } catch(RuntimeException r) {
            r.printStackTrace();
        }
    }
}
