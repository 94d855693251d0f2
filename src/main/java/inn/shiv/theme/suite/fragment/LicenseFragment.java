/*
 * Shows a centred "Checking licence…" text, and in c starts a licence check whose result comes
 * back through this fragment's three callbacks. allow stores the licensed state through AppPrefs
 * and hands a new HomeFragment, tagged home, to the support fragment manager. dontAllow and
 * applicationError both go through showDialog. showDialog posts the dialog call to the main
 * handler instead of opening it directly.
 */
package inn.shiv.theme.suite.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

import inn.shiv.theme.suite.MainActivity;
import inn.shiv.theme.suite.util.AppPrefs;

/**
 * Licence screen: asks the licence server whether this install is licensed. Allowed: the answer
 * is stored and Home is shown. Refused: the buy dialog (0). Retry or an error: the retry dialog (1).
 */
public final class LicenseFragment extends Fragment implements LicenseCheckerCallback {

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("Checking licence\u2026");
        return text;
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // The check is made against this package's name. Its answer arrives later through allow,
        // dontAllow or applicationError.
        new LicenseChecker(D, D.getPackageName()).checkAccess(this);
    }

    @Override
    public final void allow(int reason) {
        AppPrefs.setLicenseCheck(D, true);
        D.getSupportFragmentManager().a().b(new HomeFragment(), "home").c();
    }

    @Override
    public final void dontAllow(int reason) {
        // Only the RETRY reason gives dialog 1; any other refusal reason gives dialog 0.
        showDialog(reason == LicenseChecker.RETRY ? 1 : 0);
    }

    @Override
    public final void applicationError(int errorCode) {
        showDialog(1);
    }

    private void showDialog(final int id) {
        final MainActivity activity = (MainActivity) D;
        // The checker's callbacks may arrive on another thread, so the dialog call is posted to
        // run on the main handler's looper.
        MainActivity.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The activity may be finishing by the time the post runs, and in that case no
                // dialog is opened.
                if (!activity.isFinishing())
                    activity.showDialog(id);
            }
        });
    }
}
