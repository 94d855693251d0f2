// Stand-in for the shrunk cards library: the list view of cards.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import it.gmariotti.cardslib.library.a.f;

public class CardListView extends ListView {

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the cards of cardAdapter through the animation adapter that wraps it. */
    public void a(com.d.a.b.a_2 animationAdapter, f cardAdapter) {
        setAdapter(animationAdapter);
    }
}
