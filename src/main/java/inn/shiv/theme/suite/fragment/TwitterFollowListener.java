package inn.shiv.theme.suite.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import inn.shiv.theme.suite.ThemeApp;

/**
 * Logs the tap, then opens the profile page with ACTION_VIEW. Unlike the contact screen's buttons,
 * no exception is caught here.
 */
final class TwitterFollowListener implements View.OnClickListener {

    final AboutFragment aboutFragment;

    TwitterFollowListener(final AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public final void onClick(final View view) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "follow_sampleauthor").a());
        final Intent intent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("http://twitter.com/SampleAuthor"));
        this.aboutFragment.a(intent);
    }
}
