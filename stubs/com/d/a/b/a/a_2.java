// Stand-in for the shrunk list animation library: rows swing in from the left while fading in.
package com.d.a.b.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class a_2 extends com.d.a.b.a_2 {

    public a_2(BaseAdapter adapter) {
        super(adapter);
    }

    @Override
    protected Animator a(ViewGroup parent, View row) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(row, "translationX", -parent.getWidth(), 0),
                ObjectAnimator.ofFloat(row, "alpha", 0, 1));
        set.setDuration(300);
        return set;
    }
}
