// Stand-in for the shrunk analytics library: a tracker sending hits to the dispatcher.
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class ay {
    private final ak analytics;
    private final String trackingId;

    ay(ak analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** Sends a hit: kept and logged unless the app opted out. */
    public void a(Map<String, String> params) {
        if (analytics.c) {
            return;
        }
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        analytics.b.hits.add(hit);
        analytics.d.a(ap.INFO, (analytics.a ? "dry run hit " : "hit ") + hit);
    }
}
