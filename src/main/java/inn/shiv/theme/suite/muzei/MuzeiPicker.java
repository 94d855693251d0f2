/*
 * A centred row of three NumberPickers for hours (0 to 23), minutes (0 to 59) and seconds (0 to
 * 59), each formatted to two digits by TimeFormatter. Every value change checks the total again.
 * The button passed to setSetButton is enabled only when at least one field is above zero, so
 * 00:00:00 can't be set. setTheme copies the default colour of a style's first attribute onto all
 * three pickers.
 */
package inn.shiv.theme.suite.muzei;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import inn.shiv.theme.suite.Styleable;

/**
 * Hours, minutes and seconds pickers side by side. The set button is enabled once the time is
 * above zero.
 */
public class MuzeiPicker extends LinearLayout {
    /**
     * The order is hours, minutes, seconds; getHours, getMinutes and getSeconds rely on these
     * indexes.
     */
    final NumberPicker[] fields = new NumberPicker[3];
    private Button setButton;

    public MuzeiPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            fields[i] = new NumberPicker(context);
            fields[i].setMaxValue(i == 0 ? 23 : 59);
            fields[i].setFormatter(TimeFormatter::padTwoDigits);
            fields[i].setOnValueChangedListener((picker, oldValue, newValue) -> updateSetButton());
            addView(fields[i]);
        }
    }

    public void setSetButton(Button button) {
        setButton = button;
        // Called at once so the button starts in the state that matches the current values.
        updateSetButton();
    }

    private void updateSetButton() {
        if (setButton != null) {
            setButton.setEnabled(getHours() + getMinutes() + getSeconds() > 0);
        }
    }

    /** Takes the text colour (index 0) of a BetterPickersDialogFragment style; -1 keeps the default. */
    public void setTheme(int themeResId) {
        if (themeResId == -1) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(themeResId, Styleable.BetterPickersDialogFragment);
        // A style without this attribute gives null, and the loop below then changes nothing.
        ColorStateList colors = a.getColorStateList(0);
        a.recycle();
        for (int i = 0; colors != null && i < 3; i++) {
            fields[i].setTextColor(colors.getDefaultColor());
        }
    }

    public int getHours() {
        return fields[0].getValue();
    }

    public int getMinutes() {
        return fields[1].getValue();
    }

    public int getSeconds() {
        return fields[2].getValue();
    }
}
