package inn.shiv.theme.suite.core.wallpaper.crop;

/**
 * Hands a rotated bitmap to the view when posted, passing saveResult through unchanged.
 */
final class BitmapDeliveryTask implements Runnable {
	final CropImageView owner;
	final RotatedBitmap bitmap;
	final boolean saveResult;

	BitmapDeliveryTask(CropImageView owner, RotatedBitmap bitmap, boolean saveResult) {
		this.owner = owner;
		this.bitmap = bitmap;
		this.saveResult = saveResult;
	}

	@Override
	public final void run() {
		this.owner.setImageRotatedBitmap(this.bitmap, this.saveResult);
	}
}
