// Stand-in for the shrunk Android support library: a fragment shown as a dialog.
package android.support.v4.app;

import android.app.Dialog;
import android.view.Window;

public class x extends Fragment {
    /** The dialog, made before the view. */
    public Dialog f;
    /** Style (0 normal, else no title) and theme of the dialog made when b() gives none. */
    public int a;
    public int b;

    /** Creates the dialog; null makes a plain one holding the fragment's view. */
    public Dialog b() { return null; }

    /** Shows it, added to the manager under the tag. */
    public void a(FragmentManager m, String tag) {
        m.exec(() -> m.add(this, null, tag));
    }

    /** Dismisses it. */
    public void a(boolean allowStateLoss) {
        C.exec(() -> C.remove(this));
    }

    @Override
    void attachView() {
        f = b();
        if (f == null) {
            f = new Dialog(D, b);
            if (a != 0) f.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        S = a(f.getLayoutInflater(), null, saved);
        if (S != null) f.setContentView(S);
        f.setOnDismissListener(d -> C.remove(this));
        f.show();
    }

    @Override
    void dropView() {
        f.dismiss();
    }
}
