/*
 * Closes WallpaperFullActivity by calling finish on the stored activity whenever the view this
 * listener is attached to is clicked.
 */
package inn.shiv.theme.suite;

import android.view.View;

final class CloseActivityClickListener implements View.OnClickListener {

    final WallpaperFullActivity activity;

    CloseActivityClickListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
