/*
 * Routes a click from any button of the license dialog: with showLicense true it passes a new
 * LicenseFragment tagged license to the activity's fragmentManager2 chain, otherwise it opens the
 * market page for the package name and finishes the activity.
 */
package inn.shiv.theme.suite;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import inn.shiv.theme.suite.fragment.LicenseFragment;

final class LicenseDialogClickListener implements
        DialogInterface.OnClickListener {

    final MainActivity activity;
    final boolean initialShowLicense;
    boolean showLicense;

    LicenseDialogClickListener(MainActivity activity, boolean showLicense) {
        this.activity = activity;
        initialShowLicense = showLicense;
        this.showLicense = initialShowLicense;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (showLicense) {
            final LicenseFragment licenseFragment = new LicenseFragment();
            activity.fragmentManager2.a()
                    .b(licenseFragment, "license").c();
        } else {
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://market.android.com/details?id="
                            + activity.getPackageName()));
            activity.startActivity(intent);

            // finish runs after startActivity, so the market page is launched before MainActivity
            // closes.
            activity.finish();
        }
    }

}
