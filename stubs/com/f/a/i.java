// Stand-in for the shrunk snackbar library: a message to show on a context.
package com.f.a;

import android.content.Context;

import com.f.a.a.a_2;

public class i {
    public a_2 a;
    public String b;
    final Context c;

    private i(Context context) {
        c = context;
    }

    public static i a(Context context) {
        return new i(context);
    }
}
