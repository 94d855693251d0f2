// Stand-in for the shrunk image loader library: the default executor and disk cache.
package com.g.a.b;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a_2 {
    /** A pool of daemon threads at the given priority, taking tasks first in, first out (the only order there is). */
    public static Executor a(int poolSize, int priority, int order) {
        return Executors.newFixedThreadPool(poolSize, task -> {
            final Thread t = new Thread(task, "image-loader");
            t.setPriority(priority);
            t.setDaemon(true);
            return t;
        });
    }

    /** A disk cache in the app's cache folder; sizes are not limited. */
    public static com.g.a.a.a.a.b a(Context context, com.g.a.a.a.b.b names, long maxSize, int maxCount) {
        return new com.g.a.a.a.a.b(new File(context.getCacheDir(), "images"), names);
    }
}
