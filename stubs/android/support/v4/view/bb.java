// Stand-in for the shrunk Android support library: view helpers.
package android.support.v4.view;

import android.view.View;

public class bb {
    /** Invalidates on the next animation frame. */
    public static void d(View v) {
        v.postInvalidateOnAnimation();
    }
}
