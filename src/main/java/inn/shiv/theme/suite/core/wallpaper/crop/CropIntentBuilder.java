package inn.shiv.theme.suite.core.wallpaper.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * Starts the intent for the crop screen with the source image as its data; the caller adds the
 * extras (output, aspect_x/y, max_x/y) and the target class.
 */
public class CropIntentBuilder {
    public final Intent intent = new Intent();

    public CropIntentBuilder(Uri source) {
        intent.setData(source);
    }
}
