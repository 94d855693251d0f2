// Stand-in for the shrunk analytics library: the dispatcher keeping the hits.
package com.google.a.a.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class r {
    private static final r instance = new r();
    public final List<Map<String, String>> hits = new ArrayList<>();

    public static r a() {
        return instance;
    }

    /** Clears the kept hits. */
    public void b() {
        hits.clear();
    }

    /** Dispatches: there is no service, so this only logs the pending hits. */
    public void d() {
        Log.i("Analytics", "dispatch: " + hits.size() + " hits");
    }
}
