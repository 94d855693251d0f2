/*
 * Helpers for opening an image: resolve a file or content Uri to a local File, read that file's
 * EXIF orientation as degrees, and close streams while swallowing errors. getFileFromUri and
 * readExifRotation can be chained, because a null File from the first simply yields rotation 0
 * from the second.
 */
package inn.shiv.theme.suite.core.wallpaper.crop;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

final class ImageUtils {
    /**
     * Any Throwable from close is ignored, so cleanup never masks an earlier error; a null
     * argument is allowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null)
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
    }

    /**
     * Maps EXIF orientation to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and ROTATE_270
     * gives 270, while every other tag value, a missing tag or an unreadable file gives 0.
     */
    public static int readExifRotation(File file) {
        int result = 0;
        if (file != null) {
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(file.getAbsolutePath());
            } catch (IOException ioe) {
                return result;
            }

            int attrRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch (attrRotation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
                default:
                    result = 0;
            }
        }
        return result;
    }


    /**
     * Returns null for a null Uri, an unknown scheme, no row or missing column, an empty path, or
     * a SecurityException from the query; the cursor is closed on every path out.
     */
    public static File getFileFromUri(ContentResolver cr, Uri bitmapUri) {
        if (bitmapUri == null)
            return null;

        String scheme = bitmapUri.getScheme();
        if ("file".equals(scheme))
            return new File(bitmapUri.getPath());

        if ("content".equals(scheme)) {
            Cursor cursor = null;
            try {
                cursor = cr.query(bitmapUri, new String[]{MediaStore.Images.ImageColumns.DATA, OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                	int index = -1;
                    // Uris from this gallery provider are read through their display name column
                    // rather than the data path column.
                    if (bitmapUri.toString().startsWith("content://com.google.android.gallery3d")) {
                        index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    } else {
                        index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    }
                    if (index == -1)
                        return null;

                    String filePath = cursor.getString(index);
                    if (!TextUtils.isEmpty(filePath)) {
                        return new File(filePath);
                    }
                }
            } catch (SecurityException ignored) {
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return null;
    }


}
