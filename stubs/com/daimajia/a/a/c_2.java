// Stand-in for the shrunk view animation library: the entry point.
package com.daimajia.a.a;

public final class c_2 {

    /** Starts composing an animation of the given technique. */
    public static d_2 a(b_2 technique) {
        return new d_2(technique);
    }
}
