/*
 * Click handler that swaps the stored connection type between 0 and 1, sets the activity's
 * connection label to match and then calls updateSettings.
 */
package inn.shiv.theme.suite.muzei;

import android.view.View;

import inn.shiv.theme.suite.R;

final class ConnectionTypeClickListener implements View.OnClickListener {
    final MuzeiSettings activity;

    ConnectionTypeClickListener(MuzeiSettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int connectionType = ConnectionPrefs.getConnectionType(activity);

        // A stored 0 becomes 1 with the "all" label, and a stored 1 becomes 0 with the wifi label;
        // any other value leaves both the stored type and the label unchanged, though
        // updateSettings still runs.
        if (connectionType == 0) {
            activity.connectionText.setText(R.string.config_connection_all);
            ConnectionPrefs.setConnectionType(activity, 1);
        } else if (connectionType == 1) {
            activity.connectionText.setText(R.string.config_connection_wifi);
            ConnectionPrefs.setConnectionType(activity, 0);
        }

        activity.updateSettings();
    }
}
