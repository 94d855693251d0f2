// Stand-in for the shrunk analytics library: the analytics instance (no real service).
package com.google.a.a.a;

import android.content.Context;

public class ak {
    private static ak instance;
    /** Dry run: hits are kept and logged but marked as never sent. */
    public boolean a;
    public final r b = r.a();
    /** App opt-out: hits are dropped. */
    public boolean c;
    public final am d = new am();

    public static synchronized ak a(Context context) {
        if (instance == null) {
            instance = new ak();
        }
        return instance;
    }

    public ay a(String name, String trackingId) {
        return new ay(this, trackingId);
    }
}
