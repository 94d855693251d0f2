/*
 * Connects the apply button of WallpaperFullActivity to a new CropWallpaperTask for that activity,
 * created and run with execute and no arguments on every click.
 */
package inn.shiv.theme.suite;

import android.view.View;

/**
 * Starts the task that applies the wallpaper.
 */
final class ApplyWallpaperClickListener implements View.OnClickListener {

    final WallpaperFullActivity activity;

    ApplyWallpaperClickListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new CropWallpaperTask(activity).execute(new Void[0]);
    }
}
