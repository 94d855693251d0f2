/*
 * Asks ConnectivityManager for the active network and reports true only when one exists and is
 * connected; no active network gives false.
 */
package inn.shiv.theme.suite.core.wallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the active network is connected.
 */
public final class ConnectionChecker {

    public static boolean isConnected(Context context) {
        final NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
