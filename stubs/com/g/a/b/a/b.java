// Stand-in for the shrunk image loader library: why a load failed.
package com.g.a.b.a;

public final class b {
    public enum Type { IO_ERROR, DECODING_ERROR }

    public final Type a;
    public final Throwable b;

    public b(Type type, Throwable cause) {
        a = type;
        b = cause;
    }
}
