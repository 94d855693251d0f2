package inn.shiv.theme.suite.core.wallpaper.crop;

/**
 * Hands a rotated bitmap to the view when posted, passing resetZoom through unchanged.
 */
final class BitmapDeliveryTask implements Runnable {
	final CropImageView owner;
	final RotatedBitmap bitmap;
	final boolean resetZoom;

	BitmapDeliveryTask(CropImageView owner, RotatedBitmap bitmap, boolean resetZoom) {
		this.owner = owner;
		this.bitmap = bitmap;
		this.resetZoom = resetZoom;
	}

	@Override
	public final void run() {
		this.owner.setImageRotatedBitmap(this.bitmap, this.resetZoom);
	}
}
