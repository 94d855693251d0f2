/*
 * Animates the view's zoom linearly over 300 ms, reposting itself through the view's handler until
 * that time has passed.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

final class ZoomAnimationTask implements Runnable {
	final float durationMs;
	final long startTime;
	final float startValue;
	final float speed;
	final float centerX;
	final float centerY;

	ZoomAnimationTask(CropImageView owner, long startTime, float startValue, float speed, float centerX, float centerY) {

		this.owner = owner;
		this.durationMs = 300.0F;
		this.startTime = startTime;
		this.startValue = startValue;
		this.speed = speed;
		this.centerX = centerX;
		this.centerY = centerY;
	}
	final CropImageView owner;

	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		// Elapsed time is capped at the duration, so the last frame lands on startValue + speed *
		// 300; for example, speed 0.002 from 1.0 ends at 1.6.
		float currentMs = Math.min(this.durationMs, now - this.startTime);

		float zoom = this.startValue + this.speed * currentMs;
		this.owner.zoomTo(zoom, this.centerX, this.centerY);
		if (currentMs < this.durationMs) {
			this.owner.handler.post(this);
		}

	}
}
