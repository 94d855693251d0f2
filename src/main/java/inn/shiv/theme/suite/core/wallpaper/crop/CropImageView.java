package inn.shiv.theme.suite.core.wallpaper.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a rotated bitmap fitted to the view with a crop frame over it. Dragging inside the frame
 * moves it, dragging near a corner resizes it (keeping the aspect when one is set). The frame is
 * kept in the coordinates of the rotated image, so it follows the zoom.
 */
public class CropImageView extends ImageView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    RotatedBitmap rotated;
    /** Width / height of the frame; 0 lets it take any shape. */
    float aspect;
    /** The frame, in rotated-image coordinates. */
    final RectF crop = new RectF();
    private final RectF bounds = new RectF(), start = new RectF();
    private final Matrix rotation = new Matrix(), zoom = new Matrix(), view = new Matrix();
    private float zoomScale = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSize;
    private int mode; // 0 none, 1 move, 2 resize
    private float downX, downY, dragX, dragY, fixedX, fixedY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        float density = getResources().getDisplayMetrics().density;
        touchSize = 24 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.WHITE);
    }

    /**
     * Shows the bitmap upright. With resetZoom (or no frame yet) the zoom is undone and the frame
     * becomes the largest one of the aspect, centred; otherwise zoom and frame are kept.
     */
    public void setImageRotatedBitmap(RotatedBitmap bitmap, boolean resetZoom) {
        rotated = bitmap;
        rotation.set(bitmap.getMatrix());
        bounds.set(0, 0, bitmap.bitmap.getWidth(), bitmap.bitmap.getHeight());
        rotation.mapRect(bounds);
        rotation.postTranslate(-bounds.left, -bounds.top);
        bounds.offsetTo(0, 0);
        if (resetZoom || crop.isEmpty()) {
            zoom.reset();
            zoomScale = 1f;
            float w = bounds.width(), h = bounds.height();
            if (aspect > 0) {
                if (w > h * aspect) w = h * aspect;
                else h = w / aspect;
            }
            crop.set((bounds.width() - w) / 2, (bounds.height() - h) / 2, 0, 0);
            crop.right = crop.left + w;
            crop.bottom = crop.top + h;
        }
        setImageBitmap(bitmap.bitmap);
        applyMatrix();
    }

    /** Zooms to scale (1 = fitted, at most 4) about the view point centerX, centerY. */
    public void zoomTo(float scale, float centerX, float centerY) {
        scale = clamp(scale, 1f, 4f);
        if (scale == 1f) zoom.reset();
        else zoom.postScale(scale / zoomScale, scale / zoomScale, centerX, centerY);
        zoomScale = scale;
        applyMatrix();
    }

    private void applyMatrix() {
        if (rotated == null || getWidth() == 0) return;
        float s = Math.min(getWidth() / bounds.width(), getHeight() / bounds.height());
        view.setScale(s, s);
        view.postTranslate((getWidth() - bounds.width() * s) / 2, (getHeight() - bounds.height() * s) / 2);
        view.postConcat(zoom);
        Matrix m = new Matrix(rotation);
        m.postConcat(view);
        setImageMatrix(m);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    /** The frame in view coordinates. */
    private RectF frame() {
        RectF r = new RectF(crop);
        view.mapRect(r);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rotated == null) return;
        RectF f = frame();
        canvas.save();
        canvas.clipOutRect(f);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (rotated == null) return false;
        float[] p = {e.getX(), e.getY()};
        Matrix inverse = new Matrix();
        view.invert(inverse);
        inverse.mapPoints(p);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF f = frame();
                mode = f.contains(e.getX(), e.getY()) ? 1 : 0;
                for (int i = 0; i < 4; i++) {
                    boolean left = i % 2 == 0, top = i < 2;
                    if (Math.abs(e.getX() - (left ? f.left : f.right)) < touchSize
                            && Math.abs(e.getY() - (top ? f.top : f.bottom)) < touchSize) {
                        mode = 2;
                        dragX = left ? crop.left : crop.right;
                        dragY = top ? crop.top : crop.bottom;
                        fixedX = left ? crop.right : crop.left;
                        fixedY = top ? crop.bottom : crop.top;
                        break;
                    }
                }
                start.set(crop);
                downX = p[0];
                downY = p[1];
                return mode != 0;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    crop.set(start);
                    crop.offset(clamp(p[0] - downX, -start.left, bounds.right - start.right),
                            clamp(p[1] - downY, -start.top, bounds.bottom - start.bottom));
                } else if (mode == 2) {
                    resize(clamp(dragX + p[0] - downX, 0, bounds.right), clamp(dragY + p[1] - downY, 0, bounds.bottom));
                }
                invalidate();
                return true;
            default:
                mode = 0;
                return true;
        }
    }

    /** Puts the dragged corner at x, y (image coordinates) opposite the fixed corner. */
    private void resize(float x, float y) {
        float w = Math.abs(x - fixedX), h = Math.abs(y - fixedY);
        if (aspect > 0) {
            if (w > h * aspect) w = h * aspect;
            else h = w / aspect;
        }
        // Too small to grab on screen: keep the last frame.
        if (Math.min(w, h) * view.mapRadius(1f) < 2 * touchSize) return;
        float left = x < fixedX ? fixedX - w : fixedX, top = y < fixedY ? fixedY - h : fixedY;
        crop.set(left, top, left + w, top + h);
    }

    /** The framed part upright, scaled down (never up) to at most maxX x maxY when both are set. */
    Bitmap getCroppedBitmap(int maxX, int maxY) {
        float s = maxX > 0 && maxY > 0 ? Math.min(1f, Math.min(maxX / crop.width(), maxY / crop.height())) : 1f;
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(crop.width() * s)),
                Math.max(1, Math.round(crop.height() * s)), Bitmap.Config.ARGB_8888);
        Matrix m = new Matrix(rotation);
        m.postTranslate(-crop.left, -crop.top);
        m.postScale(out.getWidth() / crop.width(), out.getHeight() / crop.height());
        new Canvas(out).drawBitmap(rotated.bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(v, max));
    }
}
