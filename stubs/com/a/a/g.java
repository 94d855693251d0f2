// Stand-in for the shrunk material-dialogs library: the dialog builder.
package com.a.a;

import android.content.Context;

public class g {
    final Context context;
    String title, content, positive, negative;
    int positiveColor, negativeColor, theme, layout, selected = -1;
    boolean scroll, noPadding, cancelable = true;
    String[] items;
    j choice;
    h callback;

    public g(Context context) {
        this.context = context;
    }

    public g a(String title) {
        this.title = title;
        return this;
    }

    public g b(String content) {
        this.content = content;
        return this;
    }

    public g c(String positive) {
        this.positive = positive;
        return this;
    }

    public g d(String negative) {
        this.negative = negative;
        return this;
    }

    /** Positive button text colour. */
    public g a(int color) {
        positiveColor = color;
        return this;
    }

    /** Negative button text colour. */
    public g b(int color) {
        negativeColor = color;
        return this;
    }

    /** Custom view inflated from the layout, optionally wrapped in a ScrollView. */
    public g a(int layoutRes, boolean wrapInScroll) {
        layout = layoutRes;
        scroll = wrapInScroll;
        return this;
    }

    public g a(String[] items) {
        this.items = items;
        return this;
    }

    /** Single-choice list: a pick calls callback.a(dialog, index). */
    public g a(int selectedIndex, j callback) {
        selected = selectedIndex;
        choice = callback;
        return this;
    }

    public g a(h callback) {
        this.callback = callback;
        return this;
    }

    /** Theme: v.a light or v.b dark. */
    public g c(int theme) {
        this.theme = theme;
        return this;
    }

    /** The custom view fills the dialog without the content padding. */
    public g a() {
        noPadding = true;
        return this;
    }

    /** Custom view from the app's "dialog_icon" layout (holding R.id.icon and R.id.icon_name). */
    public g e() {
        return a(context.getResources().getIdentifier("dialog_icon", "layout", context.getPackageName()), false);
    }

    /** Back and outside touches do not dismiss the dialog. */
    public g f() {
        cancelable = false;
        return this;
    }

    public c g() {
        return new c(this);
    }
}
