// Stand-in for the shrunk image loader library: the log.
package com.g.a.c;

import android.util.Log;

public final class e {
    public static void c(String message) {
        Log.w("ImageLoader", message);
    }
}
