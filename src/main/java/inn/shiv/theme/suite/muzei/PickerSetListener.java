/*
 * Set button handler that reports the picker's hours, minutes and seconds to each callback in the
 * dialog's listeners, then to at most one of D or s if it implements PickerTimeSetCallback, and
 * finally calls a(false) as the cancel button does.
 */
package inn.shiv.theme.suite.muzei;

import android.support.v4.app.Fragment;
import android.support.v4.app.ab;
import android.view.View;

import java.util.Vector;

final class PickerSetListener implements View.OnClickListener {
    final MuzeiPickerDialog dialog;

    PickerSetListener(MuzeiPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        for (PickerTimeSetCallback listener : (Vector<PickerTimeSetCallback>) dialog.listeners) {
            listener.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(), dialog.picker.getSeconds());
        }
        ab activity = dialog.D;
        Fragment fragment = dialog.s;
        // D is checked before s, so when both implement the callback only D is notified.
        if (activity instanceof PickerTimeSetCallback) {
            PickerTimeSetCallback listener = (PickerTimeSetCallback) activity;
            listener.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(), dialog.picker.getSeconds());
        } else if (fragment instanceof PickerTimeSetCallback) {
            PickerTimeSetCallback listener = (PickerTimeSetCallback) fragment;
            listener.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(), dialog.picker.getSeconds());
        }
        dialog.a(false);
    }
}
