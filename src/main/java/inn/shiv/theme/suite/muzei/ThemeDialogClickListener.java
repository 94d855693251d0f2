/*
 * Click handler that applies the saved app theme to the activity's context, then opens a
 * PickerDialogFragment styled light for theme 0 and dark otherwise.
 */
package inn.shiv.theme.suite.muzei;

import android.view.View;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.util.ThemeHelper;

final class ThemeDialogClickListener implements View.OnClickListener {
    final MuzeiSettings activity;

    ThemeDialogClickListener(MuzeiSettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // applyThemeFromPrefs returns 1 only for a stored 1; a stored 0 or any unknown value
        // returns 0 and picks the light picker style.
        int theme = ThemeHelper.applyThemeFromPrefs(activity.context);

        if (theme == 0) {
            PickerDialogFragment picker = new PickerDialogFragment();
            picker.fragmentManager = activity.getSupportFragmentManager();
            picker.setStyleResId(R.style.BetterPickersDialogFragment_light).show();
        } else {
            PickerDialogFragment picker = new PickerDialogFragment();
            picker.fragmentManager = activity.getSupportFragmentManager();
            picker.setStyleResId(R.style.BetterPickersDialogFragment_dark).show();
        }
    }
}
