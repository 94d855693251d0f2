package inn.shiv.theme.suite.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.bb;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.Styleable;

/**
 * Frame layout that paints the scrim drawable over the window inset areas after its children have
 * drawn.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {
  private Rect insets;
  private Drawable scrim;
  private Rect tempBounds = new Rect();
  private OnInsetsCallback insetsCallback;

  public ScrimInsetsFrameLayout(Context context) {
      super(context);
      init(context, null, 0);
  }
  
  public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context, attrs, 0);
  }

  public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
      TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ScrimInsetsView,
              defStyle, 0);
      // If no TypedArray is returned the scrim stays null, so draw() never paints it.
      if (a == null) {
          return;
      }

      scrim = a.getDrawable(R.styleable.ScrimInsetsView_insetForeground);
      a.recycle();
      // Drawing stays off until insets arrive. fitSystemWindows turns it on only when a scrim
      // exists.
      setWillNotDraw(true);
  }

  @Override
  protected boolean fitSystemWindows(Rect insets) {
      // we need to store the underlying window insets
      // so that we can validate our insets in draw()
      // based on the available window size
      this.insets = new Rect(insets);
      setWillNotDraw(scrim == null);
      bb.d(this);
      // report window insets as fully consumed - we do need to feed this method
      // to get the insets but then handle them within our axis
      return true;
  }

  @Override
  public void draw(Canvas canvas) {
      super.draw(canvas);
      int width = getWidth();
      int height = getHeight();

      // validate the insets
      if (insets==null || scrim==null) {
          return;
      }
      // The save comes before the translate, so restoreToCount undoes the shift for anything drawn
      // later.
      int sc = canvas.save();
      // restore the original canvas size
      canvas.translate(getScrollX(), getScrollY());

      // Draw the scrim in all four areas which contain
      // window insets:
      // Top
      tempBounds.set(0, 0, width, insets.top);
      scrim.setBounds(tempBounds);
      scrim.draw(canvas);

      // Bottom
      tempBounds.set(0, height - insets.bottom, width, height);
      scrim.setBounds(tempBounds);
      scrim.draw(canvas);

      // Left
      tempBounds.set(0, insets.top, insets.left, height - insets.bottom);
      // The left and right bands span only between the top and bottom bands, so the corners are
      // painted once. Example: a 1920-high view with top 75 and bottom 126 gets left and right
      // bands from y 75 to 1794.
      scrim.setBounds(tempBounds);
      scrim.draw(canvas);

      // Right
      tempBounds.set(width - insets.right, insets.top,
              width, height - insets.bottom);
      scrim.setBounds(tempBounds);
      scrim.draw(canvas);

      canvas.restoreToCount(sc);
  }

  @Override
  protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (scrim != null) {
          // The callback lets a changing scrim invalidate this view. It is cleared on detach so
          // the drawable stops referencing the detached view.
          scrim.setCallback(this);
      }
  }

  @Override
  protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      if (scrim != null) {
          scrim.setCallback(null);
      }
  }

  public void setOnInsetsCallback(OnInsetsCallback insetsCallback) {
      this.insetsCallback = insetsCallback;
  }
}
