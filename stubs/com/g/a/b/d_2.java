// Stand-in for the shrunk image loader library: display options (built by e_2).
package com.g.a.b;

import android.graphics.Bitmap;

import com.g.a.b.a.e;

public final class d_2 {
    /** Drawables shown while loading and on failure (0: none), cache in memory, cache on disk, decode scaling, bitmap config. */
    public final int b;
    public final int c;
    public final boolean g;
    public final boolean h;
    public final e j;
    public final Bitmap.Config k;

    d_2(e_2 builder) {
        b = builder.b;
        c = builder.c;
        g = builder.g;
        h = builder.h;
        j = builder.j;
        k = builder.k.inPreferredConfig;
    }
}
