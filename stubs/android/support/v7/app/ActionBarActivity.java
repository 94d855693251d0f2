// Stand-in for the shrunk Android support library: an activity whose action bar is a toolbar.
package android.support.v7.app;

import android.support.v4.app.ab;
import android.widget.Toolbar;

public class ActionBarActivity extends ab {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
