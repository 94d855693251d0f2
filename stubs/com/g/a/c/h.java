// Stand-in for the shrunk image loader library: the storage permission check.
package com.g.a.c;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class h {
    /** Whether the app may write to external storage. */
    public static boolean a(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
