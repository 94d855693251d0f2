// Stand-in for the shrunk Android support library: view helpers.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    /** Layout direction. */
    public static int h(View v) {
        return v.getLayoutDirection();
    }
}
