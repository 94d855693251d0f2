/*
 * Shows the contact screen: a(...) inflates fragment_contact, then c(Bundle) clears the message
 * box and attaches listeners to the send button and the two social layouts. EmailSendListener
 * reads the message box when pressed, and GplusButtonListener and TwitterButtonListener each open
 * a link taken from a string resource. c() passes a value built from "&cd" and "contact" to
 * ThemeApp's tracker.
 */
package inn.shiv.theme.suite.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;

/**
 * Contact Fragment
 */
public final class ContactFragment extends Fragment {

    public Button sendButton;
    public RelativeLayout socialLayout;

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "contact").a());
    }

    @Override
    public final View a(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public final void c(final Bundle savedInstanceState) {
        super.c(savedInstanceState);
        final EditText text = (EditText) S.findViewById(R.id.editText);
        // The box is emptied each time c(Bundle) runs, so earlier text is not kept.
        text.setText("");

        this.sendButton = (Button) D.findViewById(R.id.button);
        sendButton.setOnClickListener(new EmailSendListener(this, text));

        socialLayout = (RelativeLayout) D.findViewById(R.id.g_plus);
        socialLayout.setOnClickListener(new GplusButtonListener(this));

        // socialLayout is reused, so after this line it holds the twitter layout; the g_plus
        // layout keeps the listener already set on it.
        socialLayout = (RelativeLayout) D.findViewById(R.id.twitter);
        socialLayout.setOnClickListener(new TwitterButtonListener(this));
    }
}
