/*
 * Holds a fragment manager and a style id, which stays -1 until it is set. show builds a
 * MuzeiPickerDialog with that style and passes it the manager under the tag muzei_picker_dialog,
 * so fragmentManager must be set first.
 */
package inn.shiv.theme.suite.muzei;

import android.support.v4.app.ag;

/**
 * Shows a MuzeiPickerDialog in the given style on fragmentManager.
 */
public final class PickerDialogFragment {
    public ag fragmentManager;
    private int styleResId = -1;

    public PickerDialogFragment setStyleResId(int styleResId) {
        this.styleResId = styleResId;
        return this;
    }

    public void show() {
        MuzeiPickerDialog.newInstance(-1, styleResId).a(fragmentManager, "muzei_picker_dialog");
    }
}
