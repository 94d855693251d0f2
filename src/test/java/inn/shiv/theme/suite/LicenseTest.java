/*
 * Robolectric tests of the licence gate. Without the AppPrefs licence flag, MainActivity shows
 * LicenseFragment, the check ends in the unlicensed dialog and the flag stays false. The negative
 * button, cancelling and the buy button each finish the activity; buy first opens the store page.
 * The retry dialog from showDialog(1) runs the check again.
 */
package inn.shiv.theme.suite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import inn.shiv.theme.suite.fragment.LicenseFragment;
import inn.shiv.theme.suite.util.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    /**
     * Checks that the latest dialog is showing with the unlicensed title before returning it; both
     * first starts and retries end in this dialog.
     */
    private static AlertDialog firstStartDialog(MainActivity main) {
        final AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.unlicensed_dialog_title), shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void firstStartChecksLicenceAndEndsInUnlicensedDialog() {
        final MainActivity main = Launch.main(null);
        assertTrue(main.getSupportFragmentManager().a("LicenseFrag") instanceof LicenseFragment);
        final AlertDialog dialog = firstStartDialog(main);
        assertEquals(main.getString(R.string.unlicensed_dialog_body), shadowOf(dialog).getMessage().toString());
        // The failed check leaves the stored flag false, so the next start shows the dialog again,
        // as the second start below checks.
        assertEquals(false, AppPrefs.getLicenseCheck(main));

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launch.idle();
        assertTrue(main.isFinishing());

        final MainActivity again = Launch.main(null);
        // Cancelling the dialog finishes the activity, just as the negative button does.
        firstStartDialog(again).cancel();
        Launch.idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void buyOpensStorePageAndFinishes() {
        final MainActivity main = Launch.main(null);
        firstStartDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle();
        final Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URL ends with this app's own package id.
        assertTrue(store.getDataString().endsWith("details?id=" + main.getPackageName()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void retryRunsTheLicenceCheckAgain() {
        final MainActivity main = Launch.main(null);
        firstStartDialog(main).dismiss();
        // Dialog id 1 is the retry dialog. Its positive button adds a new LicenseFragment tagged
        // license.
        main.showDialog(1);
        final AlertDialog retry = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(main.getString(R.string.unlicensed_dialog_retry_body), shadowOf(retry).getMessage().toString());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle();
        assertTrue(main.getSupportFragmentManager().a("license") instanceof LicenseFragment);
        assertEquals(main.getString(R.string.unlicensed_dialog_body),
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        // After a retry the activity stays open while the new check ends in the first dialog
        // again.
        assertEquals(false, main.isFinishing());
    }
}
