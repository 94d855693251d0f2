// Stand-in for the shrunk image loader library: a load target without a view (the listener gets the image).
package com.g.a.b.e;

import android.widget.ImageView;

import com.g.a.b.a.f;
import com.g.a.b.a.i;

public class c {
    /** The view to show the image in (none here), the size to decode towards (null: the largest) and the fit. */
    public final ImageView a;
    public final f b;
    public final i c;

    public c(String uri, f size, i scale) {
        this((ImageView) null, size, scale);
    }

    c(ImageView view, f size, i scale) {
        a = view;
        b = size;
        c = scale;
    }
}
