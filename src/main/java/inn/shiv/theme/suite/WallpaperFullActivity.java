/*
 * Shows one wallpaper full screen in a PhotoView and lets the user apply, save or leave it.
 * onCreate reads the Wallpaper from the intent extra wallpaper_activity_data, wires three floating
 * buttons to ApplyWallpaperClickListener, SaveWallpaperClickListener and
 * CloseActivityClickListener, then either shows a no-connection dialog or loads wallpaper.imageUrl
 * through f_2.a() with WallpaperLoadListener and DownloadProgressListener. onStart passes
 * wallpaperfull under the &cd key to ThemeApp's tracker. cropToFit is a static helper that scales
 * a bitmap to cover a target size and cuts out its centre.
 */
package inn.shiv.theme.suite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ab;
import android.widget.ImageView;

import com.a.a.v;
import com.g.a.b.f_2;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.a.a.a.aq;

import inn.shiv.theme.suite.core.wallpaper.ConnectionChecker;
import inn.shiv.theme.suite.core.wallpaper.ScaleMode;
import inn.shiv.theme.suite.core.wallpaper.Wallpaper;
import inn.shiv.theme.suite.util.ThemeHelper;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

/**
 * Wallpaper full activity displays full-screen wallpaper.
 * 
 */
public class WallpaperFullActivity extends ab {

    /**
     * The view set in onCreate; each instance holds its own.
     */
    public PhotoView photoView;
    Bitmap loadedBitmap;
    Boolean loaded = false;

    /**
     * Read from the intent in onCreate and written back under the same key in onSaveInstanceState.
     */
    Wallpaper wallpaper;

    /**
     * Same three-resource path ThemeApp uses for the wallpaper folder in getWallpaperCacheSize and
     * clearExternalCache.
     */
    File wallpaperDir;

    /**
     * Android lifecycle method, executed when the activity begins
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, including returns from other activities; getTracker returns null
        // unless ThemeApp.onCreate has run.
        ThemeApp.getTracker().a(
                aq.b().a("&cd", "wallpaperfull")
                        .a());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so any theme it sets is in place when
        // the layout is inflated.
        ThemeHelper.applyWallpaperTheme(this);

        super.onCreate(savedInstanceState);
    
        wallpaperDir = new File(Environment.getExternalStorageDirectory(),
                super.getResources().getString(R.string.main_external_storage_folder) + "/" + 
                super.getResources().getString(R.string.theme_external_storage_folder) + "/" +
                super.getResources().getString(R.string.wallpaper_external_storage_folder));

        // Must precede the findViewById calls below, which look in this layout and return null
        // without it.
        setContentView(R.layout.activity_wallpaper_full);

        final FloatingActionButton fabApplyButton = (FloatingActionButton)
                findViewById(R.id.fab_apply);
        fabApplyButton.setIcon(R.drawable.app_ic_menu_set_as);
        fabApplyButton.setOnClickListener(
                new ApplyWallpaperClickListener(this));

        final FloatingActionButton fabSaveButton = (FloatingActionButton)
                findViewById(R.id.fab_save);
        fabSaveButton.setIcon(R.drawable.app_ic_menu_save);
        fabSaveButton.setOnClickListener(new SaveWallpaperClickListener(this));

        final FloatingActionButton fabBackButton = (FloatingActionButton)
                findViewById(R.id.fab_back);
        fabBackButton.setIcon(R.drawable.app_ic_menu_exit);
        fabBackButton.setOnClickListener(
                new CloseActivityClickListener(this));

        photoView = (PhotoView) findViewById(R.id.wp_image);

        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        // Get the wallpaper data
        wallpaper = (Wallpaper) this.getIntent().getSerializableExtra(
                "wallpaper_activity_data");

        // The assert only runs when assertions are enabled; otherwise a missing extra leaves
        // wallpaper null for the code below.
        assert wallpaper != null;
        
        // Without a connection only the dialog is shown and the image is never requested; its
        // texts come from R.string.noconnection and noconnection_msg, its colour from
        // R.color.theme, its style from getDialogStyle and its callback from
        // NoInternetDialogListener.
        if (!ConnectionChecker.isConnected(this)) {
            final com.a.a.c dialog = new com.a.a.g(this).a(
                    getString(R.string.noconnection)).b(
                    getString(R.string.noconnection_msg)).c("Okay").a(
                    this.getResources().getColor(R.color.theme)).a(
                    new NoInternetDialogListener(this)).c(
                    getDialogStyle()).g();
            dialog.show();
        } else {
            // The photoView is wrapped in com.g.a.b.e.b for display, the three buttons go to
            // WallpaperLoadListener and this activity to DownloadProgressListener.
            final f_2 loader = f_2.a();
            loader.a(
                    wallpaper.imageUrl, new com.g.a.b.e.b(photoView), null,
                    new WallpaperLoadListener(this, loader, fabApplyButton,
                            fabBackButton, fabSaveButton),
                    new DownloadProgressListener(this));
        }
    }

    final int getDialogStyle() {
        // A result of 0 from ThemeHelper.applyThemeFromPrefs selects v.a; any other value selects
        // v.b.
        return (ThemeHelper.applyThemeFromPrefs(this) == 0) ?
                v.a
                : v.b;
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        // The key matches the intent extra read in onCreate; a null savedBitmap is stored as null
        // under bitmap.
        savedInstanceState.putSerializable(
                "wallpaper_activity_data", wallpaper);
        savedInstanceState.putParcelable("bitmap", savedBitmap);

        super.onSaveInstanceState(savedInstanceState);
    }

    Bitmap savedBitmap;

    /**
     * Fields held by the activity; cropToFit takes its own targetWidth and targetHeight parameters
     * and does not read these.
     */
    int targetWidth;
    int targetHeight;

