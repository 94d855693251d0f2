/*
 * Click handler that flips the clicked CheckedTextView's checked state, then stores the activity's
 * isChecked() value through ConnectionPrefs.saveCheckedState.
 */
package inn.shiv.theme.suite.muzei;

import android.view.View;
import android.widget.CheckedTextView;

final class CheckedToggleListener implements View.OnClickListener {
    final MuzeiSettings activity;

    CheckedToggleListener(MuzeiSettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((CheckedTextView) v).toggle();
        ConnectionPrefs.saveCheckedState(activity, activity.isChecked());
    }
}
