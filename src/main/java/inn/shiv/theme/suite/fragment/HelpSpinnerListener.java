/*
 * When a help spinner entry is picked, shows the matching HelpItem from host.launchers in the help
 * icon, the title and the two text views, then replays their entrance animations. The chosen title
 * is also stored in host.selectedTitle, which LauncherActionClickListener compares against
 * launcher names when its button is clicked. The four views are looked up on host.D again on every
 * selection.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.fragment.adapter.HelpItem;

final class HelpSpinnerListener implements AdapterView.OnItemSelectedListener {
	final HelpFragment host;

	HelpSpinnerListener(HelpFragment helpFragment) {
		this.host = helpFragment;
	}

	@Override
	public final void onItemSelected(AdapterView parent,
			View view, int position, long id) {
		ImageView iconView = (ImageView) this.host.D
				.findViewById(R.id.help_icon);
		TextView titleView = (TextView) this.host.D
				.findViewById(R.id.help_title);
		TextView contentView = (TextView) this.host.D
				.findViewById(R.id.help_content);
		TextView iconContentView = (TextView) this.host.D
				.findViewById(R.id.help_content_icon);
		// position indexes host.launchers directly, so that list must hold the spinner's entries
		// in the same order; picking entry 3 shows launchers.get(3).
		this.host.selectedTitle = ((HelpItem) this.host.launchers.get(position)).title;
		titleView.setText(((HelpItem) this.host.launchers.get(position)).title);
		contentView.setText(((HelpItem) this.host.launchers.get(position)).content);
		iconContentView.setText(((HelpItem) this.host.launchers.get(position)).iconContent);
		iconView
				.setImageResource(((HelpItem) this.host.launchers.get(position)).iconResId);
		// Each view is invalidated only after all of its content has been set, and before any
		// animation starts.
		iconContentView.invalidate();
		contentView.invalidate();
		titleView.invalidate();
		iconView.invalidate();
		// Four separate animation objects are built, one per view: DropOut for the icon and FadeIn
		// for the three text views, each with c set to 1000L before a is called.
		d_2 iconAnimation = c_2.a(b_2.DropOut);
		iconAnimation.c = 1000L;
		iconAnimation.a(iconView);
		d_2 contentAnimation = c_2.a(b_2.FadeIn);
		contentAnimation.c = 1000L;
		contentAnimation.a(contentView);
		d_2 iconContentAnimation = c_2.a(b_2.FadeIn);
		iconContentAnimation.c = 1000L;
		iconContentAnimation.a(iconContentView);
		d_2 titleAnimation = c_2.a(b_2.FadeIn);
		titleAnimation.c = 1000L;
		titleAnimation.a(titleView);
	}

	/**
	 * With nothing selected, the last shown item and selectedTitle stay as they were.
	 */
	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
