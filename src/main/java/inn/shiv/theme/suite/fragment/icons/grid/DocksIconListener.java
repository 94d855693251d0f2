/*
 * Click handler that applies one icon resource id through IconApplier with the fragment's D,
 * leaving IconSettings unchanged.
 */
package inn.shiv.theme.suite.fragment.icons.grid;

import android.view.View;

import inn.shiv.theme.suite.core.icon.IconApplier;

final class DocksIconListener implements View.OnClickListener {
	final IconDocksFragment parent;
	final Integer icon;
	
	DocksIconListener(IconDocksFragment parent, Integer icon) {
		this.parent = parent;
		this.icon = icon;
	}

	@Override
	public final void onClick(View v) {
		IconApplier.apply(parent.D, icon);
	}
}
