// Stand-in for the shrunk image loader library: the configuration.
package com.g.a.b;

import android.content.Context;
import android.util.DisplayMetrics;

import com.g.a.b.a.f;

import java.util.concurrent.Executor;

public final class g_2 {
    final Context b;
    final Executor c;
    final Executor d;
    /** Whether the caller supplied c / d (then they are never replaced). */
    public final boolean i_3;
    public final boolean j;
    final int g;
    final int h_3;
    final int k;
    final com.g.a.a.b.a.b n;
    final com.g.a.a.a.a.b o;
    final com.g.a.b.d.a_2 q;
    final com.g.a.b.b.a_2 s;
    /** Default display options. */
    public final d_2 r;

    public g_2(i builder, byte unused) {
        b = builder.b;
        c = builder.c;
        d = builder.d;
        i_3 = builder.e;
        j = builder.f;
        g = builder.g;
        h_3 = builder.h_3;
        k = builder.j;
        n = builder.n;
        o = builder.o;
        q = builder.q;
        s = builder.r;
        r = builder.s;
    }

    /** The largest size to decode to: the screen's. */
    public f a() {
        final DisplayMetrics metrics = b.getResources().getDisplayMetrics();
        return new f(metrics.widthPixels, metrics.heightPixels);
    }
}
