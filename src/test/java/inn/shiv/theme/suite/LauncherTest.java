/*
 * Robolectric tests of the launcher apply list on drawer row 2 and the help screen on drawer row
 * 6, whose spinner picks a launcher. A launcher counts as installed only when some activity
 * answers its apply action; installNova registers such an activity with the package-manager
 * shadow. Tapping a launcher with no such activity only shows a toast and starts nothing. The
 * helpers find a row by its HelpItem title, so the tests do not depend on row numbers.
 */
package inn.shiv.theme.suite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import inn.shiv.theme.suite.fragment.adapter.HelpItem;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * The apply action the fake launcher answers. This app's package name travels with it as an
     * extra.
     */
    private static final String NOVA_APPLY = "com.teslacoilsw.launcher.APPLY_ICON_THEME";

    /** A fake Nova that answers its apply intent. */
    private static void installNova() throws Exception {
        // The filter needs CATEGORY_DEFAULT because startActivity only resolves an implicit intent
        // to activities that declare it.
        final ComponentName nova = new ComponentName("com.teslacoilsw.launcher", "com.teslacoilsw.launcher.Apply");
        shadowOf(Launch.app().getPackageManager()).addActivityIfNotPresent(nova);
        final IntentFilter filter = new IntentFilter(NOVA_APPLY);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(Launch.app().getPackageManager()).addIntentFilterForActivity(nova, filter);
    }

    private static MainActivity open(int drawerRow) {
        final MainActivity main = Launch.licensed(null);
        NavDrawerActivity.drawerList.performItemClick(null, drawerRow, drawerRow);
        Launch.idle();
        return main;
    }

    /**
     * Linear search by title. If no item has the title, the search runs past the end and throws,
     * which fails the test.
     */
    private static int position(AdapterView<?> launchers, String title) {
        int i = 0;
        while (!((HelpItem) launchers.getItemAtPosition(i)).title.equals(title))
            i++;
        return i;
    }

    private static void tap(ListView list, String title) {
        final int i = position(list, title);
        list.performItemClick(null, i, i);
        Launch.idle();
    }

    private static void pick(MainActivity main, String title) {
        final Spinner spinner = main.findViewById(R.id.spinner_nav);
        // Selecting a spinner position fires its listener once the looper idles, and that fills
        // the help card.
        spinner.setSelection(position(spinner, title));
        Launch.idle();
    }

    @Test
    public void applyListSendsNovaItsIntentAndTellsWhenALauncherIsMissing() throws Exception {
        installNova();
        final MainActivity main = open(2);
        final ListView list = (ListView) main.getSupportFragmentManager().a("launcher").S;
        // The apply list holds 18 launcher rows, the same count as the help spinner below.
        assertEquals(18, list.getCount());

        tap(list, "Nova");
        final Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(NOVA_APPLY, sent.getAction());
        // The extra names this app's own package as the icon theme to apply.
        assertEquals(main.getPackageName(), sent.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        tap(list, "Apex");
        // For a launcher nobody answers, the only output is the toast; no activity is started.
        assertEquals("Apex is not installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void inspireShowsADialogWhoseGetButtonOpensItsStorePage() {
        final MainActivity main = open(2);
        tap((ListView) main.getSupportFragmentManager().a("launcher").S, "Inspire");
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.a.a.c && dialog.isShowing());

        // The Get button is found by its text in the dialog's view tree. Its click opens the
        // launcher's store page.
        Launch.find(dialog.getWindow().getDecorView(), TextView.class, "Get").performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.bam.android.inspirelauncher"),
                shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void helpSpinnerFillsTheCardsItsFabAppliesAndLeavingBringsTheTitleBack() throws Exception {
        installNova();
        final MainActivity main = open(6);
        final Spinner spinner = main.findViewById(R.id.spinner_nav);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(18, spinner.getCount());
        // While the help screen shows, the title display flag is cleared. Leaving through drawer
        // row 1 brings the flag back and hides the spinner.
        assertEquals(0, main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);

        pick(main, "Nova");
        assertEquals("Nova", ((TextView) main.findViewById(R.id.help_title)).getText().toString());
        assertEquals(main.getResources().getStringArray(R.array.launchersDetails_help)[12],
                ((TextView) main.findViewById(R.id.help_content)).getText().toString());
        assertEquals(R.drawable.launcher_nova,
                shadowOf(((ImageView) main.findViewById(R.id.help_icon)).getDrawable()).getCreatedFromResId());
        // The fab applies the picked launcher and sends the same intent as a tap in the apply
        // list.
        main.findViewById(R.id.fab1).performClick();
        assertEquals(NOVA_APPLY, shadowOf(main).getNextStartedActivity().getAction());

        NavDrawerActivity.drawerList.performItemClick(null, 1, 1);
        Launch.idle();
        assertNotEquals(View.VISIBLE, spinner.getVisibility());
        assertNotEquals(0, main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Test
    public void helpFabAppliesToTheLauncherWhoseTitleIsPicked() {
        final MainActivity main = open(6);
        // Each name must map to its own launcher, so each fab click reports that name as not
        // installed.
        for (String name : new String[] {"ADW EX", "Solo"}) {
            pick(main, name);
            main.findViewById(R.id.fab1).performClick();
            assertEquals(name + " is not installed.", ShadowToast.getTextOfLatestToast());
        }
    }
}
