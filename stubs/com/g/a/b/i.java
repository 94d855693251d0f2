// Stand-in for the shrunk image loader library: the configuration builder (the caller fills the defaults in).
package com.g.a.b;

import android.content.Context;

import java.util.concurrent.Executor;

public final class i {
    public final Context b;
    /** Executors for loads from the network and from the disk cache; whether the caller supplied them. */
    public Executor c;
    public Executor d;
    public boolean e;
    public boolean f;
    /** Pool size, thread priority, one memory-cache entry per URI, task order. */
    public int g = 3;
    public int h_3 = Thread.NORM_PRIORITY - 2;
    public boolean i;
    public int j = com.g.a.b.a.h.a;
    /** Memory cache bytes, disk cache bytes and file count (0: no limit). */
    public int k;
    public long l;
    public int m;
    public com.g.a.a.b.a.b n;
    public com.g.a.a.a.a.b o;
    public com.g.a.a.a.b.b p;
    public com.g.a.b.d.a_2 q;
    public com.g.a.b.b.a_2 r;
    public d_2 s;
    /** Write logs. */
    public boolean t;

    public i(Context context) {
        b = context.getApplicationContext();
    }
}
