/*
 * Handles clicks on HomeFragment's button3. It passes a "featured_theme" button-press event to the
 * tracker, then opens the Play Store details page whose id is host.a's result for
 * R.string.card3_package_name. If no activity can open the intent, it builds a "Cannot Find Play
 * Store" message object instead.
 */
package inn.shiv.theme.suite.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;

final class FeaturedThemeClickListener implements View.OnClickListener {
	final HomeFragment host;

	FeaturedThemeClickListener(HomeFragment homeFragment) {
		this.host = homeFragment;
	}

	@Override
	public final void onClick(View view) {
		ThemeApp.getTracker().a(
				com.google.a.a.a.aq
						.a("ui_action", "button_press", "featured_theme")
						.a());
		// The package id is appended to the details URL unchanged, so a value of com.x gives
		// ...details?id=com.x.
		Intent intent = new Intent("android.intent.action.VIEW")
				.setData(Uri.parse("https://play.google.com/store/apps/details?id="
						+ this.host.a(R.string.card3_package_name)));
		try {
			this.host.a(intent);
		} catch (ActivityNotFoundException e) {
			com.f.a.i snackbar = com.f.a.i.a(this.host.D);
			snackbar.a = com.f.a.a.a_2.MULTI_LINE;
			snackbar.b = "Cannot Find Play Store to open";
			com.f.a.s.a(snackbar);
		}
	}
}
