package inn.shiv.theme.suite.core.icon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Hands an icon back to the launcher that asked for one, then closes the activity.
 */
public final class IconApplier {

    public static void apply(Activity activity, int resId) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("android.resource://" + activity.getPackageName() + "/" + resId));
        intent.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), resId));
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(activity, resId));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
