// Stand-in for the shrunk Android support library: a fragment, a part of an activity's screen with its own lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The activity, the view, the manager, the arguments and the target fragment. */
    public ab D;
    public View S;
    public FragmentManager C;
    public Bundle r;
    public Fragment s;
    String tag;
    ViewGroup frame;
    Bundle saved;
    boolean menu;

    /** Attach, create, create view, activity created, start, pause, stop, view destroyed, detach. */
    public void a(Activity activity) {}
    public void a(Bundle savedInstanceState) {}
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void c(Bundle savedInstanceState) {}
    public void c() {}
    public void p() {}
    public void d() {}
    public void e() {}
    public void a() {}

    public void d(Bundle outState) {}

    public void e(Bundle args) { r = args; }

    /** Has an options menu; keep the instance. */
    public void j() { menu = true; }
    public void k() {}

    public void a(Menu m) {}

    public boolean a(MenuItem item) { return false; }

    public Resources f() { return D.getResources(); }

    public String a(int resId) { return D.getString(resId); }

    public void a(Intent intent) { D.startActivity(intent); }

    void attachView() {
        S = a(D.getLayoutInflater(), frame, saved);
        if (S != null && frame != null) frame.addView(S);
    }

    void dropView() {
        if (S != null && frame != null) frame.removeView(S);
    }
}
