/*
 * Posted by the drawer click listener 150 ms after a selection; its run passes Gravity.LEFT to c
 * on the activity's static drawer layout.
 */
package inn.shiv.theme.suite.fragment.drawer;

import android.view.Gravity;

/**
* NavDrawer close runnable
*/
final class CloseDrawerRunnable implements Runnable {
    final NavDrawerActivity activity;
    CloseDrawerRunnable(NavDrawerActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        NavDrawerActivity.drawerLayout.c(Gravity.LEFT); 
    }
}
