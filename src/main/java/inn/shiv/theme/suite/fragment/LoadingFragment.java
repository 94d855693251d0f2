/*
 * Builds a vertical layout in code, with a progress spinner above the text "Loading icons…". It
 * keeps no state and reads no arguments.
 */
package inn.shiv.theme.suite.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shown while the icons screen gets ready: a spinner over a short text.
 */
public final class LoadingFragment extends Fragment {

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // Gravity on the layout centres the spinner and the text as one group in whatever space
        // the container gives it.
        view.setGravity(Gravity.CENTER);
        view.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("Loading icons…");
        view.addView(text);
        return view;
    }
}
