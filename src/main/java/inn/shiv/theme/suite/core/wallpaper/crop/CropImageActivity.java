/*
 * Reads the crop request from the intent in onCreate, builds the image view and a two-button bar
 * in code, then decodes the image off the main thread. load and the Done work both run on new
 * threads behind a progress dialog. Their results go back to the main thread through the view's
 * handler: the bitmap goes to the view, then finish is posted on success, or fail's toast and
 * finish on error.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop screen: shows the intent's image with a frame of the aspect aspect_x:aspect_y. Done crops,
 * scales down to at most max_x x max_y, writes the PNG to the "output" URI, sets it as the system
 * wallpaper and finishes; Cancel finishes.
 */
public class CropImageActivity extends LifecycleActivity {
    Uri source;
    Uri output;
    int aspectX, aspectY, maxX, maxY;
    CropImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        source = intent.getData();
        output = intent.getParcelableExtra("output");
        // Missing extras read as 0: a zero aspect leaves the frame free-shaped, and a zero max_x
        // or max_y means the crop is not scaled down.
        aspectX = intent.getIntExtra("aspect_x", 0);
        aspectY = intent.getIntExtra("aspect_y", 0);
        maxX = intent.getIntExtra("max_x", 0);
        maxY = intent.getIntExtra("max_y", 0);

        imageView = new CropImageView(this);
        // Both sides must be positive; for example 16 and 9 give an aspect of about 1.78.
        if (aspectX > 0 && aspectY > 0) imageView.aspect = (float) aspectX / aspectY;
        // 56 dp in pixels, e.g. 112 at density 2; the image's bottom margin matches it so the bar
        // does not cover the image.
        int barHeight = (int) (56 * getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.bottomMargin = barHeight;
        root.addView(imageView, params);
        LinearLayout bar = new LinearLayout(this);
        String[] labels = {"Cancel", "Done"};
        for (int i = 0; i < 2; i++) {
            Button button = new Button(this);
            button.setText(labels[i]);
            // Index 0 is Cancel, which closes the screen; index 1 is Done.
            button.setOnClickListener(i == 0 ? v -> finish() : v -> save());
            bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
        setContentView(root);
        runInBackground("Loading…", this::load);
    }

    /** Runs the task on a new thread behind a progress dialog that ProgressTask dismisses. */
    private void runInBackground(String message, Runnable task) {
        ProgressDialog dialog = ProgressDialog.show(this, null, message, true, false);
        new Thread(new ProgressTask(this, task, dialog, imageView.handler)).start();
    }

    /** Background: decodes the source and hands it, with its EXIF rotation, to the view. */
    private void load() {
        // When this gives null, the decode goes through the content resolver instead.
        File file = ImageUtils.getFileFromUri(getContentResolver(), source);
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = file != null ? new FileInputStream(file) : getContentResolver().openInputStream(source);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        } finally {
            ImageUtils.closeQuietly(in);
        }
        // Set only when decoding worked; an IOException or an undecodable stream leaves it null
        // and ends the screen.
        if (bitmap == null) {
            fail();
            return;
        }
        RotatedBitmap rotated = new RotatedBitmap(bitmap, ImageUtils.readExifRotation(file));
        imageView.handler.post(new BitmapDeliveryTask(imageView, rotated, true));
    }

    private void save() {
        // Done does nothing until load has handed a bitmap to the view.
        if (imageView.rotated == null) return;
        runInBackground("Setting wallpaper…", () -> {
            Bitmap cropped = imageView.getCroppedBitmap(maxX, maxY);
            try {
                if (output != null) {
                    // A file URI is written through its path, any other scheme through the content
                    // resolver; the stream closes before the wallpaper is set.
                    try (OutputStream os = "file".equals(output.getScheme())
                            ? new FileOutputStream(output.getPath())
                            : getContentResolver().openOutputStream(output)) {
                        cropped.compress(Bitmap.CompressFormat.PNG, 100, os);
                    }
                }
                // The wallpaper is set whether or not an output URI was given.
                WallpaperManager.getInstance(this).setBitmap(cropped);
                imageView.handler.post(this::finish);
            } catch (IOException e) {
                fail();
            }
        });
    }

    /** From a background thread: tells the user and closes the screen. */
    private void fail() {
        // Toasts and finish must run on the main thread, so the work is posted.
        imageView.handler.post(() -> {
            Toast.makeText(this, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
