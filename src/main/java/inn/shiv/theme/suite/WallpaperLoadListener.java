/*
 * Handles image-loader callbacks for the full-screen wallpaper and drives WallpaperFullActivity's
 * state from them. When loading starts and the image is not in the disk cache, it opens a download
 * dialog and sets activity.loaded so that DownloadProgressListener can update the dialog. On
 * failure or success it dismisses that dialog if the flag is set, then clears the flag. On success
 * it picks a target size from the screen size and density qualifiers, stores it in targetWidth and
 * targetHeight, and sets loadedBitmap to either cropToFit's result or the original bitmap, which
 * CropWallpaperTask later saves. Success also starts palette generation for the button colors and
 * fades the photo view in.
 */
package inn.shiv.theme.suite;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.g.a.b.f_2;
import com.getbase.floatingactionbutton.FloatingActionButton;
import inn.shiv.theme.suite.util.ResourceQualifiers;

import java.io.File;

final class WallpaperLoadListener extends com.g.a.b.f.c {

    final WallpaperFullActivity activity;
    /**
     * Kept for CloudGrabDialogListener, which reaches it through this object.
     */
    final f_2 imageLoader;
    /**
     * The three buttons are held here so PaletteColorListener can recolor them once the palette is
     * ready.
     */
    final FloatingActionButton fabApply;
    final FloatingActionButton fabBack;
    final FloatingActionButton fabSave;

