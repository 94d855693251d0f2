/*
 * Packs an icon request off the main thread. onPreExecute takes the host's Reporter from
 * fragment.callback and calls flush. doInBackground clears and recreates the request folder,
 * writes one PNG per checked item and then appfilter.xml, zips the folder, and returns the listing
 * text. onPostExecute hands that text to the same Reporter. The paths and the delete and zip
 * helpers are IconRequestFragment statics; the items come from the fragment's selectedItems.
 */
package inn.shiv.theme.suite.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;

import inn.shiv.theme.suite.util.CheckableItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Packs the checked apps of the icon request screen: each app's icon as a PNG and an appfilter.xml
 * of their entries go into the request folder, which is zipped to
 * externalFolderPath/DEVICE-RELEASE.zip. The host shows progress meanwhile and then sends the zip
 * with a text listing the apps.
 */
final class SendIconRequestTask extends AsyncTask<Void, Void, StringBuilder> {
    private final IconRequestFragment fragment;
    private Reporter reporter;

    SendIconRequestTask(IconRequestFragment fragment, byte unused) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        // The host is read once, on the main thread before the background work starts.
        // onPostExecute therefore reports to this same object.
        reporter = fragment.callback;
        reporter.flush();
    }

    @Override
    protected StringBuilder doInBackground(Void... params) {
        File folder = new File(IconRequestFragment.iconRequestFilesPath);
        // Clearing the folder first keeps files from an earlier request out of this zip.
        IconRequestFragment.deleteRecursively(folder);
        folder.mkdirs();
        StringBuilder text = new StringBuilder();
        StringBuilder filter = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        try {
            for (Object o : fragment.selectedItems) {
                CheckableItem item = (CheckableItem) o;
                if (!item.checked) continue;
                // "Google Maps" is drawn as google_maps.png.
                String name = item.title.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_");
                String component = item.packageName + "/" + item.summary;
                Drawable icon = item.icon;
                // A drawable with no intrinsic size reports -1, and a zero-sized bitmap can't be
                // created, so each side is at least 1 pixel. A width of -1 and a height of 48 give
                // a 1 by 48 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()),
                        Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                // The bounds must match the bitmap, or draw would paint into whatever bounds the
                // drawable had before.
                icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                icon.draw(new Canvas(bitmap));
                FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                // Each entry links ComponentInfo{packageName/summary} to the PNG's base name,
                // without the .png extension.
                filter.append("    <item component=\"ComponentInfo{").append(component)
                        .append("}\" drawable=\"").append(name).append("\" />\n");
                text.append(item.title).append('\n').append(component).append("\n\n");
            }
            FileOutputStream out = new FileOutputStream(new File(folder, "appfilter.xml"));
            out.write(filter.append("</resources>\n").toString().getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            com.b.a.d.a(e);
        }
        // The zip is named from the device and release: DEVICE foo on RELEASE 9 gives foo-9.zip
        // inside externalFolderPath.
        IconRequestFragment.zipFolder(IconRequestFragment.iconRequestFilesPath,
                IconRequestFragment.externalFolderPath + "/" + Build.DEVICE + "-"
                        + Build.VERSION.RELEASE + ".zip");
        return text;
    }

    @Override
    protected void onPostExecute(StringBuilder text) {
        reporter.report(text);
    }
}
