// Stand-in for the shrunk image loader library: the memory cache, dropping the least recently used past a byte limit.
package com.g.a.a.b.a;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class b {
    final int a;
    final LinkedHashMap<String, Bitmap> b = new LinkedHashMap<>(16, 0.75f, true);

    public b(int maxBytes) {
        a = maxBytes;
    }

    public synchronized Bitmap a(String key) {
        return b.get(key);
    }

    public synchronized void a(String key, Bitmap bitmap) {
        b.put(key, bitmap);
        int size = 0;
        for (Bitmap value : b.values()) size += value.getByteCount();
        for (Iterator<Bitmap> it = b.values().iterator(); size > a && it.hasNext(); ) {
            size -= it.next().getByteCount();
            it.remove();
        }
    }

    public synchronized void a() {
        b.clear();
    }
}
