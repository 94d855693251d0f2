/*
 * Builds the help screen: c(Bundle) fills a spinner with one HelpItem per entry of the launcher
 * resource arrays, tints two cards by the theme value from ThemeHelper, and starts a bounce
 * animation on each. While the spinner is shown the action bar title is turned off; e() hides the
 * spinner again and d() turns the title back on. Both rely on navSpinner and actionBar, which
 * c(Bundle) sets, so they must not run before it. The floating button and the spinner selection
 * are handled by LauncherActionClickListener and HelpSpinnerListener, each given this fragment.
 */
package inn.shiv.theme.suite.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.melnykov.fab.FloatingActionButton;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.util.ThemeHelper;
import inn.shiv.theme.suite.fragment.adapter.HelpItem;
import inn.shiv.theme.suite.fragment.adapter.HelpSpinnerAdapter;

import java.util.ArrayList;

public final class HelpFragment extends Fragment {

    /**
     * Kept as a field so d() can restore the title on the same action bar.
     */
    private ActionBar actionBar;
    /**
     * Launchers shown in the spinner
     */
    ArrayList launchers;
    /**
     * The launcher selection Spinner
     */
    private Spinner navSpinner;
    /**
     * Starts as "Action" and is not reassigned within this class.
     */
    String selectedTitle = "Action";

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "help").a());
    }

    @Override
    public final View a(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public final void c(final Bundle savedInstanceState) {
        super.c(savedInstanceState);

        final FloatingActionButton fab = (FloatingActionButton) D.findViewById(R.id.fab1);
        fab.setOnClickListener(new LauncherActionClickListener(this));
        final CardView cardView1 = (CardView) D.findViewById(R.id.card1);
        final CardView cardView2 = (CardView) D.findViewById(R.id.card2);

        // A theme value of 0 selects the light card colour; any other value selects the dark one.
        if (ThemeHelper.applyThemeFromPrefs(D) == 0) {
            cardView1.setCardBackgroundColor(D.getResources().getColor(R.color.cardview_light_background));
            cardView2.setCardBackgroundColor(D.getResources().getColor(R.color.cardview_light_background));
        } else {
            cardView1.setCardBackgroundColor(D.getResources().getColor(R.color.cardview_dark_background));
            cardView2.setCardBackgroundColor(D.getResources().getColor(R.color.cardview_dark_background));
        }

        actionBar = ((ActionBarActivity) D).getSupportActionBar();

        // The five arrays are parallel, so entry i of each describes the same launcher.
        final String[] items = f().getStringArray(R.array.launchers);
        final String[] details = f().getStringArray(R.array.launchersDetails_help);
        final String[] iconDetails = f().getStringArray(R.array.launchersDetails_help_icons);
        final TypedArray images = f().obtainTypedArray(R.array.launchersIcons_help);
        final TypedArray largeImages = f().obtainTypedArray(R.array.launchersIcons_help_large);

        launchers = new ArrayList();
        // items sets the count, so the other four arrays need at least as many entries or the loop
        // fails with an index error. For example, three launchers give three HelpItems built from
        // indices 0, 1 and 2.
        for(int i = 0; i < items.length; i++) {
            // getResourceId returns -1 when an entry holds no resource id, so a HelpItem can carry
            // -1 for either image.
            launchers.add(new HelpItem(items[i], images.getResourceId(i, -1), largeImages.getResourceId(i, -1), details[i], iconDetails[i]));
        }
        // A TypedArray must be recycled after use and not read afterwards; the ids are already
        // copied into the HelpItems as ints.
        images.recycle();
        largeImages.recycle();

        // The adapter uses the action bar's themed context so its rows are styled for the bar they
        // appear in.
        final HelpSpinnerAdapter spinnerAdapter = new HelpSpinnerAdapter(
                actionBar.getThemedContext(), launchers);
        navSpinner = (Spinner) D.findViewById(R.id.spinner_nav);
        navSpinner.setVisibility(View.VISIBLE);
        actionBar.setDisplayShowTitleEnabled(false);
        navSpinner.setAdapter(spinnerAdapter);
        navSpinner.setOnItemSelectedListener(new HelpSpinnerListener(this));

        d_2 bounce1 = c_2.a(com.daimajia.a.a.b_2.BounceInUp);
        bounce1.c = 1000L;
        bounce1.a(cardView1);
        d_2 bounce2 = c_2.a(com.daimajia.a.a.b_2.BounceInUp);
        bounce2.c = 1000L;
        bounce2.a(cardView2);
    }

    @Override
    public final void e() {
        super.e();
        // INVISIBLE keeps the spinner's space in the layout; c(Bundle) makes it VISIBLE again.
        navSpinner.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void d() {
        super.d();
        // Undoes setDisplayShowTitleEnabled(false) from c(Bundle).
        actionBar.setDisplayShowTitleEnabled(true);
    }
}
