/*
 * Writes the activity's loadedBitmap as a PNG into wallpaperDir off the main thread, then launches
 * CropImageActivity on that file. onPreExecute shows a loading dialog. doInBackground writes the
 * file and copies the activity's target size into the static CropSettings fields. onPostExecute
 * dismisses the dialog and either shows an error toast or builds the crop intent from those
 * fields. AsyncTask runs doInBackground to completion before onPostExecute, so CropSettings is
 * already set when the intent reads it.
 */
package inn.shiv.theme.suite;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import inn.shiv.theme.suite.core.wallpaper.CropSettings;
import inn.shiv.theme.suite.core.wallpaper.crop.CropIntentBuilder;
import inn.shiv.theme.suite.core.wallpaper.crop.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class CropWallpaperTask extends AsyncTask {

    final WallpaperFullActivity activity;
    /**
     * Created in onPreExecute and dismissed either by onPostExecute or by LoadingDialogListener.
     */
    com.a.a.c progressDialog;

    CropWallpaperTask(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return saveWallpaper();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // saveWallpaper puts the source file URI at index 0 and the crop output URI at index 1, or
        // leaves the list empty when writing failed.
        List uriList = (List) result;
        progressDialog.dismiss();
        if (uriList.isEmpty()) {
            Toast.makeText(activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = ((Uri) uriList.get(0));
        Uri cropUri = ((Uri) uriList.get(1));
        CropIntentBuilder cropBuilder = new CropIntentBuilder(uri);
        // Aspect and max extras both use the target size, so the crop keeps the target ratio and
        // its output is at most the target width and height.
        cropBuilder.intent.putExtra("output", cropUri);
        cropBuilder.intent.putExtra("aspect_x", CropSettings.cropWidth);
        cropBuilder.intent.putExtra("aspect_y", CropSettings.cropHeight);
        cropBuilder.intent.putExtra("max_x", CropSettings.cropWidth);
        cropBuilder.intent.putExtra("max_y", CropSettings.cropHeight);
        cropBuilder.intent.setClass(activity, CropImageActivity.class);
        // request code of the crop result
        activity.startActivityForResult(cropBuilder.intent, 6709);
        activity.finish();
    }

    @Override
    protected final void onPreExecute() {
        // LoadingDialogListener is given this task so its callback can reach progressDialog.
        progressDialog = new com.a.a.g(activity)
                .a("Grabbing Wallpaper")
                .d("Cancel")
                .a(R.layout.dialog_loading, false)
                .b(activity.getResources().getColor(R.color.theme))
                .a(new LoadingDialogListener(this))
                .f()
                .c(activity.getDialogStyle())
                .g();

        progressDialog.show();
    }

    private List saveWallpaper() {
        List<Uri> uriList = new ArrayList<>();
        try {
            if (!activity.wallpaperDir.exists()) {
                activity.wallpaperDir.mkdirs();
            }
            File tmpFile = new File(activity.wallpaperDir, activity.wallpaper.name + ".png");
            File cropTmpFile = new File(activity.wallpaperDir, activity.wallpaper.name + "_crop.png");

            // An earlier crop file is deleted only when the main PNG also exists. A crop file left
            // on its own stays in place.
            if (tmpFile.exists()) {
                tmpFile.delete();
                cropTmpFile.delete();
            }

            FileOutputStream fos = new FileOutputStream(tmpFile);

            try {
                // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
                activity.loadedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            Uri uri = Uri.parse("file://" + tmpFile.toString());
            Uri cropUri = Uri.parse("file://" + cropTmpFile.toString());

            uriList.add(0, uri);
            uriList.add(1, cropUri);

            // Static fields, so the size stays for later readers of CropSettings and is not
            // limited to this task.
            CropSettings.cropHeight = activity.targetHeight;
            CropSettings.cropWidth = activity.targetWidth;

        } catch (IOException e) {
            // The list stays empty, and onPostExecute tells the user on the main thread.
            e.printStackTrace();
            com.b.a.d.a(e);
        }

        return uriList;
    }

}
