/*
 * Shows one icon and its name in a dialog with a Close action. The two-argument constructor stores
 * the drawable resource and the label that the dialog-building method later writes into the icon
 * and icon_name views.
 */
package inn.shiv.theme.suite.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.x;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.c;
import com.a.a.g;
import com.a.a.v;

import inn.shiv.theme.suite.MainActivity;
import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.util.ThemeHelper;

public final class IconDialogFragment extends x {
	public ImageView iconView;
	private Activity activity = MainActivity.instance;
	private TextView iconNameView;
	public String iconName;
	public int iconResId;
	final String tag = "ChangelogDialog";

	public IconDialogFragment() {
	}

	@SuppressLint({"ValidFragment"})
	public IconDialogFragment(int image, String name) {
		this.iconResId = image;
		this.iconName = name;
	}

	@Override
	public final Dialog b() {
		// A result of 0 from applying the saved theme selects v.a; any other value selects v.b.
		int theme = ThemeHelper.applyThemeFromPrefs(this.D) == 0 ? v.a : v.b;
		c dialog = new g(this.D).e().c(theme).c("Close").a(new CloseCallback(this)).g();

		View contents = dialog.a();
		this.iconNameView = contents.findViewById(R.id.icon_name);
		this.iconView = contents.findViewById(R.id.icon);

		this.iconNameView.setText(this.iconName);
		this.iconView.setImageResource(this.iconResId);

		return dialog;
	}
}
