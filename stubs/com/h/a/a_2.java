// Stand-in for the shrunk status bar tint library (KitKat): keeps which tints are enabled.
package com.h.a;

import android.app.Activity;

public class a_2 {
    public final Activity activity;
    public boolean statusBarTint, navigationBarTint;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Enables the status bar tint. */
    public void a() {
        statusBarTint = true;
    }

    /** Enables the navigation bar tint. */
    public void b() {
        navigationBarTint = true;
    }
}