    com.a.a.c progressDialog;

    /**
     * Scales the bitmap so that it covers the target size, then crops the centre.
     */
    static Bitmap cropToFit(Bitmap bitmap, final int targetWidth, final int targetHeight) {

        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        // percentIncrease is the width growth needed to reach targetWidth, applied to the height
        // too so the aspect ratio holds: 1000x2000 to 1080x1920 gives 8, newHeight 2160, which
        // already covers 1920.
        float percentIncrease = (float) (targetWidth - width) / width * 100.0F;
        float newHeight = height * percentIncrease / 100.0F + height;
        float newWidth = targetWidth;

        // Second example: 2000x1000 to 1080x1920 gives -46 and newHeight 540; the 1380 shortfall
        // adds 138, so percentIncrease becomes 92, newHeight 1920 and newWidth 3840.
        if (newHeight < targetHeight) {
            float heightDiff = targetHeight - newHeight;
            percentIncrease = heightDiff / height * 100.0F + percentIncrease;
            newHeight = height + height * percentIncrease / 100.0F;
            newWidth = percentIncrease * width / 100.0F + width;
        }

        final int scaledHeight = Math.round(newHeight);
        final int scaledWidth = Math.round(newWidth);

        final int scaleMode = ScaleMode.FIT;
        final int sourceWidth = bitmap.getWidth();
        final int sourceHeight = bitmap.getHeight();
        final Rect sourceRect;
        if (scaleMode == ScaleMode.CROP) {
            final float targetRatio = (float) scaledWidth / scaledHeight;
            if ((float) sourceWidth / sourceHeight > targetRatio) {
                final int croppedWidth = (int) (sourceHeight * targetRatio);
                final int left = (sourceWidth - croppedWidth) / 2;
                sourceRect = new Rect(left, 0, croppedWidth + left, sourceHeight);
            } else {
                final int croppedHeight = (int) (sourceWidth / targetRatio);
                final int top = (sourceHeight - croppedHeight) / 2;
                sourceRect = new Rect(0, top, sourceWidth, croppedHeight + top);
            }
        } else {
            // The whole bitmap is the source rectangle, so the draw below only resizes it to
            // scaledWidth by scaledHeight.
            sourceRect = new Rect(0, 0, sourceWidth, sourceHeight);
        }

        final Rect destRect = new Rect(0, 0, scaledWidth, scaledHeight);
        final Bitmap scaled = Bitmap.createBitmap(
                destRect.width(), destRect.height(), Bitmap.Config.ARGB_8888);
        // FILTER_BITMAP_FLAG smooths the resampling while the bitmap is stretched or shrunk onto
        // the canvas.
        new Canvas(scaled).drawBitmap(bitmap, sourceRect, destRect,
                new Paint(Paint.FILTER_BITMAP_FLAG));

        // Cuts the target size from the centre: 3840x1920 gives x 1380 and y 0, 1080x2160 gives x
        // 0 and y 120. When the rounded height is below targetHeight, the scaled bitmap is
        // returned uncropped at its own size.
        if (scaled.getHeight() >= targetHeight) {
            final int x = (scaled.getWidth() - targetWidth) / 2;
            final int y = (scaled.getHeight() - targetHeight) / 2;

            return Bitmap.createBitmap(
                    scaled, x, y, targetWidth, targetHeight);
        }

        return scaled;
    }


}
