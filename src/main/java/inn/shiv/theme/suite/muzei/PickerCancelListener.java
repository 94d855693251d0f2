/*
 * Cancel button handler that calls a(false) on the dialog, the same call PickerSetListener makes
 * after reporting the time.
 */
package inn.shiv.theme.suite.muzei;

import android.view.View;

final class PickerCancelListener implements View.OnClickListener {
    final MuzeiPickerDialog dialog;

    PickerCancelListener(MuzeiPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.a(false);
    }
}
