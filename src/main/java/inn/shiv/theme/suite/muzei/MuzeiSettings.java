/*
 * Settings activity for the art source, built in code as three rows in a vertical layout: the
 * interval, the connection type and a checkable row. Each row's click goes to a listener that is
 * given this activity. onTimeSet, the PickerTimeSetCallback method, stores the new interval in
 * ConnectionPrefs, shows it, and calls updateSettings so that ArtSource runs again with the new
 * values.
 */
package inn.shiv.theme.suite.muzei;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ab;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.muzei.api.MuzeiArtSource;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.util.ThemeHelper;

/**
 * Settings of the art source, three rows built in code: the update interval (opens the picker),
 * the connection type and the checked state (rotate on a schedule).
 */
public class MuzeiSettings extends ab implements PickerTimeSetCallback {
    Context context;
    TextView connectionText;
    private TextView intervalText;
    private CheckedTextView checkedText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate, so the views made below use it.
        ThemeHelper.applyThemeFromPrefs(this);
        super.onCreate(savedInstanceState);
        context = this;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        intervalText = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, root, false);
        intervalText.setOnClickListener(new ThemeDialogClickListener(this));
        showInterval();
        root.addView(intervalText);

        connectionText = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, root, false);
        // Stored type 0 shows the Wi-Fi text; any other value shows the all-connections text.
        connectionText.setText(ConnectionPrefs.getConnectionType(this) == 0
                ? R.string.config_connection_wifi : R.string.config_connection_all);
        connectionText.setOnClickListener(new ConnectionTypeClickListener(this));
        root.addView(connectionText);

        checkedText = (CheckedTextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_multiple_choice, root, false);
        checkedText.setText("Change the wallpaper on a schedule");
        checkedText.setChecked(ConnectionPrefs.getCheckedState(this));
        checkedText.setOnClickListener(new CheckedToggleListener(this));
        root.addView(checkedText);

        setContentView(root);
    }

    /** The checked row's state, saved by CheckedToggleListener. */
    boolean isChecked() {
        return checkedText.isChecked();
    }

    private void showInterval() {
        // Milliseconds become whole seconds, which are split into hours, minutes and seconds.
        // 5400000 ms is 5400 s, shown as Update every 01:30:00. Hours are not wrapped at 24.
        long seconds = ConnectionPrefs.getInterval(this) / 1000;
        intervalText.setText("Update every " + TimeFormatter.padTwoDigits((int) (seconds / 3600)) + ":"
                + TimeFormatter.padTwoDigits((int) (seconds / 60 % 60)) + ":"
                + TimeFormatter.padTwoDigits((int) (seconds % 60)));
    }

    /** Sends the next-artwork command, so ArtSource publishes and schedules with the new settings. */
    void updateSettings() {
        startService(MuzeiArtSource.commandIntent(this, ArtSource.class, MuzeiArtSource.COMMAND_ID_NEXT_ARTWORK));
    }

    @Override
    public void onTimeSet(int hourOfDay, int minute, int second) {
        // The parts are combined into milliseconds in long arithmetic: 1, 30 and 0 give ((60 + 30)
        // * 60 + 0) * 1000 = 5400000.
        ConnectionPrefs.setInterval(this, ((hourOfDay * 60L + minute) * 60 + second) * 1000);
        showInterval();
        updateSettings();
    }
}
