/*
 * Robolectric tests of the app's start path. Each test passes the licence gate through
 * Launch.licensed, which starts LauncherActivity and then the MainActivity it launches. The tests
 * then check the drawer, the screen a drawer row shows and what the back key does. Drawer views
 * are read through static fields of NavDrawerActivity, so each check sees the activity started
 * last.
 */
package inn.shiv.theme.suite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.ImageButton;

import inn.shiv.theme.suite.fragment.HomeFragment;
import inn.shiv.theme.suite.fragment.LauncherFragment;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsMainActivityWithDrawerAndHome() {
        final MainActivity main = Launch.licensed(null);
        // The drawer adapter holds 11 rows, and row 1, not row 0, is the checked row right after
        // start. The other tests' drawer positions count from this layout.
        assertEquals(11, NavDrawerActivity.drawerList.getAdapter().getCount());
        assertEquals(1, NavDrawerActivity.drawerList.getCheckedItemPosition());
        assertTrue(main.getSupportFragmentManager().a("home") instanceof HomeFragment);
        assertNotNull(main.findViewById(R.id.cardview1));
        // LauncherActivity finishes itself once it has started MainActivity, so only MainActivity
        // stays open.
        assertTrue(Launch.launcher.isFinishing());
    }

    @Test
    public void drawerEntryShowsItsScreenAndBackReturnsHome() {
        final MainActivity main = Launch.licensed(null);
        // A click on row 2 replaces the home screen with the launcher list. Launch.idle runs the
        // posted work before the checks.
        NavDrawerActivity.drawerList.performItemClick(null, 2, 2);
        Launch.idle();
        assertTrue(main.getSupportFragmentManager().a("launcher") instanceof LauncherFragment);
        assertNull(main.getSupportFragmentManager().a("home"));
        assertEquals(2, NavDrawerActivity.drawerList.getCheckedItemPosition());
        assertEquals("Apply", NavDrawerActivity.toolbar.getTitle().toString());

        // The first back press returns to home and checks row 1 again without finishing. Only the
        // second press, made from home, finishes the activity.
        main.onBackPressed();
        Launch.idle();
        assertTrue(main.getSupportFragmentManager().a("home") instanceof HomeFragment);
        assertEquals(1, NavDrawerActivity.drawerList.getCheckedItemPosition());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void toolbarNavigationButtonOpensDrawerAndBackOnlyClosesIt() {
        final MainActivity main = Launch.licensed(null);
        // The navigation button is taken as the first ImageButton under the toolbar.
        Launch.find(NavDrawerActivity.toolbar, ImageButton.class, null).performClick();
        assertTrue(NavDrawerActivity.drawerLayout.d(Gravity.LEFT));
        // With the drawer open, back only closes it: the activity keeps running, and the home
        // fragment and checked row stay as they were.
        main.onBackPressed();
        Launch.idle();
        assertFalse(NavDrawerActivity.drawerLayout.d(Gravity.LEFT));
        assertFalse(main.isFinishing());
        assertEquals(1, NavDrawerActivity.drawerList.getCheckedItemPosition());
        assertTrue(main.getSupportFragmentManager().a("home") instanceof HomeFragment);
    }
}
