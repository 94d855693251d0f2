/*
 * On the send button, records a "contact_email" press, then builds a plain-text ACTION_SEND
 * intent. The intent is addressed to the app_email string, has a subject made from app_name, and
 * carries the message box's current text. It is started through a chooser titled "Send eMail..".
 */
package inn.shiv.theme.suite.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;

final class EmailSendListener implements View.OnClickListener {

    final ContactFragment contactFragment;
    final EditText messageField;

    EmailSendListener(final ContactFragment contactFragment, final EditText messageField) {
        this.contactFragment = contactFragment;
        this.messageField = messageField;
    }

    @Override
    public final void onClick(final View v) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "contact_email").a());
        // The text is read at click time, so edits made after the listener was attached are
        // included.
        final String message = this.messageField.getText().toString();

        final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // EXTRA_EMAIL takes an array of addresses, hence the one-element array.
        sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{contactFragment.D.getResources().getString(R.string.app_email)});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Theme Support for " + this.contactFragment.D.getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        this.contactFragment.D.startActivity(Intent.createChooser(sendIntent, "Send eMail.."));
    }
}
