// Stand-in for the shrunk analytics library: the logger.
package com.google.a.a.a;

import android.util.Log;

public class am {
    ap level = ap.WARNING;

    public void a(ap level) {
        this.level = level;
    }

    void a(ap at, String message) {
        if (at.ordinal() >= level.ordinal()) {
            Log.println(at == ap.INFO ? Log.INFO : Log.WARN, "Analytics", message);
        }
    }
}
