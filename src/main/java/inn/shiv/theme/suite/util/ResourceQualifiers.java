package inn.shiv.theme.suite.util;

import android.content.Context;
import android.content.res.Configuration;

public final class ResourceQualifiers {

    /**
     * An Android app can have multiple drawable* folders
     * from ldpi, mdpi, hdpi, xhdpi, xxhdpi and
     * xxxhdpi. Using this we would determine which
     * qualifier the current device would fall under
     */
    public static String getDensityQualifier(Context context) {
        // Get DPI
        float density = context.getResources().getDisplayMetrics().density;
        // Select qualifier.
        if (density >= 4.0) {
            // Each threshold is a lower bound. Density 2.625 gives xhdpi and 3.5 gives xxhdpi,
            // while anything below 1.0, such as 0.75, gives ldpi.
            return "xxxhdpi";
        } else if (density >= 3.0) {
            return "xxhdpi";
        } else if (density >= 2.0) {
            return "xhdpi";
        } else if (density >= 1.5) {
            return "hdpi";
        } else if (density >= 1.0) {
            return "mdpi";
        } else {
            return "ldpi";
        }
    }

    /**
     * Returns the screen size qualifier of the current configuration
     */
    public static String getScreenSizeQualifier(Context context) {
        // The mask keeps only the size bits of screenLayout. Any value outside the four known
        // sizes maps to "undefined".
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        String sizeQualifier;

        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                sizeQualifier = "small";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                sizeQualifier = "normal";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                sizeQualifier = "large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                sizeQualifier = "xlarge";
                break;
            default:
                sizeQualifier = "undefined";
        }
        return sizeQualifier;
    }
}
