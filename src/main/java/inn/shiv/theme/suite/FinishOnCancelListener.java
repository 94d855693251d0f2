package inn.shiv.theme.suite;

import android.content.DialogInterface;

// Finish the activity when the user cancels the dialog
final class FinishOnCancelListener implements DialogInterface.OnCancelListener {

    final MainActivity activity;

    FinishOnCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancelling the dialog by back or an outside touch also closes the activity.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }

}
