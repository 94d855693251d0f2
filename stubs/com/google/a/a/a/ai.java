// Stand-in for the shrunk analytics library: records which API settings were used.
package com.google.a.a.a;

import java.util.EnumSet;
import java.util.Set;

public class ai {
    private static final ai instance = new ai();
    public final Set<aj> used = EnumSet.noneOf(aj.class);

    public static ai a() {
        return instance;
    }

    public void a(aj usage) {
        used.add(usage);
    }
}
