// Stand-in for the shrunk Android support library: a fragment showing a list (its view is, or holds, android:id/list).
package android.support.v4.app;

import android.widget.ListAdapter;
import android.widget.ListView;

public class az extends Fragment {
    public ListView b;

    public void a(ListAdapter adapter) {
        t().setAdapter(adapter);
    }

    /** The list. */
    public ListView t() {
        if (b == null) b = S instanceof ListView ? (ListView) S : (ListView) S.findViewById(android.R.id.list);
        return b;
    }

    @Override
    void dropView() {
        super.dropView();
        b = null;
    }
}