    WallpaperLoadListener(WallpaperFullActivity activity, f_2 imageLoader,
                          FloatingActionButton fabApply,
                          FloatingActionButton fabBack,
                          FloatingActionButton fabSave) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.fabApply = fabApply;
        this.fabBack = fabBack;
        this.fabSave = fabSave;
    }

    @Override
    public final void a(String imageUri) {
        // Looks up the disk-cache file for this URI. A cached image loads without any dialog, and
        // loaded is left unchanged.
        final File imageFile = f_2.a().e().a(imageUri);
        final boolean isImageFileCached = (imageFile != null && imageFile.exists());

        if (!isImageFileCached) {
            // Set first so the failure and success callbacks know progressDialog exists and must
            // be dismissed, and so DownloadProgressListener starts writing into it.
            activity.loaded = true;
            activity.progressDialog = new com.a.a.g(activity)
                    .a("Grabbing wall from cloud")
                    .d("Cancel")
                    .a(R.layout.dialog_loading_full, false)
                    .b(activity.getResources().getColor(R.color.theme))
                    .a(new CloudGrabDialogListener(this))
                    .f()
                    .c(activity.getDialogStyle())
                    .g();

            // The bar is reset to 0 because the dialog can appear before the first progress
            // callback arrives.
            final ProgressBar progress = ((ProgressBar) activity.progressDialog.a().findViewById(R.id.progressHorizontal));

            progress.setProgress(0);
            activity.progressDialog.show();
        }

    }

    /**
     * Any open download dialog is dismissed, the user is told, and the activity closes, as it
     * does when the download is cancelled.
     */
    @Override
    public final void a(com.g.a.b.a.b failReason) {
        // A cached load never created a dialog, so the flag check stops this from dismissing one
        // that was never shown.
        if (activity.loaded) {
            activity.progressDialog.dismiss();
            activity.loaded = false;
        }
        Toast.makeText(activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public final void a(Bitmap loadedImage) {
        if (activity.loaded) {
            activity.progressDialog.dismiss();
            activity.loaded = false;
        }

        // Palette generation runs asynchronously, and PaletteColorListener applies the color to
        // the buttons when it finishes.
        Palette.generateAsync(loadedImage, new PaletteColorListener(this));

        // The four width and height pairs are integer resources, so their values can differ
        // between resource configurations.
        int targetMaxWidth = activity.getResources().getInteger(R.integer.wall_max_width);
        int targetMaxHeight = activity.getResources().getInteger(R.integer.wall_max_height);

        int targetLargeWidth = activity.getResources().getInteger(R.integer.wall_large_width);
        int targetLargeHeight = activity.getResources().getInteger(R.integer.wall_large_height);

        int targetMediumWidth = activity.getResources().getInteger(R.integer.wall_medium_width);
        int targetMediumHeight = activity.getResources().getInteger(R.integer.wall_medium_height);

        int targetSmallWidth = activity.getResources().getInteger(R.integer.wall_small_width);
        int targetSmallHeight = activity.getResources().getInteger(R.integer.wall_small_height);

        // savedBitmap always keeps the full downloaded image, while loadedBitmap may be replaced
        // by a cropped version below.
        activity.savedBitmap = loadedImage;

        // The branches are tested top to bottom and the first match wins, comparing screen size
        // and then density without regard to case. For example, a normal screen at xhdpi fails the
        // first two tests and takes the medium pair.
        if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("small") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("hdpi") ||
                        ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("mdpi"))) {

            activity.targetHeight = targetSmallHeight;
            activity.targetWidth = targetSmallWidth;
            activity.loadedBitmap = WallpaperFullActivity.cropToFit(activity.savedBitmap, targetSmallWidth, targetSmallHeight);

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("normal") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("hdpi") ||
                        ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("mdpi"))) {

            // Normal screens at hdpi or mdpi share the small pair with small screens at those
            // densities.
            activity.targetHeight = targetSmallHeight;
            activity.targetWidth = targetSmallWidth;
            activity.loadedBitmap = WallpaperFullActivity.cropToFit(activity.savedBitmap, targetSmallWidth, targetSmallHeight);

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("normal") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xhdpi"))) {

            activity.targetHeight = targetMediumHeight;
            activity.targetWidth = targetMediumWidth;
            activity.loadedBitmap = WallpaperFullActivity.cropToFit(activity.savedBitmap, targetMediumWidth, targetMediumHeight);

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("normal") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xxhdpi"))) {

            activity.targetHeight = targetLargeHeight;
            activity.targetWidth = targetLargeWidth;
            activity.loadedBitmap = WallpaperFullActivity.cropToFit(activity.savedBitmap, targetLargeWidth, targetLargeHeight);

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("normal") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xxxhdpi"))) {

            activity.targetHeight = targetMaxHeight;
            activity.targetWidth = targetMaxWidth;
            // Max-size branches keep the original bitmap uncropped but still record the max
            // dimensions for the crop step.
            activity.loadedBitmap = activity.savedBitmap;

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("large") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("hdpi"))) {

            // Large and xlarge screens at hdpi both get the medium pair.
            activity.targetHeight = targetMediumHeight;
            activity.targetWidth = targetMediumWidth;
            activity.loadedBitmap = WallpaperFullActivity.cropToFit(activity.savedBitmap, targetMediumWidth, targetMediumHeight);

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("large") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xxhdpi") ||
                        ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xhdpi"))) {

            activity.targetHeight = targetLargeHeight;
            activity.targetWidth = targetLargeWidth;
            activity.loadedBitmap = WallpaperFullActivity.cropToFit(activity.savedBitmap, targetLargeWidth, targetLargeHeight);

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("large") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xxxhdpi") ||
                        ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xxhdpi"))) {

            activity.targetHeight = targetMaxHeight;
            activity.targetWidth = targetMaxWidth;
            activity.loadedBitmap = activity.savedBitmap;

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("xlarge") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("hdpi"))) {

            activity.targetHeight = targetMediumHeight;
            activity.targetWidth = targetMediumWidth;
            activity.loadedBitmap = WallpaperFullActivity.cropToFit(activity.savedBitmap, targetMediumWidth, targetMediumHeight);

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("xlarge") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xxhdpi") ||
                        ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xhdpi"))) {

            activity.targetHeight = targetLargeHeight;
            activity.targetWidth = targetLargeWidth;
            activity.loadedBitmap = WallpaperFullActivity.cropToFit(activity.savedBitmap, targetLargeWidth, targetLargeHeight);

        } else if (ResourceQualifiers.getScreenSizeQualifier(activity).equalsIgnoreCase("xlarge") &&
                (ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xxxhdpi") ||
                        ResourceQualifiers.getDensityQualifier(activity).equalsIgnoreCase("xxhdpi"))) {

            activity.targetHeight = targetMaxHeight;
            activity.targetWidth = targetMaxWidth;
            activity.loadedBitmap = activity.savedBitmap;

        } else {
            // Any combination not listed falls here, such as a small screen at xhdpi or any ldpi
            // screen. It gets the max dimensions and the uncropped bitmap.
            activity.targetHeight = targetMaxHeight;
            activity.targetWidth = targetMaxWidth;
            activity.loadedBitmap = activity.savedBitmap;
        }

        // The fade is started only after targetWidth, targetHeight and loadedBitmap are set, so
        // everything the later crop step reads is already in place when the photo appears.
        d_2 animator = c_2.a(b_2.FadeIn);
        animator.c = 500L;
        animator.a(activity.photoView);
    }
}
