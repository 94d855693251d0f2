/*
 * Handles clicks on HomeFragment's button2. It passes a "get_muzei" button-press event to the
 * tracker, then opens the Muzei details page on the Play Store. If no activity can open it, it
 * builds a "Cannot Find Play Store" message object instead.
 */
package inn.shiv.theme.suite.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import inn.shiv.theme.suite.ThemeApp;

final class MuzeiClickListener implements View.OnClickListener {
	final HomeFragment host;

	MuzeiClickListener(HomeFragment homeFragment) {
		this.host = homeFragment;
	}

	@Override
	public final void onClick(View view) {
		ThemeApp.getTracker().a(
				com.google.a.a.a.aq.a("ui_action", "button_press", "get_muzei").a());
		// Unlike the other Play Store buttons, this package id is fixed in the URL rather than
		// read through host.a.
		Intent intent = new Intent("android.intent.action.VIEW")
				.setData(Uri
						.parse("https://play.google.com/store/apps/details?id=net.nurik.roman.muzei"));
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
