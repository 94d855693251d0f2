/*
 * Records a "gplus_button" press, then builds an ACTION_VIEW intent for the URI parsed from the
 * app_gplus string and passes it to contactFragment.a.
 */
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
        // is printed, and a snackbar tells the user.
        try {
            final Intent intent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse(this.contactFragment.a(R.string.app_gplus)));
            this.contactFragment.a(intent);
        } catch(RuntimeException r) {
            // ActivityNotFoundException extends RuntimeException, so it is caught here along with
            // any other runtime error from parsing or launching.
            r.printStackTrace();
            final com.f.a.i snackbar = com.f.a.i.a(this.contactFragment.D);
            snackbar.a = com.f.a.a.a_2.MULTI_LINE;
            snackbar.b = "Cannot Find an App to open this link";
            com.f.a.s.a(snackbar);
        }
    }
}
