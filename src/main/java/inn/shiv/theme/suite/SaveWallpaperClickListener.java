package inn.shiv.theme.suite;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.g.a.b.f_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Click handler that copies the wallpaper image into wallpaperDir as "<name>.png", then asks the
 * system to scan it so the file shows up in galleries.
 */
final class SaveWallpaperClickListener implements View.OnClickListener {

    final WallpaperFullActivity activity;

    SaveWallpaperClickListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (!activity.wallpaperDir.exists()) {
            activity.wallpaperDir.mkdirs();
        }

        File tmpFile = new File(activity.wallpaperDir, activity.wallpaper.name + ".png");

        // An older file with the same name is deleted first, so each save overwrites it.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        try {

            // Prefer the cached copy, otherwise download the wallpaper again
            final File imageFile = f_2.a().e().a(activity.wallpaper.url);
            InputStream inputStream;

            if (imageFile != null && imageFile.exists()) {
                inputStream = new FileInputStream(imageFile);
            } else {
                inputStream = new com.g.a.b.d.a_2(activity).a(activity.wallpaper.url, null);
            }

            // A null stream skips the copy, and no toast is shown.
            if (inputStream != null) {
                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(tmpFile);
                    try {
                        com.g.a.c.c.a(inputStream, fos);
                        Toast.makeText(activity, "Wallpaper Saved To, " + tmpFile.toString() + "!", Toast.LENGTH_LONG).show();
                    } finally {
                        // Both streams are closed even when the copy throws.
                        fos.close();
                    }
                } finally {
                    inputStream.close();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            com.b.a.d.a(e);

        } catch (NullPointerException npe) {
            npe.printStackTrace();
            com.b.a.d.a(npe);
        }

        // This runs even when the copy failed. API 18 and below use ACTION_MEDIA_MOUNTED on the
        // directory, and newer releases scan the saved file.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + activity.wallpaperDir.toString())));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + tmpFile.toString())));
        }
    }
}
