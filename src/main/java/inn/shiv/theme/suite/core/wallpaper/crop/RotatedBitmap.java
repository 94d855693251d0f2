/*
 * Pairs a bitmap with a rotation and derives the drawing matrix and display size that rotation
 * implies.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

final class RotatedBitmap {
	Bitmap bitmap;
	int rotation;

	public RotatedBitmap(Bitmap bitmap, int rotation) {
		this.bitmap = bitmap;
		// Reduced below 360, so 450 becomes 90; negative values keep their sign.
		this.rotation = (rotation % 360);
	}

	/**
	 * Moves the bitmap center to the origin, rotates, then moves it to the center of the rotated
	 * bounds; a 200x100 bitmap at 90 degrees ends up inside 100x200.
	 */
	public final Matrix getMatrix() {
		Matrix matrix = new Matrix();
		if ((this.bitmap != null) && (this.rotation != 0)) {
			int cx = this.bitmap.getWidth() / 2;
			int cy = this.bitmap.getHeight() / 2;
			matrix.preTranslate(-cx, -cy);
			matrix.postRotate(this.rotation);
			matrix.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
		}
		return matrix;
	}

	private boolean isRotatedQuarterTurn() {
		int rotationCount = this.rotation / 90;
		return rotationCount % 2 != 0;
	}

	public final int getRotatedWidth() {
		if (this.bitmap == null)
			return 0;
		return isRotatedQuarterTurn() ? this.bitmap.getHeight() : this.bitmap.getWidth();
	}

	public final int getRotatedHeight() {
		if (this.bitmap == null)
			return 0;
		return isRotatedQuarterTurn() ? this.bitmap.getWidth() : this.bitmap.getHeight();
	}

	public final void recycle() {
		if (this.bitmap != null) {
			this.bitmap.recycle();
			this.bitmap = null;
		}
	}
}
