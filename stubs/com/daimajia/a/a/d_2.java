// Stand-in for the shrunk view animation library: an animation of one technique, ready to play.
package com.daimajia.a.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

/**
 * Plays each technique as a fade-in with a vertical move sized from the screen height, and playing
 * returns nothing, whereas the library's composer returns a handle to the running animation.
 */
public final class d_2 {
    final b_2 technique;
    /** Duration in ms. */
    public long c = 1000L;

    d_2(b_2 technique) {
        this.technique = technique;
    }

    /** Plays the animation on the view. */
    public void a(View view) {
        float h = view.getResources().getDisplayMetrics().heightPixels;
        ObjectAnimator move;
        switch (technique) {
            case FadeInUp:
                move = ObjectAnimator.ofFloat(view, "translationY", h / 10, 0);
                break;
            case SlideInUp:
                move = ObjectAnimator.ofFloat(view, "translationY", h, 0);
                break;
            case BounceInUp:
                move = ObjectAnimator.ofFloat(view, "translationY", h, -30, 10, 0);
                break;
            case DropOut:
                move = ObjectAnimator.ofFloat(view, "translationY", -h, 0);
                move.setInterpolator(new BounceInterpolator());
                break;
            default:
                move = ObjectAnimator.ofFloat(view, "translationY", 0, 0);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1), move);
        set.setDuration(c);
        set.start();
    }
}
