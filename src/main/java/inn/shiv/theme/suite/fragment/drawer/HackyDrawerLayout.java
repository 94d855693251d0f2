/*
 * A DrawerLayout subclass whose touch interception defers to the base class. If the base class
 * throws anything, it catches the Throwable, prints the stack trace and reports the event as not
 * intercepted, so the touch goes on to the child views.
 */
package inn.shiv.theme.suite.fragment.drawer;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyDrawerLayout extends DrawerLayout {

	public HackyDrawerLayout(Context context) {
		super(context);
	}

	public HackyDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HackyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean intercepted = false;

		// Swallow anything the base implementation throws and don't intercept
		try {
			intercepted = super.onInterceptTouchEvent(event);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return intercepted;
	}

}
