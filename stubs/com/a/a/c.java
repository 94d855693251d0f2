// Stand-in for the shrunk material-dialogs library: the dialog, its view built in code.
package com.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class c extends Dialog {
    private final g builder;
    private View custom;

    c(g b) {
        super(b.context, b.theme);
        builder = b;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(b.cancelable);
        Context ctx = getContext();
        int pad = (int) (24 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, pad, 0, pad / 3);
        text(root, b.title, 20, pad);
        text(root, b.content, 16, pad);
        if (b.layout != 0) {
            View v = custom = LayoutInflater.from(ctx).inflate(b.layout, root, false);
            if (b.scroll) {
                ScrollView s = new ScrollView(ctx);
                s.addView(v);
                v = s;
                v.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            }
            if (!b.noPadding) {
                ((LinearLayout.LayoutParams) v.getLayoutParams()).setMargins(pad, 0, pad, 0);
            }
            root.addView(v);
        }
        if (b.items != null) {
            ListView list = new ListView(ctx);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // Items always show as single-choice radio rows; in material-dialogs a plain items
            // list has no radio buttons unless a single-choice callback is set.
            list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_single_choice, b.items));
            if (b.selected >= 0) {
                list.setItemChecked(b.selected, true);
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (b.choice != null) {
                    b.choice.a(this, position);
                }
            });
            root.addView(list);
        }
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.END);
        // Only negative and positive buttons are made; material-dialogs also has a neutral button.
        button(row, b.negative, b.negativeColor, false);
        button(row, b.positive, b.positiveColor, true);
        root.addView(row);
        setContentView(root);
    }

    /** The custom view inflated from the builder's layout, or null. */
    public View a() {
        return custom;
    }

    private void text(LinearLayout root, String s, int sp, int pad) {
        if (s != null) {
            TextView t = new TextView(getContext());
            t.setText(s);
            t.setTextSize(sp);
            t.setPadding(pad, 0, pad, pad / 2);
            root.addView(t);
        }
    }

    private void button(LinearLayout row, String text, int color, boolean positive) {
        if (text == null) {
            return;
        }
        Button btn = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        btn.setText(text);
        if (color != 0) {
            btn.setTextColor(color);
        }
        btn.setOnClickListener(v -> {
            if (builder.callback != null) {
                if (positive) {
                    builder.callback.a(this);
                } else {
                    builder.callback.b(this);
                }
            }
            // Every button click dismisses; material-dialogs does so only while the builder's
            // autoDismiss is on, its default.
            dismiss();
        });
        row.addView(btn);
    }
}
