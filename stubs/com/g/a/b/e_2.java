// Stand-in for the shrunk image loader library: the display options builder.
package com.g.a.b;

import android.graphics.BitmapFactory;

import com.g.a.b.a.e;

public final class e_2 {
    /** Drawables shown while loading and on failure. */
    public int b;
    public int c;
    /** Cache in memory, cache on disk, mind EXIF orientation (not read by this stand-in). */
    public boolean g;
    public boolean h;
    public boolean i;
    public e j;
    public BitmapFactory.Options k = new BitmapFactory.Options();

    public d_2 a() {
        return new d_2(this);
    }
}
