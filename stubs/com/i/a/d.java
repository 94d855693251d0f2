// Stand-in for the shrunk floating action button helper: hides the button while the content scrolls down.
package com.i.a;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class d implements View.OnTouchListener {
    final View view;
    float lastY;
    boolean hidden;

    public d(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && y != lastY && (y < lastY) != hidden) {
            // A finger moving up scrolls the content down.
            hidden = y < lastY;
            Animation anim = AnimationUtils.loadAnimation(view.getContext(),
                    hidden ? b.floating_action_button_hide : b.floating_action_button_show);
            anim.setFillAfter(true);
            view.startAnimation(anim);
        }
        lastY = y;
        return false;
    }
}
