// Stand-in for the shrunk image loader library: the download progress listener, told on the main thread.
package com.g.a.b.f;

public interface b {
    void a(int current, int total);
}
