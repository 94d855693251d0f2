// Stand-in for the shrunk floating action button library: a round button with an icon.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        setColorNormal(accent.data);
    }

    public void setIcon(int res) {
        setImageResource(res);
    }

    /** Paints the round background in the colour. */
    public void setColorNormal(int colour) {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(colour);
        setBackground(circle);
    }
}
