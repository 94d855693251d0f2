// Stand-in for the shrunk async HTTP library: the handle of a sent request.
package com.c.a.a;

public final class q {
    public final g a;

    public q(g request) {
        a = request;
    }
}
