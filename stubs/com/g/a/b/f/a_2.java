// Stand-in for the shrunk image loader library: the load listener, told on the main thread.
package com.g.a.b.f;

import android.graphics.Bitmap;

public interface a_2 {
    /** The load started. */
    void a(String uri);

    void a(com.g.a.b.a.b failReason);

    /** The load is done. */
    void a(Bitmap bitmap);
}
