/*
 * Receives a bitmap once it is ready, through one callback.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

import android.graphics.Bitmap;

public abstract interface BitmapCallback {
	public abstract void onBitmapReady(Bitmap bitmap);
}
