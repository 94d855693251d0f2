package inn.shiv.theme.suite.util;

import android.content.Intent;
import android.net.Uri;

import com.google.a.a.a.aq;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;

/**
 * a(...) logs a tracking event and opens the store listing, and b(...) dismisses the dialog.
 */
final class InspireLauncherClickHandler extends com.a.a.h {

    @Override
    public final void a(com.a.a.c dialog) {
        ThemeApp.getTracker().a(aq.a("ui_action", "get_theme",
                ActivityHolder.activity.getString(R.string.launcher_inspire)).a());
        // ActivityHolder.activity must be set before this runs. startActivity throws if no
        // installed app can handle the link.
        Intent i = new Intent(Intent.ACTION_VIEW).setData(
                Uri.parse("https://play.google.com/store/apps/details?id=com.bam.android.inspirelauncher"));
        ActivityHolder.activity.startActivity(i);
    }

    @Override
    public final void b(com.a.a.c dialog) {
        dialog.dismiss();
    }
}
