/*
 * On a click, checks row 2 of NavDrawerActivity.drawerList, then passes a new LauncherFragment and
 * the string "launcher" through the host's chained C calls.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;

import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;

final class DescriptionClickListener implements View.OnClickListener {
	final HomeFragment host;

	DescriptionClickListener(HomeFragment homeFragment) {
		this.host = homeFragment;
	}

	@Override
	public final void onClick(View view) {
		NavDrawerActivity.drawerList.setItemChecked(2, true);
		this.host.C.a().b(new LauncherFragment(), "launcher")
				.c();
	}
}
