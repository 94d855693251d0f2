/*
 * Builds the home screen. It colours five cards light or dark from the saved theme preference,
 * sets four banner icons, and wires the floating button and five more views to the click listeners
 * in this package. c() passes a "home" screen event to the tracker and posts HomeIconAnimator on a
 * new Handler after 500 ms. p() and d() remove that pending runnable so it no longer runs after
 * either of them.
 */
package inn.shiv.theme.suite.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnykov.fab.FloatingActionButton;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;
import inn.shiv.theme.suite.util.ThemeHelper;

public final class HomeFragment extends Fragment {
	/**
	 * handler and runnable are set together in c() and read by p() and d(). Both stay null until
	 * c() runs, which is why those two methods check handler first.
	 */
	Handler handler;
	Runnable runnable;

	@Override
	public final void c() {
		super.c();
		ThemeApp.getTracker().a(
				com.google.a.a.a.aq.b().a("&cd", "home").a());
		this.handler = new Handler();
		this.runnable = new HomeIconAnimator(this);
		// Handler.postDelayed counts in milliseconds, so the icon animation starts about half a
		// second after c() runs.
		this.handler.postDelayed(this.runnable, 500L);
	}

	@Override
	public final void p() {
		super.p();
		if (this.handler != null)
			this.handler.removeCallbacks(this.runnable);
	}

	@Override
	public final void d() {
		super.d();
		if (this.handler != null)
			this.handler.removeCallbacks(this.runnable);
	}

	@Override
	public final View a(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, so the inflated view is returned rather than added to container
		// here.
		return inflater.inflate(R.layout.fragment_home,
				container, false);
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		NavDrawerActivity.toolbar.setTitle("Home");
		CardView card1 = (CardView) this.D
				.findViewById(R.id.cardview1);
		CardView card2 = (CardView) this.D
				.findViewById(R.id.cardview2);
		CardView card3 = (CardView) this.D
				.findViewById(R.id.cardview3);
		CardView card4 = (CardView) this.D
				.findViewById(R.id.cardview4);
		CardView card5 = (CardView) this.D
				.findViewById(R.id.cardview5);
		// A result of 0 from applyThemeFromPrefs gives all five cards cardview_light_background;
		// any other value gives all of them cardview_dark_background.
		if (ThemeHelper.applyThemeFromPrefs(this.D) == 0) {
			card1.setCardBackgroundColor(f().getColor(
					R.color.cardview_light_background));
			card2.setCardBackgroundColor(f().getColor(
					R.color.cardview_light_background));
			card3.setCardBackgroundColor(f().getColor(
					R.color.cardview_light_background));
			card4.setCardBackgroundColor(f().getColor(
					R.color.cardview_light_background));
			card5.setCardBackgroundColor(f().getColor(
					R.color.cardview_light_background));
		} else {
			card1.setCardBackgroundColor(f().getColor(
					R.color.cardview_dark_background));
			card2.setCardBackgroundColor(f().getColor(
					R.color.cardview_dark_background));
			card3.setCardBackgroundColor(f().getColor(
					R.color.cardview_dark_background));
			card4.setCardBackgroundColor(f().getColor(
					R.color.cardview_dark_background));
			card5.setCardBackgroundColor(f().getColor(
					R.color.cardview_dark_background));
		}
		FloatingActionButton fab = (FloatingActionButton) this.D
				.findViewById(R.id.fab1);
		// The scroll view's touch listener is built around the fab, so the fab must be looked up
		// first.
		this.D.findViewById(R.id.scrollView1)
				.setOnTouchListener(new com.i.a.d(fab));
		// Both the fab and description1 lead to LauncherFragment. The four banner images set below
		// are the same views HomeIconAnimator later makes visible and animates.
		fab.setOnClickListener(new FabClickListener(this));
		((ImageView) this.D.findViewById(R.id.home_icon_1))
				.setImageResource(R.drawable.banner_icon_1);
		((ImageView) this.D.findViewById(R.id.home_icon_2))
				.setImageResource(R.drawable.banner_icon_2);
		((ImageView) this.D.findViewById(R.id.home_icon_3))
				.setImageResource(R.drawable.banner_icon_3);
		((ImageView) this.D.findViewById(R.id.home_icon_4))
				.setImageResource(R.drawable.banner_icon_4);
		this.D.findViewById(R.id.description1)
				.setOnClickListener(new DescriptionClickListener(this));
		// button2 to button5 open Play Store pages, in this order: Muzei, the featured theme, the
		// new theme and the developer page.
		this.D.findViewById(R.id.button2)
				.setOnClickListener(new MuzeiClickListener(this));
		this.D.findViewById(R.id.button3)
				.setOnClickListener(new FeaturedThemeClickListener(this));
		this.D.findViewById(R.id.button4)
				.setOnClickListener(new NewThemeClickListener(this));
		this.D.findViewById(R.id.button5)
				.setOnClickListener(new DeveloperClickListener(this));
	}
}
