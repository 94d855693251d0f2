package inn.shiv.theme.suite.core.wallpaper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import inn.shiv.theme.suite.MainActivity;
import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;

/**
 * Shown while no manifest has come. Retry fetches it again, then watches for it (every half second,
 * for ten seconds at most, while this view is shown) and opens the wallpaper list once it is there.
 */
public final class WallpaperRetryFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int tries;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout layout = new LinearLayout(D);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        final TextView message = new TextView(D);
        message.setText(R.string.noconnection_msg);
        layout.addView(message);
        final Button retry = new Button(D);
        retry.setText(R.string.retry_button);
        retry.setOnClickListener(v -> {
            ThemeApp.fetchWallpaperManifest();
            tries = 20;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::check, 500);
        });
        layout.addView(retry);
        return layout;
    }

    private void check() {
        if (D == null || S == null || S.getParent() == null) return;
        if (ManifestHolder.manifest != null) {
            ((MainActivity) D).selectItem(103);
        } else if (--tries > 0) {
            handler.postDelayed(this::check, 500);
        }
    }
}
