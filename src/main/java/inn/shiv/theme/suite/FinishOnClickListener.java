/*
 * Finishes the given MainActivity when its dialog reports a click from any button; neither the
 * dialog nor the which argument is read.
 */
package inn.shiv.theme.suite;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    FinishOnClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
    
}
