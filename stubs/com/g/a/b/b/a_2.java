// Stand-in for the shrunk image loader library: the decoder.
package com.g.a.b.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.g.a.b.a.e;
import com.g.a.b.a.f;
import com.g.a.b.a.i;
import com.g.a.b.d_2;

import java.io.File;

public final class a_2 {
    private final boolean a;

    public a_2(boolean writeLogs) {
        a = writeLogs;
    }

    /** Decodes the file, sampled down towards the size when the options ask for it; null when it is no image. */
    public Bitmap a(File file, f size, i scale, d_2 options) {
        final BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        int sample = 1;
        while (options.j == e.a && (scale == i.b
                ? o.outWidth / (sample * 2) >= size.a && o.outHeight / (sample * 2) >= size.b
                : o.outWidth / (sample * 2) >= size.a || o.outHeight / (sample * 2) >= size.b)) {
            sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        o.inPreferredConfig = options.k;
        if (a) Log.d("ImageLoader", "decode " + file + " " + o.outWidth + "x" + o.outHeight + " at 1/" + sample);
        return BitmapFactory.decodeFile(file.getPath(), o);
    }
}
