/*
 * Checks how a wallpaper is fetched, saved, cropped and set: from a list row's Apply button, from
 * the full-screen view and its floating buttons, and through the crop activity. The outcome is
 * read back as the system wallpaper from the WallpaperManager shadow. Several tests break a URL or
 * block a folder first to drive the failure path, which must close the dialog and show the error
 * toast. The last tests reach crop helpers by reflection and feed them fixed sizes, EXIF
 * orientations and URIs.
 */
package inn.shiv.theme.suite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import inn.shiv.theme.suite.core.wallpaper.ManifestHolder;
import inn.shiv.theme.suite.core.wallpaper.Wallpaper;
import inn.shiv.theme.suite.core.wallpaper.crop.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperApplyTest {

    static Bitmap systemWallpaper() {
        // Returns null while nothing has been set, which the failure checks rely on.
        return shadowOf(WallpaperManager.getInstance(Launch.app())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    /** Taps the first row (Red) of the list and builds the full view from the started intent. */
    static WallpaperFullActivity openFull() throws Exception {
        final MainActivity main = WallpaperTest.openWallpapers();
        WallpaperTest.grid(main).getChildAt(0).performClick();
        final Intent intent = shadowOf(main).getNextStartedActivity();
        // Checking the title before building makes a change in list order fail here rather than
        // later.
        assertEquals("Red", ((Wallpaper) intent.getSerializableExtra("wallpaper_activity_data")).title);
        // Built from the very intent the list started, then settled so the image load has finished
        // before callers look.
        final WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class, intent).setup().get();
        Launch.settle();
        return full;
    }

    @Test
    public void rowApplyButtonSetsTheFullImageAsSystemWallpaper() throws Exception {
        final MainActivity main = WallpaperTest.openWallpapers();
        WallpaperTest.grid(main).getChildAt(2).findViewById(R.id.apply).performClick(); // Blue, cancelled
        // Cancel in the confirmation dialog must leave the wallpaper unset.
        WallpaperTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel").get(0).performClick();
        Launch.settle();
        assertNull(systemWallpaper());

        final View apply = WallpaperTest.grid(main).getChildAt(1).findViewById(R.id.apply);

        // The Green entry in the shared manifest is edited in place and the click reads it, so
        // pointing its url at a missing file drives the failure path; the url is restored before
        // the next click.
        final Wallpaper green = ManifestHolder.manifest.get(0).data.get(1);
        final String url = green.url;
        green.url = url.replace("green", "missing");
        apply.performClick();
        Launch.settle();
        // On failure the dialog closes, the error toast shows and no wallpaper is set.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something Went Wrong, Please Try Again!", ShadowToast.getTextOfLatestToast());
        assertNull(systemWallpaper());

        green.url = url;
        apply.performClick();
        // The dialog is taken before settling, while it still shows the grabbing message.
        final Dialog grabbing = ShadowDialog.getLatestDialog();
        assertEquals(1, WallpaperTest.withText(grabbing.getWindow().getDecorView(), "Grabbing Wallpaper").size());
        Launch.settle();
        assertFalse(grabbing.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A height of 400 shows the full image was set rather than the 100-wide thumbnail.
        assertEquals(400, systemWallpaper().getHeight());
        assertEquals("Wallpaper Green has been applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullViewLoadsWithProgressTintsFabsSavesAndGoesBack() throws Exception {
        final WallpaperFullActivity full = openFull();
        // Once loading ends the progress dialog is hidden with its bar at 100.
        assertFalse(full.progressDialog.isShowing());
        assertEquals(100, ((ProgressBar) full.progressDialog.a().findViewById(R.id.progressHorizontal)).getProgress());
        assertEquals(400, ((BitmapDrawable) full.photoView.getDrawable()).getBitmap().getHeight());
        // For the Red wallpaper all three floating buttons take the tint 0xffff0000.
        for (int id : new int[] {R.id.fab_apply, R.id.fab_save, R.id.fab_back})
            assertEquals(0xffff0000, ((ShapeDrawable) full.findViewById(id).getBackground()).getPaint().getColor());

        // Saving writes the image bytes unchanged to red.png in wallpaperDir and then broadcasts a
        // media scan for that file.
        full.findViewById(R.id.fab_save).performClick();
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/wallserver/red.png")),
                Files.readAllBytes(new File(full.wallpaperDir, "red.png").toPath()));
        final Intent scan = shadowOf(Launch.app()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals("file://" + new File(full.wallpaperDir, "red.png"), scan.getDataString());

        // The back button finishes the full view.
        full.findViewById(R.id.fab_back).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void fullViewLoadFailureClosesTheDialogTellsAndCloses() throws Exception {
        final MainActivity main = WallpaperTest.openWallpapers();
        WallpaperTest.grid(main).getChildAt(0).performClick();
        final Intent intent = shadowOf(main).getNextStartedActivity();
        final Wallpaper red = (Wallpaper) intent.getSerializableExtra("wallpaper_activity_data");
        // The image URL is broken inside the intent itself, so the full view's load fails from the
        // start.
        red.imageUrl = red.imageUrl.replace("red", "missing");
        intent.putExtra("wallpaper_activity_data", red);
        final WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class, intent).setup().get();
        Launch.settle();
        assertFalse(full.progressDialog.isShowing());
        assertEquals("Something Went Wrong, Please Try Again!", ShadowToast.getTextOfLatestToast());
        assertTrue(full.isFinishing());
    }

    @Test
    public void applyFabCropsAtTheAskedSizeAndSetsTheWallpaper() throws Exception {
        final WallpaperFullActivity full = openFull();
        full.wallpaperDir.getParentFile().mkdirs();
        assertTrue(full.wallpaperDir.createNewFile()); // a file where the folder goes: writing fails
        // With the write failing the error toast shows and the full view stays open.
        full.findViewById(R.id.fab_apply).performClick();
        Launch.settle();
        assertEquals("Something Went Wrong, Please Try Again!", ShadowToast.getTextOfLatestToast());
        assertFalse(full.isFinishing());

        // Once the blocking file is gone the folder can be made, the image is written and the crop
        // activity is started for a result.
        assertTrue(full.wallpaperDir.delete());
        full.findViewById(R.id.fab_apply).performClick();
        Launch.settle();
        assertTrue(full.isFinishing());
        // The crop intent carries the saved file's URI and the target size twice, as aspect ratio
        // and as maximum output size.
        final Intent crop = shadowOf(full).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(new File(full.wallpaperDir, "red.png")), crop.getData());
        assertTrue(new File(crop.getData().getPath()).exists());
        assertEquals(full.targetWidth, crop.getIntExtra("aspect_x", 0));
        assertEquals(full.targetHeight, crop.getIntExtra("aspect_y", 0));
        assertEquals(full.targetWidth, crop.getIntExtra("max_x", 0));
        assertEquals(full.targetHeight, crop.getIntExtra("max_y", 0));

        // Taps Done in the crop activity; the output file is decoded with inJustDecodeBounds so
        // only its size is read, which must equal the target.
        final CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        Launch.settle();
        WallpaperTest.withText(cropper.getWindow().getDecorView(), "Done").get(0).performClick();
        Launch.settle();
        final BitmapFactory.Options out = new BitmapFactory.Options();
        out.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(((Uri) crop.getParcelableExtra("output")).getPath(), out);
        assertEquals(full.targetWidth + "x" + full.targetHeight, out.outWidth + "x" + out.outHeight);
        assertEquals(full.targetWidth, systemWallpaper().getWidth());
        assertTrue(cropper.isFinishing());
    }

    @Test
    public void cropToFitCoversTheTargetAndKeepsTheCentre() {
        final int[][] sources = {{250, 150}, {100, 400}}; // wide, tall
        // Each source is scaled to cover 960x800, then its centre is cut. 250x150 scales by
        // max(960/250, 800/150) ≈ 5.33 to about 1333x800, cut from x ≈ (1333 - 960) / 2 = 186;
        // 100x400 scales by 9.6 to 960x3840, cut from y = (3840 - 800) / 2 = 1520.
        for (int[] size : sources) {
            final Bitmap fitted = WallpaperFullActivity.cropToFit(
                    Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888), 960, 800);
            assertEquals(960 + "x" + 800, fitted.getWidth() + "x" + fitted.getHeight());
            // The shadow keeps the scaled bitmap the result was cut from and the cut's offsets.
            final Bitmap scaled = shadowOf(fitted).getCreatedFromBitmap(); // scaled to cover the target
            assertTrue(scaled.getWidth() == 960 || scaled.getHeight() == 800);
            assertEquals((scaled.getWidth() - 960) / 2, shadowOf(fitted).getCreatedFromX());
            assertEquals((scaled.getHeight() - 800) / 2, shadowOf(fitted).getCreatedFromY());
        }
    }

    @Test
    public void rotatedBitmapReportsTheUprightSizeAndMatrix() throws Exception {
        // RotatedBitmap is reached by reflection, with its constructor and methods made
        // accessible.
        final Class<?> rotated = Class.forName("inn.shiv.theme.suite.core.wallpaper.crop.RotatedBitmap");
        final Constructor<?> make = rotated.getConstructor(Bitmap.class, int.class);
        final Method width = rotated.getMethod("getRotatedWidth"), height = rotated.getMethod("getRotatedHeight");
        final Method matrix = rotated.getMethod("getMatrix");
        for (AccessibleObject member : new AccessibleObject[] {make, width, height, matrix})
            member.setAccessible(true);
        // Each case is {degrees, width, height} for an 8x4 bitmap: quarter turns swap the sides,
        // half turns keep them, and -270 acts like 90.
        final int[][] cases = {{0, 8, 4}, {90, 4, 8}, {180, 8, 4}, {-270, 4, 8}};
        for (int[] c : cases) {
            final Object r = make.newInstance(Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888), c[0]);
            assertEquals(c[1] + "x" + c[2], width.invoke(r) + "x" + height.invoke(r));
            // The bitmap's rectangle mapped through the matrix must land at the origin with the
            // upright size, so the matrix both rotates and shifts the image back into view.
            final RectF box = new RectF(0, 0, 8, 4);
            ((Matrix) matrix.invoke(r)).mapRect(box);
            assertEquals("0 0 " + c[1] + " " + c[2], Math.round(box.left) + " " + Math.round(box.top)
                    + " " + Math.round(box.right) + " " + Math.round(box.bottom));
        }
    }

    /** A provider answering any query with one row: the data path and the display name. */
    public static final class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            // The cursor uses the caller's own column names, so values match by position: the
            // first column asked for reads "/data/a.jpg" and the second "/shown/a.jpg".
            final MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {"/data/a.jpg", "/shown/a.jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void imageUtilsReadsExifRotationAndResolvesUris() throws Exception {
        final Class<?> utils = Class.forName("inn.shiv.theme.suite.core.wallpaper.crop.ImageUtils");
        // readExifRotation and getFileFromUri are also reached by reflection and made accessible.
        final Method rotation = utils.getMethod("readExifRotation", File.class);
        final Method file = utils.getMethod("getFileFromUri", ContentResolver.class, Uri.class);
        rotation.setAccessible(true);
        file.setAccessible(true);

        final File jpeg = new File(Launch.app().getCacheDir(), "a.jpg");
        // A plain 8x4 JPEG for ExifInterface to tag.
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // Each case is {EXIF orientation, expected degrees}: 6, 3 and 8 are the rotated
        // orientations, while 2 is a mirror and reads as no rotation.
        final int[][] cases = {{6, 90}, {3, 180}, {8, 270}, {2, 0}};
        for (int[] c : cases) {
            final ExifInterface exif = new ExifInterface(jpeg.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(c[0]));
            // The tag is saved into the file before each read, so every case reads its own
            // orientation.
            exif.saveAttributes();
            assertEquals(c[1], rotation.invoke(null, jpeg));
        }
        // A null file yields 0 rather than an error.
        assertEquals(0, rotation.invoke(null, (File) null));

        // The same provider serves both authorities; the differing expected files below show that
        // a media URI resolves to the first column's path and a gallery URI to the second.
        Robolectric.setupContentProvider(Images.class, "media");
        Robolectric.setupContentProvider(Images.class, "com.google.android.gallery3d.provider");
        final ContentResolver cr = Launch.app().getContentResolver();
        // A file URI maps straight to its path without a query.
        assertEquals(new File("/sd/b.png"), file.invoke(null, cr, Uri.parse("file:///sd/b.png")));
        assertEquals(new File("/data/a.jpg"), file.invoke(null, cr, Uri.parse("content://media/external/images/1")));
        assertEquals(new File("/shown/a.jpg"), file.invoke(null, cr, Uri.parse("content://com.google.android.gallery3d.provider/1")));
        // An http URI and a null URI both yield null.
        assertNull(file.invoke(null, cr, Uri.parse("http://127.0.0.1:8765/red.png")));
        assertNull(file.invoke(null, cr, null));
    }
}
