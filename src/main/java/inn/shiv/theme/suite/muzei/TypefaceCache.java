package inn.shiv.theme.suite.muzei;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Thread-safe cache of Typefaces.
 */
public final class TypefaceCache {
    /**
     * Keyed by asset file name. Entries are never removed, so each file is loaded once per
     * process.
     */
    private static final Map cache = new HashMap();

    /**
     * Load the named file and return a Typeface instance.
     * <p/>
     * This method is thread safe.
     */
    public static Typeface loadTypeface(Context context, String filename) {
        synchronized (cache) {
            if (!cache.containsKey(filename)) {
                // Uses the application context's assets, so a cached Typeface does not depend on
                // the caller's Activity. If loading throws, nothing is cached.
                Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), filename);
                cache.put(filename, typeface);
            }

            return (Typeface) cache.get(filename);
        }
    }
}
