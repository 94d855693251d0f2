// Stand-in for the shrunk Android support library: a card, a raised frame with rounded corners.
package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(2 * getResources().getDisplayMetrics().density);
        // Light or dark card after the theme's background
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        setCardBackgroundColor(Color.luminance(a.getColor(0, -1)) > .5f ? 0xffffffff : 0xff424242);
        a.recycle();
    }

    public void setCardBackgroundColor(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        d.setColor(color);
        setBackground(d);
    }
}
