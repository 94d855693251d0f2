package inn.shiv.theme.suite.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces the platform's default typefaces with the fonts shipped in assets.
 */
public final class FontUtils {

    /**
     * Loads the asset font and puts it into the static Typeface field of the given name
     * (DEFAULT, DEFAULT_BOLD, MONOSPACE, SANS_SERIF or SERIF).
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            final Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            com.b.a.d.a(e);
        }
    }
}
