/*
 * List fragment that shows the shared cached icon list as rows, with IconAdapter calling back into
 * createView for each row. Setup in c(Bundle) takes a snapshot of IconSettings.applyDirectly and
 * of the IconCache.icons reference. When that snapshot is true, each thumbnail applies its icon on
 * tap. Otherwise thumbnails get no click handler from here. The fragment also reports its screen
 * name to the tracker and, when icons is set, saves the list and position into the state bundle.
 */
package inn.shiv.theme.suite.fragment.icons.grid;

import android.os.Bundle;
import android.support.v4.app.az;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.a.a.a.aq;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.core.icon.IconCache;
import inn.shiv.theme.suite.fragment.icons.IconSettings;
import inn.shiv.theme.suite.fragment.icongrid.IconAdapter;
import inn.shiv.theme.suite.fragment.icongrid.IconViewProvider;

import java.util.ArrayList;

public final class IconDocksFragment extends az implements IconViewProvider {
	private final String cacheKey = "docks_cache";
	private final String positionKey = "docks_position";
	private int position = ListView.INVALID_POSITION;
	private ArrayList icons;
	private Boolean directApply;
	public IconAdapter adapter;
	final String name = "Icons_docks";
	
	@Override
	public final void c() {
    	super.c();
    	ThemeApp.getTracker().a(aq.b().a("&cd", name).a());
    }

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_docks_list_base, null);
	}
	
	@Override
	public final void c(Bundle savedInstanceState) {
    	super.c(savedInstanceState);
    	// The setting is read once here, so later changes to it don't affect this fragment's rows
    	// until it sets up again.
    	directApply = IconSettings.applyDirectly;
    	// The list is shared by reference with IconCache, not copied.
    	icons = IconCache.icons;
    	adapter = new IconAdapter(this, D.getBaseContext(), icons);
		a(adapter);
		super.t();
		// List item clicks are cleared, so taps reach only the per-thumbnail listeners set in
		// createView.
		b.setOnItemClickListener(null);
    }
	
	@Override
	public final void d(Bundle bundle) {
    	// Nothing is saved while icons is still null, that is, before c(Bundle) has run.
    	if (icons != null) {
    		bundle.putSerializable(cacheKey, icons);
    		bundle.putInt(positionKey, position);
    	}
    	super.d(bundle);
    }
	
	@Override
	public final View createView(int position, View convertView) {
		DocksIconHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(D).inflate(R.layout.activity_docks_list, null, false);
			holder = new DocksIconHolder();
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.wp_thumb);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
            holder.overlay = convertView.findViewById(R.id.overlay);
            // The holder rides on the view's tag, so a recycled convertView skips the lookups.
            convertView.setTag(holder);
		} else {
			holder = (DocksIconHolder) convertView.getTag();
		}
		final Integer icon = (Integer) icons.get(position);
		// Icons are local drawable resources with nothing to wait for, so the spinner is hidden at
		// once.
		holder.progress.setVisibility(View.GONE);
		holder.thumbnail.setImageResource(icon);
		// directApply is unboxed here, so c(Bundle) must have set it before any row is created.
		if (directApply) holder.thumbnail.setOnClickListener(new DocksIconListener(this, icon));
		return convertView;
    }
}
