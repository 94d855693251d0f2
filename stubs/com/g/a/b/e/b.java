// Stand-in for the shrunk image loader library: a load target showing the image in an ImageView, sized as the view is.
package com.g.a.b.e;

import android.widget.ImageView;

import com.g.a.b.a.f;
import com.g.a.b.a.i;

public final class b extends c {
    public b(ImageView view) {
        super(view, view.getWidth() > 0 && view.getHeight() > 0 ? new f(view.getWidth(), view.getHeight()) : null,
                view.getScaleType() == ImageView.ScaleType.CENTER_CROP ? i.b : i.a);
    }
}
