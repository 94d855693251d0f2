/*
 * Shows a MuzeiPicker with set and cancel buttons and styles them from an optional theme resource.
 * newInstance packs a reference key and a theme id into a Bundle and hands it to e. The overridden
 * a(Bundle) reads them back from r, loads default colors and drawables, and replaces them with
 * values from the theme when one was given. The view-building a(...) then inflates the layout,
 * wires PickerSetListener and PickerCancelListener and applies those colors, so it relies on
 * a(Bundle) having run first.
 */
package inn.shiv.theme.suite.muzei;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.x;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.Styleable;

import java.util.Vector;

public final class MuzeiPickerDialog extends x {
    /**
     * Holds PickerTimeSetCallback objects; PickerSetListener casts this Vector and notifies each
     * entry in order when Set is pressed.
     */
    Vector listeners = new Vector();
    MuzeiPicker picker;
    /**
     * Stays -1 when the bundle carried no reference key.
     */
    int referenceKey = -1;
    private ColorStateList textColors;
    private int buttonBackground;
    private int dividerColor;
    private View divider1;
    private View divider2;
    private Button setButton;
    private Button cancelButton;
    private int dialogBackground;
    /**
     * -1 means no theme was given, so the styled-attribute lookup is skipped and the defaults
     * stay.
     */
    private int themeResId = -1;

    public MuzeiPickerDialog() {
    }

    public static MuzeiPickerDialog newInstance(int referenceKey, int themeResId) {
        MuzeiPickerDialog frag = new MuzeiPickerDialog();
        Bundle args = new Bundle();
        // These key strings must match the ones a(Bundle) checks, or the values fall back to -1.
        args.putInt("MuzeiPickerDialog_ReferenceKey", referenceKey);
        args.putInt("MuzeiPickerDialog_ThemeResIdKey", themeResId);
        frag.e(args);
        return frag;
    }

    @Override
    public final void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // Each value is copied only when its key is present, so a null or partial bundle keeps the
        // -1 defaults.
        Bundle args = this.r;
        if (args != null && args.containsKey("MuzeiPickerDialog_ReferenceKey")) {
            referenceKey = args.getInt("MuzeiPickerDialog_ReferenceKey");
        }

        if(args != null && args.containsKey("MuzeiPickerDialog_ThemeResIdKey")) {
            themeResId = args.getInt("MuzeiPickerDialog_ThemeResIdKey");
        }

        // Dialog style; the panel theme is only used for styles 2 and 3
        a = 1;
        if (a == 2 || a == 3) {
            b = android.R.style.Theme_Panel;
        }

        // These are the values used whenever themeResId stays -1.
        textColors = f().getColorStateList(R.color.muzei_dialog_text_color_holo_dark);
        buttonBackground = R.drawable.muzei_button_background;
        dividerColor = f().getColor(R.color.theme);
        dialogBackground = R.drawable.app_dialog_full_holo_dark;

        // The button, divider and background reads keep the defaults above when the style lacks
        // them.
        if (themeResId != -1) {
            TypedArray attrs = D.getApplicationContext().obtainStyledAttributes(themeResId, Styleable.BetterPickersDialogFragment);
            // Unlike the three reads below, this one has no default, so it takes whatever
            // getColorStateList returns when the style lacks the attribute.
            textColors = attrs.getColorStateList(R.styleable.BetterPickersDialogFragment_bpTextColor);
            buttonBackground = attrs.getResourceId(R.styleable.BetterPickersDialogFragment_bpButtonBackground, buttonBackground);
            dividerColor = attrs.getColor(R.styleable.BetterPickersDialogFragment_bpDividerColor, dividerColor);
            dialogBackground = attrs.getResourceId(R.styleable.BetterPickersDialogFragment_bpDialogBackground, dialogBackground);
            // recycle must come after the last attribute read.
            attrs.recycle();
        }
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root parameters are not applied against a
        // parent.
        View v = inflater.inflate(R.layout.muzei_picker_dialog, null);

        setButton = (Button) v.findViewById(R.id.set_button);
        cancelButton = (Button) v.findViewById(R.id.cancel_button);

        cancelButton.setOnClickListener(new PickerCancelListener(this));

        picker = (MuzeiPicker) v.findViewById(R.id.hms_picker);
        // The picker gets the Set button, and that button's click goes to PickerSetListener, which
        // reads hours, minutes and seconds back from this picker.
        picker.setSetButton(setButton);
        setButton.setOnClickListener(new PickerSetListener(this));

        divider1 = v.findViewById(R.id.divider_1);
        divider2 = v.findViewById(R.id.divider_2);
        divider1.setBackgroundColor(dividerColor);
        divider2.setBackgroundColor(dividerColor);

        setButton.setTextColor(textColors);
        setButton.setBackgroundResource(buttonBackground);

        cancelButton.setTextColor(textColors);
        cancelButton.setBackgroundResource(buttonBackground);

        // When no theme was given, -1 is passed on as is.
        picker.setTheme(themeResId);

        f.getWindow().setBackgroundDrawableResource(dialogBackground);

        return v;
    }
}
