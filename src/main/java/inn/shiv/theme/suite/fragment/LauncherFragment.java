/*
 * Lists the launchers named in R.array.launchers, each beside the icon at the same index of
 * R.array.launchersIcons_help. A tap on a row becomes a call to applyTo with that row's position.
 * applyTo maps each position to one LauncherApplier method, so the name array, the icon array and
 * the switch must keep the same order. c also hands ThemeApp's tracker a record with &cd set to
 * "launcher".
 */
package inn.shiv.theme.suite.fragment;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.fragment.adapter.HelpItem;
import inn.shiv.theme.suite.fragment.adapter.HelpSpinnerAdapter;
import inn.shiv.theme.suite.util.LauncherApplier;

import java.util.ArrayList;

/**
 * Apply screen: the launchers of R.array.launchers with their icons; a tap applies the pack to
 * that launcher. The array's order is the order of the cases in applyTo.
 */
public final class LauncherFragment extends Fragment implements AdapterView.OnItemClickListener {

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "launcher").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String[] names = f().getStringArray(R.array.launchers);
        final TypedArray icons = f().obtainTypedArray(R.array.launchersIcons_help);
        final ArrayList<HelpItem> launchers = new ArrayList<>();
        // An entry that is missing or is not a reference gives id 0, and the adapter draws no icon
        // for 0. Only the title and icon are used on this screen; the other HelpItem fields stay 0
        // and null.
        for (int i = 0; i < names.length; i++)
            launchers.add(new HelpItem(names[i], icons.getResourceId(i, 0), 0, null, null));
        // recycle comes after the loop, because the array can't be read once it has been recycled.
        icons.recycle();
        final ListView list = new ListView(inflater.getContext());
        list.setAdapter(new HelpSpinnerAdapter(inflater.getContext(), launchers));
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the row index. It equals the index into R.array.launchers because the list
        // holds one row per name, in order.
        applyTo(D, position);
    }

    /**
     * Positions 0 to 16 each map to one method. Position 17, any higher position and any negative
     * one all reach the default branch. A new launcher therefore needs its own case before
     * default, as well as entries in both arrays.
     */
    static void applyTo(Activity activity, int position) {
        switch (position) {
            case 0: LauncherApplier.applyAction(activity); break;
            case 1: LauncherApplier.applyAdw(activity); break;
            case 2: LauncherApplier.applyAdwEx(activity); break;
            case 3: LauncherApplier.applyApex(activity); break;
            case 4: LauncherApplier.applyAtom(activity); break;
            case 5: LauncherApplier.applyAviate(activity); break;
            case 6: LauncherApplier.applyGo(activity); break;
            case 7: LauncherApplier.applyInspire(activity); break;
            case 8: LauncherApplier.applyKkLauncher(activity); break;
            case 9: LauncherApplier.applyLucid(activity); break;
            case 10: LauncherApplier.applyNext(activity); break;
            case 11: LauncherApplier.applyNine(activity); break;
            case 12: LauncherApplier.applyNova(activity); break;
            case 13: LauncherApplier.applySmart(activity); break;
            case 14: LauncherApplier.applySolo(activity); break;
            case 15: LauncherApplier.applyThemer(activity); break;
            case 16: LauncherApplier.applyTsf(activity); break;
            default: LauncherApplier.applyUnicon(activity); break;
        }
    }
}
