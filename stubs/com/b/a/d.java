// Stand-in for the shrunk crash reporter: logs what it is given.
package com.b.a;

import android.content.Context;
import android.util.Log;

public final class d {
    private static final String TAG = "CrashReporter";

    public static void a(Context context) {
        Log.i(TAG, "started for " + context.getPackageName());
    }

    public static void a(Throwable t) {
        Log.e(TAG, "caught exception", t);
    }
}
