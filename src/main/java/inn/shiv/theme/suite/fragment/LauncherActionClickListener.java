package inn.shiv.theme.suite.fragment;

import android.view.View;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.util.ActivityHolder;

/**
 * Click handler that runs the launcher-specific apply action for whichever launcher title the host
 * currently holds.
 */
final class LauncherActionClickListener implements View.OnClickListener {
	final HelpFragment host;

	LauncherActionClickListener(HelpFragment helpFragment) {
		this.host = helpFragment;
	}

	@Override
	public final void onClick(View view) {
		// defaultTitle is compared by string equality with each launcher's resource string in
		// turn, and only the first match runs its ActivityHolder call. A title matching none of
		// them does nothing. defaultTitle must be set before a click, because equals is called on
		// it.
		if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_action)))
			ActivityHolder.applyAction(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_adw)))
			ActivityHolder.applyAdw(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_adwex)))
			ActivityHolder.applyAdwEx(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_apex)))
			ActivityHolder.applyApex(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_atom)))
			ActivityHolder.applyAtom(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_aviate)))
			ActivityHolder.applyAviate(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_go)))
			ActivityHolder.applyGo(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_inspire)))
			ActivityHolder.applyInspire(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_kklauncher)))
			ActivityHolder.applyKkLauncher(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_lucid)))
			ActivityHolder.applyLucid(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_next)))
			ActivityHolder.applyNext(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_nine)))
			ActivityHolder.applyNine(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_nova)))
			ActivityHolder.applyNova(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_solo)))
			ActivityHolder.applySolo(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_smart)))
			ActivityHolder.applySmart(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_themer)))
			ActivityHolder.applyThemer(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_tsf)))
			ActivityHolder.applyTsf(this.host.D);
		else if (this.host.defaultTitle.equals(this.host.a(R.string.launcher_unicon)))
			ActivityHolder.applyUnicon(this.host.D);
	}
}
