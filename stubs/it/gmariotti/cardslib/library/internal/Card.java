// Stand-in for the shrunk cards library: the card base class.
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class Card {
    protected final Context context;
    public String id;

    public Card(Context context) {
        this.context = context;
    }

    /** Sets the card id. */
    public void a(String id) {
        this.id = id;
    }

    /** Builds this card's row view for the list. */
    public abstract View a(Context ctx, ViewGroup parent);
}
