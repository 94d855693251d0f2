/*
 * Builds one row of the icon request list in code and ties it to the CheckableItem at its index in
 * the fragment's selectedItems. setupCard has to run after the card id is set and before the view
 * is built, since the view reads the item's icon and checked flag; toggling the check writes
 * straight back to that shared item.
 */
package inn.shiv.theme.suite.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import inn.shiv.theme.suite.util.CheckableItem;

import it.gmariotti.cardslib.library.internal.Card;

/**
 * One app of the icon request list: its icon, label and activity class, and a check that picks
 * or drops the app from the request.
 */
public final class AppCard extends Card implements CompoundButton.OnCheckedChangeListener {
    private final IconRequestFragment fragment;
    private CheckableItem item;
    public String title;
    public String packageName;
    public String summary;

    public AppCard(IconRequestFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /** Binds the card to its app's entry in selectedItems; the card id is the entry's index. */
    public void setupCard() {
        // The id string is parsed as the index, e.g. "3" picks the fourth entry; a non-numeric id
        // throws NumberFormatException.
        item = (CheckableItem) fragment.selectedItems.get(Integer.parseInt(id));
    }

    @Override
    public View a(Context ctx, ViewGroup parent) {
        // 8 dp in pixels; the icon is six of these, 48 dp, e.g. 96 pixels at density 2.
        int pad = (int) (8 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(ctx);
        icon.setImageDrawable(item.icon);
        row.addView(icon, new LinearLayout.LayoutParams(pad * 6, pad * 6));
        LinearLayout texts = new LinearLayout(ctx);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad * 2, 0, pad, 0);
        TextView label = new TextView(ctx);
        label.setText(title);
        label.setTextSize(16);
        texts.addView(label);
        TextView activity = new TextView(ctx);
        activity.setText(summary);
        texts.addView(activity);
        // Zero width with weight 1 lets the texts take the space left, keeping the check at the
        // row's end.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        CheckBox check = new CheckBox(ctx);
        // The state is set before the listener is attached, so restoring it does not call
        // onCheckedChanged.
        check.setChecked(item.checked);
        check.setOnCheckedChangeListener(this);
        row.addView(check);
        return row;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        item.checked = checked;
    }
}
