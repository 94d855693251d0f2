/*
 * Click handler that turns direct applying off in IconSettings, then applies its icon. Grid
 * fragments that set up after this read false and give their cells name lookups instead.
 */
package inn.shiv.theme.suite.fragment.icons.grid;

import android.view.View;

import inn.shiv.theme.suite.core.icon.IconApplier;
import inn.shiv.theme.suite.fragment.icons.IconSettings;

final class IconApplyListener implements View.OnClickListener {
	final IconGridFragment parent;
	final Integer icon;
	
	IconApplyListener(IconGridFragment parent, Integer icon) {
		this.parent = parent;
		this.icon = icon;
	}

	@Override
	public final void onClick(View v) {
		IconSettings.setApplyDirectly(false);
		IconApplier.apply(parent.D, icon);
	}
}
