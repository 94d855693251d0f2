// Stand-in for the shrunk image loader library: a load listener doing nothing.
package com.g.a.b.f;

import android.graphics.Bitmap;

public class c implements a_2 {
    @Override
    public void a(String uri) {
    }

    @Override
    public void a(com.g.a.b.a.b failReason) {
    }

    @Override
    public void a(Bitmap bitmap) {
    }
}
