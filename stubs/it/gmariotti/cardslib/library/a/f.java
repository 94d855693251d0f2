// Stand-in for the shrunk cards library: the card array adapter.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import it.gmariotti.cardslib.library.internal.Card;

import java.util.List;

public class f extends ArrayAdapter<Card> {

    public f(Context context, List<Card> cards) {
        super(context, 0, cards);
    }

    /** Refreshes the rows. */
    public void b() {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).a(getContext(), parent);
    }
}
