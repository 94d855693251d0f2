/*
 * Handles clicks on the home screen's fab1 button, which HomeFragment wires here: it checks drawer
 * row 2 and hands a new LauncherFragment and the string "launcher" to the host's C chain.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;

import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;

final class FabClickListener implements View.OnClickListener {
	final HomeFragment host;

	FabClickListener(HomeFragment homeFragment) {
		this.host = homeFragment;
	}

	@Override
	public final void onClick(View view) {
		NavDrawerActivity.drawerList.setItemChecked(2, true);
		this.host.C.a().b(new LauncherFragment(), "launcher")
				.c();
	}
}
