// Stand-in for the shrunk image loader library: an image size.
package com.g.a.b.a;

public final class f {
    public final int a;
    public final int b;

    public f(int width, int height) {
        a = width;
        b = height;
    }
}
