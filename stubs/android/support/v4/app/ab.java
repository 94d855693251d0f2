// Stand-in for the shrunk Android support library: an activity hosting fragments.
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class ab extends Activity {
    private final ag m = new ag(this);
    boolean started;

    public ag getSupportFragmentManager() {
        return m;
    }

    /** Puts back the fragment of the content frame saved by onSaveInstanceState. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Bundle> list = savedInstanceState == null ? null : savedInstanceState.getParcelableArrayList("android:fragments");
        if (list != null) for (Bundle b : list) {
            try {
                Fragment f = (Fragment) Class.forName(b.getString("c")).getConstructor().newInstance();
                f.r = b.getBundle("a");
                f.saved = b.getBundle("s");
                // Restoring goes through a posted commit, so the fragment is added after onCreate
                // returns; the support library restores fragments inside super.onCreate.
                m.a().b(f, b.getString("t")).c();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        m.each(0);
        started = true;
        m.run();
    }

    @Override
    protected void onPause() {
        m.each(1);
        super.onPause();
    }

    @Override
    protected void onStop() {
        started = false;
        m.each(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        m.each(3);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<Bundle> list = new ArrayList<>();
        for (Fragment f : m.k) {
            Bundle state = new Bundle(), b = new Bundle();
            f.d(state);
            b.putString("c", f.getClass().getName());
            b.putString("t", f.tag);
            b.putBundle("a", f.r);
            b.putBundle("s", state);
            // Only fragments in the content frame are saved, while the support library's
            // FragmentActivity saves every added fragment.
            if (f.frame != null && f.frame.getId() == m.contentFrame()) list.add(b);
        }
        outState.putParcelableArrayList("android:fragments", list);
    }

    /** Lets the fragments that have an options menu add to it. */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (Fragment f : m.k) if (f.menu) f.a(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    /** Items the activity leaves go to the fragments. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) return true;
        for (Fragment f : new ArrayList<>(m.k)) if (f.menu && f.a(item)) return true;
        return false;
    }
}
