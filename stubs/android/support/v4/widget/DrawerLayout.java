// Stand-in for the shrunk Android support library: a layout whose start drawer, hidden until opened, lies over the content.
package android.support.v4.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    /** Shadows drawn beside an open left (f) or right (g) drawer. */
    public Drawable f;
    public Drawable g;
    private View drawer;
    private DrawerListener listener;

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The child with layout_gravity start or left is the drawer. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if ((((LayoutParams) child.getLayoutParams()).gravity & 7) == Gravity.LEFT) {
            drawer = child;
            child.setVisibility(GONE);
        }
    }

    /** Whether the drawer is open. */
    public boolean d(int gravity) {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer. */
    public void c(int gravity) {
        set(false);
    }

    public void openDrawer(int gravity) {
        set(true);
    }

    private void set(boolean open) {
        if (drawer == null || d(0) == open) return;
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener != null) {
            if (open) listener.onDrawerOpened(drawer);
            else listener.onDrawerClosed(drawer);
        }
    }

    public void setDrawerListener(DrawerListener l) {
        listener = l;
    }

    public void setStatusBarBackgroundColor(int color) {
        if (getContext() instanceof Activity) ((Activity) getContext()).getWindow().setStatusBarColor(color);
    }

    /** Dims the content under an open drawer and draws the shadow at its edge. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child == drawer && d(0)) {
            canvas.drawColor(0x99000000);
            boolean left = (Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection()) & 7) == Gravity.LEFT;
            Drawable shadow = left ? f : g;
            if (shadow != null) {
                int w = shadow.getIntrinsicWidth(), x = left ? child.getRight() : child.getLeft() - w;
                shadow.setBounds(x, child.getTop(), x + w, child.getBottom());
                shadow.draw(canvas);
            }
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    /** A touch beside the open drawer closes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (d(0) && ev.getAction() == MotionEvent.ACTION_DOWN && (ev.getX() < drawer.getLeft() || ev.getX() > drawer.getRight())) {
            c(0);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
