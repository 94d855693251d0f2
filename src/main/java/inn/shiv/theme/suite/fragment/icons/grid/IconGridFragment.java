/*
 * Grid of icon resource ids read from r under "icons_base", rendered by IconAdapter calling back
 * into createView. Setup in c(Bundle) takes a snapshot of IconSettings.applyDirectly, sets the
 * column count from resources, attaches the adapter and hides the pending spinner. Each cell's
 * overlay then either applies its icon or looks up and shows its name, depending on that snapshot.
 */
package inn.shiv.theme.suite.fragment.icons.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.a.a.a.aq;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.core.icon.IconBaseFragment;
import inn.shiv.theme.suite.fragment.icons.IconSettings;
import inn.shiv.theme.suite.fragment.icongrid.IconAdapter;
import inn.shiv.theme.suite.fragment.icongrid.IconViewProvider;

import java.util.ArrayList;

public final class IconGridFragment extends IconBaseFragment implements IconViewProvider {
	private ArrayList icons;
	private Boolean directApply;
	public IconAdapter adapter;

	@Override
	public final void c() {
    	super.c();
    	ThemeApp.getTracker().a(aq.b().a("&cd", "icons_base").a());
    }

	@Override
	public final void a(Bundle bundle) {
		super.a(bundle);
		// The stored value must be an ArrayList of Integer resource ids, because createView casts
		// each entry to Integer.
		icons = (ArrayList) r.getSerializable("icons_base");
	}
	
	@Override
	public final void c(Bundle savedInstanceState) {
    	super.c(savedInstanceState);
    	// The setting is read once per setup. The choice between applying and naming is fixed for
    	// cells bound after this.
    	directApply = IconSettings.applyDirectly;
    	adapter = new IconAdapter(this, D.getBaseContext(), icons);
		// The column count comes from a resource, so it can differ by screen configuration.
		getGridView().setNumColumns(f().getInteger(R.integer.column_count_icon));
    	setListAdapter(adapter);
		// No item click handler is set; each overlay gets its own listener in createView.
		getGridView().setOnItemClickListener(null);
		((ProgressBar) S.findViewById(R.id.pending)).setVisibility(ProgressBar.GONE);
    }
	
	@Override
	public final View createView(int position, View convertView) {
		IconGridHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(D).inflate(R.layout.fragment_icons_grid, null, false);
			holder = new IconGridHolder();
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.wp_thumb);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
            holder.overlay = convertView.findViewById(R.id.overlay);
            convertView.setTag(holder);
		} else {
			holder = (IconGridHolder) convertView.getTag();
		}
		// Each entry is a drawable resource id, set directly on the thumbnail.
		final Integer icon = (Integer) icons.get(position);
		holder.progress.setVisibility(View.GONE);
		holder.thumbnail.setImageResource(icon);
		// Both branches install a new listener, so a recycled cell never keeps the previous icon's
		// handler.
		if (directApply) holder.overlay.setOnClickListener(new IconApplyListener(this, icon));
		else holder.overlay.setOnClickListener(new IconNameListener(this, icon));
		return convertView;
    }
}
