// Stand-in for the shrunk image loader library: the order loads are taken in (a: first in, first out).
package com.g.a.b.a;

public final class h {
    public static final int a = 0;
}
