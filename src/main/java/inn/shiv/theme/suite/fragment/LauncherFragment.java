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
import inn.shiv.theme.suite.util.ActivityHolder;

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
        for (int i = 0; i < names.length; i++)
            launchers.add(new HelpItem(names[i], icons.getResourceId(i, 0), 0, null, null));
        icons.recycle();
        final ListView list = new ListView(inflater.getContext());
        list.setAdapter(new HelpSpinnerAdapter(inflater.getContext(), launchers));
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        applyTo(D, position);
    }

    static void applyTo(Activity activity, int position) {
        switch (position) {
            case 0: ActivityHolder.applyAction(activity); break;
            case 1: ActivityHolder.applyAdw(activity); break;
            case 2: ActivityHolder.applyAdwEx(activity); break;
            case 3: ActivityHolder.applyApex(activity); break;
            case 4: ActivityHolder.applyAtom(activity); break;
            case 5: ActivityHolder.applyAviate(activity); break;
            case 6: ActivityHolder.applyGo(activity); break;
            case 7: ActivityHolder.applyInspire(activity); break;
            case 8: ActivityHolder.applyKkLauncher(activity); break;
            case 9: ActivityHolder.applyLucid(activity); break;
            case 10: ActivityHolder.applyNext(activity); break;
            case 11: ActivityHolder.applyNine(activity); break;
            case 12: ActivityHolder.applyNova(activity); break;
            case 13: ActivityHolder.applySmart(activity); break;
            case 14: ActivityHolder.applySolo(activity); break;
            case 15: ActivityHolder.applyThemer(activity); break;
            case 16: ActivityHolder.applyTsf(activity); break;
            default: ActivityHolder.applyUnicon(activity); break;
        }
    }
}
