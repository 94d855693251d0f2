/*
 * Dispatches a click to one of the LauncherApplier methods, chosen by the launcher title the help
 * screen currently shows. host.selectedTitle, set by HelpSpinnerListener from the chosen HelpItem,
 * is checked against eighteen launcher name resources read through host.a. The matching
 * LauncherApplier method is then called with host.D.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.util.LauncherApplier;

final class LauncherActionClickListener implements View.OnClickListener {
	/**
	 * The host supplies selectedTitle, the name resources read through a, and the D value passed
	 * to every LauncherApplier call.
	 */
	final HelpFragment host;

	LauncherActionClickListener(HelpFragment helpFragment) {
		this.host = helpFragment;
	}

	/**
	 * The resources are read again on every click. A HelpItem title only triggers a launcher when
	 * it equals one of these resource strings exactly, so a new launcher needs both a matching
	 * title and a branch here.
	 */
	@Override
	public final void onClick(View view) {
		// selectedTitle is compared by string equality with each launcher's resource string in
		// turn, and only the first match runs its LauncherApplier call. A title matching none of
		// them does nothing. selectedTitle must be set before a click, because equals is called on
		// it.
		if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_action)))
			LauncherApplier.applyAction(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_adw)))
			LauncherApplier.applyAdw(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_adwex)))
			LauncherApplier.applyAdwEx(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_apex)))
			LauncherApplier.applyApex(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_atom)))
			LauncherApplier.applyAtom(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_aviate)))
			LauncherApplier.applyAviate(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_go)))
			LauncherApplier.applyGo(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_inspire)))
			LauncherApplier.applyInspire(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_kklauncher)))
			LauncherApplier.applyKkLauncher(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_lucid)))
			LauncherApplier.applyLucid(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_next)))
			LauncherApplier.applyNext(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_nine)))
			LauncherApplier.applyNine(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_nova)))
			LauncherApplier.applyNova(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_solo)))
			LauncherApplier.applySolo(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_smart)))
			LauncherApplier.applySmart(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_themer)))
			LauncherApplier.applyThemer(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_tsf)))
			LauncherApplier.applyTsf(this.host.D);
		else if (this.host.selectedTitle.equals(this.host.a(R.string.launcher_unicon)))
			LauncherApplier.applyUnicon(this.host.D);
	}
}
