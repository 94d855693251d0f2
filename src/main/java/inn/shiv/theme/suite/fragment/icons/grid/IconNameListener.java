/*
 * Cell tap handler used when direct applying is off. It queries IconDatabase with the icon's
 * resource id and shows the name from SUGGEST_COLUMN_TEXT_1 in an IconDialogFragment. When that
 * read throws, it shows a snackbar instead.
 */
package inn.shiv.theme.suite.fragment.icons.grid;

import android.app.SearchManager;
import android.database.Cursor;
import android.view.View;

import com.f.a.i;
import com.f.a.s;
import com.f.a.a.a_2;

import inn.shiv.theme.suite.core.icon.IconDatabase;
import inn.shiv.theme.suite.dialog.IconDialogFragment;

final class IconNameListener implements View.OnClickListener {
	private final IconGridFragment parent;
	private final Integer icon;
	
	IconNameListener(IconGridFragment parent, Integer icon) {
		this.parent = parent;
		this.icon = icon;
	}

	@Override
	public final void onClick(View v) {
		Cursor c = IconDatabase.query(icon);
		String iconName = null;
		// Any failure here, such as an empty cursor or a missing column, shows the "No name" message
		// instead of the dialog.
		try {
		    iconName = c.getString(c.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
		    IconDialogFragment nameDialog = new IconDialogFragment(icon, iconName);
		    nameDialog.a(parent.C, "Dialog");
		} catch (Exception e) {
		    i snackbar = i.a(parent.D);
			snackbar.a = a_2.MULTI_LINE;
			snackbar.b = "No name for this icon!";
			s.a(snackbar);
		} finally {
			// The cursor is closed whether the dialog or the snackbar was shown.
			c.close();
		}
	}
}
