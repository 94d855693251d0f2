/*
 * Builds the about screen in code: a padded vertical card with a name line and two buttons, whose
 * click handling is passed to GplusProfileListener and TwitterFollowListener, each given this
 * fragment.
 */
package inn.shiv.theme.suite.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import inn.shiv.theme.suite.ThemeApp;

/**
 * About screen: the author's card with buttons to the author's G+ and Twitter pages.
 */
public final class AboutFragment extends Fragment {

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "about").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater's context is used for every view so they take its theme.
        final Context context = inflater.getContext();
        final LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, e.g. 32 at density 2, used on all four sides.
        final int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        card.setPadding(padding, padding, padding, padding);
        final TextView author = new TextView(context);
        author.setText("SampleAuthor");
        // The value is in scaled pixels, the unit setTextSize(float) uses.
        author.setTextSize(20);
        card.addView(author);
        final Button gplus = new Button(context);
        gplus.setText("Google+");
        gplus.setOnClickListener(new GplusProfileListener(this));
        card.addView(gplus);
        final Button twitter = new Button(context);
        twitter.setText("Twitter");
        twitter.setOnClickListener(new TwitterFollowListener(this));
        card.addView(twitter);
        return card;
    }
}
