// Stand-in for the shrunk image loader library: a memory cache keeping one entry per key the comparator finds equal.
package com.g.a.a.b.a;

import android.graphics.Bitmap;

import java.util.Comparator;

public final class a_2 extends b {
    private final Comparator<String> c;

    public a_2(b cache, Comparator<String> comparator) {
        super(cache.a);
        c = comparator;
    }

    @Override
    public synchronized void a(String key, Bitmap bitmap) {
        b.keySet().removeIf(k -> c.compare(k, key) == 0);
        super.a(key, bitmap);
    }
}
