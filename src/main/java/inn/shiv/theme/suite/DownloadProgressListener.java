/*
 * Updates the download dialog that WallpaperLoadListener opens as bytes arrive. It sets the
 * horizontal bar to a percentage and shows the current and total sizes in KB, with black or white
 * text depending on the theme value. It only touches the dialog while activity.loaded is true.
 * WallpaperLoadListener sets that flag when it shows the dialog and clears it when it dismisses
 * it.
 */
package inn.shiv.theme.suite;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import inn.shiv.theme.suite.util.ThemeHelper;

final class DownloadProgressListener implements com.g.a.b.f.b {

    final WallpaperFullActivity activity;

    DownloadProgressListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int current, int total) {
        if (activity.loaded) {
            View dialogView = activity.progressDialog.a();
            TextView currentView = ((TextView) dialogView.findViewById(R.id.current));
            TextView totalView = ((TextView) dialogView.findViewById(R.id.total));
            ProgressBar progressBarHorizontal = ((ProgressBar) dialogView.findViewById(R.id.progressHorizontal));

            // Progress
            progressBarHorizontal.setProgress(Math.round(100f * current / total));

            // A theme value of 0 gets black text, and every other value gets white.
            if (ThemeHelper.applyThemeFromPrefs(activity) == 0) {
                currentView.setTextColor(activity.getResources().getColor(R.color.black));
                totalView.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                currentView.setTextColor(activity.getResources().getColor(R.color.white));
                totalView.setTextColor(activity.getResources().getColor(R.color.white));
            }

            // Integer division truncates, so 1999 bytes shows as 1 KB and anything under 1000
            // shows as 0 KB.
            int currentInKb = current / 1000;
            int totalInKb = total / 1000;

            currentView.setText(Integer.toString(currentInKb) + " KB");
            totalView.setText(Integer.toString(totalInKb) + " KB");
        }
    }
}
