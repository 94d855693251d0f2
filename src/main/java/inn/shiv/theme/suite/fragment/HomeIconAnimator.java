/*
 * Reveals and animates the four banner icons on the home screen. HomeFragment posts it 500 ms
 * after its c() runs and removes it in p() and d(). run looks the icons up on host.D at that
 * moment, makes each one visible, then starts a separate DropOut animation object on each with c
 * set to 1000L.
 */
package inn.shiv.theme.suite.fragment;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import inn.shiv.theme.suite.R;

final class HomeIconAnimator implements Runnable {
	final HomeFragment host;

	HomeIconAnimator(HomeFragment homeFragment) {
		this.host = homeFragment;
	}

	@Override
	public final void run() {
		ImageView icon1 = (ImageView) this.host.D
				.findViewById(R.id.home_icon_1);
		ImageView icon2 = (ImageView) this.host.D
				.findViewById(R.id.home_icon_2);
		ImageView icon3 = (ImageView) this.host.D
				.findViewById(R.id.home_icon_3);
		ImageView icon4 = (ImageView) this.host.D
				.findViewById(R.id.home_icon_4);
		// The icons are made visible before their animations start.
		icon1.setVisibility(View.VISIBLE);
		icon2.setVisibility(View.VISIBLE);
		icon3.setVisibility(View.VISIBLE);
		icon4.setVisibility(View.VISIBLE);
		// All four animations are started in the same run call, with no delay between them.
		d_2 animation1 = c_2.a(b_2.DropOut);
		animation1.c = 1000L;
		animation1.a(icon1);
		d_2 animation2 = c_2.a(b_2.DropOut);
		animation2.c = 1000L;
		animation2.a(icon2);
		d_2 animation3 = c_2.a(b_2.DropOut);
		animation3.c = 1000L;
		animation3.a(icon3);
		d_2 animation4 = c_2.a(b_2.DropOut);
		animation4.c = 1000L;
		animation4.a(icon4);
	}
}
