/*
 * Drives MainActivity under Robolectric through its home, contact, about, settings and changelog
 * screens, checking what each tap opens, shows or stores. Each test starts the app through Launch.
 * It moves between screens by clicking rows of the static NavDrawerActivity.drawerList or by
 * passing menu ids to onOptionsItemSelected, with Launch.idle run after each so the click's work
 * has taken effect before the assertions. Started activities are read from the shadow's queue of
 * next started intents and dialogs from ShadowDialog, so each check reads what the click just
 * before it produced.
 */
package inn.shiv.theme.suite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.a.a.a.ak;

import inn.shiv.theme.suite.fragment.SettingsFragment;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;
import inn.shiv.theme.suite.util.ThemeHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Clicks a drawer row by position, passing the position as both position and id, and idles
     * before returning so callers read the screen the row opened.
     */
    private static void row(int drawerRow) {
        NavDrawerActivity.drawerList.performItemClick(null, drawerRow, drawerRow);
        Launch.idle();
    }

    /**
     * Builds a menu item from the id alone and hands it straight to the activity with no real menu
     * inflated, so only the id decides which branch onOptionsItemSelected takes.
     */
    private static void menu(MainActivity main, int id) {
        main.onOptionsItemSelected(new RoboMenuItem(id));
        Launch.idle();
    }

    /**
     * Takes the next started intent off the shadow's queue and returns its data URI, so each call
     * must follow exactly one click that started an activity.
     */
    private static Uri opened(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getData();
    }

    /**
     * Checks the fill colour of all five home cards, 0xffffffff under the light theme and
     * 0xff424242 under the dark one; the cast fails if a card's background is not a
     * GradientDrawable.
     */
    private static void assertCards(MainActivity main, int colour) {
        for (int id : new int[] {R.id.cardview1, R.id.cardview2, R.id.cardview3, R.id.cardview4, R.id.cardview5})
            assertEquals(colour, ((GradientDrawable) main.findViewById(id).getBackground()).getColor().getDefaultColor());
    }

    /** Opens the first row of a settings list and picks a choice of its dialog. */
    private static void choose(MainActivity main, int list, int choice) {
        ((ListView) main.findViewById(list)).performItemClick(null, 0, 0);
        // The dialog opened by the row click holds a list; the first ListView found in its decor
        // view is taken, and clicking position choice picks that option.
        Launch.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null).performItemClick(null, choice, choice);
        Launch.idle();
    }

    /**
     * Parent folders are made first because Files.write does not create them; the file is filled
     * with zero bytes so its length equals bytes, e.g. 1500 bytes for the cache check.
     */
    private static File write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), new byte[bytes]).toFile();
    }

    @Test
    public void homeCardsAreLightBannerIconsDropInAndFabAndDescriptionOpenApply() {
        final MainActivity main = Launch.licensed(null);
        // Light is the default theme, so a fresh start has white cards.
        assertCards(main, 0xffffffff);

        // Task by task, until the banner icons start to drop in (a while after the start).
        final View icon = main.findViewById(R.id.home_icon_4);
        // Before any posted task runs the icon is still hidden.
        assertEquals(View.INVISIBLE, icon.getVisibility());
        // Runs main-looper tasks one at a time, at most 20, and stops at the first that moves the
        // icon, so the checks below see the drop-in at its start rather than finished.
        for (int task = 0; task < 20 && icon.getTranslationY() == 0; task++)
            shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Only while the animation is under way does the icon sit above its resting place and stay
        // partly transparent.
        assertTrue(icon.getTranslationY() < 0 && icon.getAlpha() < 1);

        // Both the floating button and the description lead to the screen at drawer row 2; back is
        // pressed after each so the second view is clicked from the home screen again.
        for (int view : new int[] {R.id.fab1, R.id.description1}) {
            main.findViewById(view).performClick();
            Launch.idle();
            assertTrue(main.getSupportFragmentManager().a("launcher") != null);
            assertEquals(2, NavDrawerActivity.drawerList.getCheckedItemPosition());
            main.onBackPressed();
            Launch.idle();
        }
    }

    @Test
    public void homeButtonsRateAndMoreThemesOpenTheStoreOrTellThereIsNone() {
        final MainActivity main = Launch.licensed(null);
        final String store = "https://play.google.com/store/apps/";
        // Expected pages in click order: the four home buttons first, then the two drawer rows;
        // the fifth uses a market: scheme while the others are web pages.
        final String[] pages = {store + "details?id=net.nurik.roman.muzei", store + "details?id=inn.shiv.theme.other",
                store + "details?id=inn.shiv.theme.more", store + "developer?id=Shiv",
                "market://details?id=inn.shiv.theme.suite", store + "developer?id=Shiv"};
        // Every click runs twice: first with activity checking off, so the intent is simply
        // recorded, then with checking on and nothing able to resolve it, when the click must show
        // the toast instead.
        for (boolean storeApp : new boolean[] {true, false}) {
            shadowOf(Launch.app()).checkActivities(!storeApp);
            for (int i = 0; i < pages.length; i++) {
                // Clears earlier toasts so the check below reads only this click's toast.
                ShadowToast.reset();
                // Indexes 0 to 3 pick a home button in the same order as pages.
                if (i < 4)
                    main.findViewById(new int[] {R.id.button2, R.id.button3, R.id.button4, R.id.button5}[i]).performClick();
                else
                    row(i + 5); // drawer rows 9 and 10
                if (storeApp)
                    assertEquals(Uri.parse(pages[i]), opened(main));
                else
                    assertEquals("Cannot Find Play Store to open", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void contactMailsTheTypedTextAndContactAndAboutOpenTheSocialPages() {
        final MainActivity main = Launch.licensed(null);
        // Drawer row 8 opens the contact screen with its text box and send button.
        row(8);
        ((EditText) main.findViewById(R.id.editText)).setText("Icons please");
        main.findViewById(R.id.button).performClick();
        // The send button wraps the mail in a chooser, so the real send intent is read from the
        // chooser's EXTRA_INTENT.
        final Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"themesuite@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Theme Support for Theme Suite", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Icons please", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Each social button starts one intent carrying its page as the data URI, read back in the
        // order clicked.
        main.findViewById(R.id.g_plus).performClick();
        assertEquals(Uri.parse("https://plus.example.com/themesuite"), opened(main));
        main.findViewById(R.id.twitter).performClick();
        assertEquals(Uri.parse("https://twitter.example.com/themesuite"), opened(main));

        // The about screen comes from the menu; its links are found by their visible text and
        // clicked.
        menu(main, R.id.menu_item_about);
        final View about = main.getSupportFragmentManager().a("about").S;
        Launch.find(about, TextView.class, "Google+").performClick();
        assertEquals(Uri.parse("http://plus.google.com/+SampleAuthor/posts"), opened(main));
        Launch.find(about, TextView.class, "Twitter").performClick();
        assertEquals(Uri.parse("http://twitter.com/SampleAuthor"), opened(main));
    }

    @Test
    public void settingsShowSizesAndClearingEmptiesTheFolders() throws Exception {
        final MainActivity main = Launch.licensed(null);
        // 1500 bytes show as 1.5 kB because sizes are counted in powers of a thousand.
        final File cached = write(new File(main.getCacheDir(), "img"), 1500);
        // A 2,000,000-byte file under the app's external folder, shown as 2.0 MB; its parent
        // folder is kept so the clear button's removal of the whole folder can be checked.
        final File wallpapers = write(new File(Environment.getExternalStorageDirectory(),
                "ShivThemes/ThemeSuite/Wallpapers/w.jpg"), 2_000_000).getParentFile();
        menu(main, R.id.menu_item_settings);
        final TextView cacheText = main.findViewById(R.id.cachetext);
        final TextView dirText = main.findViewById(R.id.appdirectorytext);
        assertEquals("Current Cache Size 1.5 kB", cacheText.getText().toString());
        assertEquals("Current Dir Size 2.0 MB", dirText.getText().toString());

        // Clearing deletes the file and refreshes the label at once, with no idle step between.
        main.findViewById(R.id.cachebutton).performClick();
        assertFalse(cached.exists());
        assertEquals("Current Cache Size 0 B", cacheText.getText().toString());
        main.findViewById(R.id.appdirectorybutton).performClick();
        assertFalse(wallpapers.exists());
        assertEquals("Current Dir Size 0 B", dirText.getText().toString());
    }

    @Test
    public void settingsRemoveAppTogglesTheLauncherAndAppThemeRestartsDark() {
        final MainActivity main = Launch.licensed(null);
        menu(main, R.id.menu_item_settings);
        final ComponentName launcher = new ComponentName(main, LauncherActivity.class);
        // In the remove-app dialog choice 0 disables the launcher component and choice 1 enables
        // it again, read back from the package manager.
        choose(main, R.id.listview_remove, 0);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, main.getPackageManager().getComponentEnabledSetting(launcher));
        choose(main, R.id.listview_remove, 1);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, main.getPackageManager().getComponentEnabledSetting(launcher));

        // Choice 1 stores theme 1 and finishes the activity; the restarted activity is then built
        // from the intent the finishing one started.
        choose(main, R.id.listview_theme_app, 1);
        assertEquals(1, ThemeHelper.getTheme(main));
        assertTrue(main.isFinishing());
        final MainActivity dark = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Launch.idle();
        assertEquals(R.style.AppThemeDark, (int) shadowOf(dark).callGetThemeResId());
        // Dark cards are 0xff424242 instead of white.
        assertCards(dark, 0xff424242);
        // Row 2 of the drawer, rendered fresh through the adapter, must show white label text
        // under the dark theme.
        final View apply = NavDrawerActivity.drawerList.getAdapter().getView(2, null, NavDrawerActivity.drawerList);
        assertEquals(0xffffffff, ((TextView) apply.findViewById(R.id.navmenuitem_label)).getCurrentTextColor());
    }

    @Test
    public void changelogOpensOnTheFirstStartAfterAnUpdateAndFromTheMenu() throws Exception {
        final MainActivity first = Launch.licensed(null);
        // A first start shows the changelog by itself and stores build number 2 in the app's own
        // preferences file.
        assertChangelog(ShadowDialog.getLatestDialog());
        assertEquals(2, first.getSharedPreferences("Theme Suite", Context.MODE_PRIVATE).getInt("Build Number", 0));
        final MainActivity again = Launch.main(null);
        // Still one shown dialog: with the build number stored, the second start did not reopen
        // the changelog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        menu(again, R.id.menu_item_changelog);
        // The menu item opens the changelog again whatever the stored build number.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertChangelog(ShadowDialog.getLatestDialog());
    }

    private static void assertChangelog(Dialog dialog) throws InterruptedException {
        // Settles first so the dialog's page and icon grid are filled, then checks the light-theme
        // page and exactly two icons in order.
        Launch.settle();
        assertEquals("file:///android_asset/changelog_light.html",
                shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadedUrl());
        final GridView icons = dialog.findViewById(R.id.icon_grid);
        assertEquals(2, icons.getAdapter().getCount());
        assertEquals((Object) R.drawable.ic_gallery, icons.getAdapter().getItem(0));
        assertEquals((Object) R.drawable.ic_messages, icons.getAdapter().getItem(1));
    }

    @Test
    public void trackingPreferenceOptsTheTrackerOutAndIn() {
        Launch.licensed(null);
        final ak analytics = ak.a(Launch.app());
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Launch.app());
        System.gc(); // the preferences hold their listeners weakly
        // commit() writes synchronously, so the preference listener has run before the checks;
        // true opts out, so the visit to contact at row 8 adds no hit.
        prefs.edit().putBoolean("trackingPreference", true).commit();
        assertTrue(analytics.c);
        assertTrue(analytics.b.hits.isEmpty());
        row(8);
        assertTrue(analytics.b.hits.isEmpty());

        prefs.edit().putBoolean("trackingPreference", false).commit();
        assertFalse(analytics.c);
        // With the preference false a visit records a hit again, and the last one carries the
        // contact screen's name under "&cd".
        row(8);
        assertEquals("contact", analytics.b.hits.get(analytics.b.hits.size() - 1).get("&cd"));
    }

    @Test
    public void formatSizeCountsInPowersOfAThousand() {
        // 999 stays in bytes; 1000 is the first value shown in kB, with one decimal.
        assertEquals("999 B", SettingsFragment.formatSize(999));
        assertEquals("1.0 kB", SettingsFragment.formatSize(1000));
        assertEquals("1.5 MB", SettingsFragment.formatSize(1_500_000));
        // Long.MAX_VALUE, about 9.22 × 10^18, reaches EB and shows as 9.2, so even the largest
        // long gets a unit.
        assertEquals("9.2 EB", SettingsFragment.formatSize(Long.MAX_VALUE));
    }

    @Test
    public void storedThemeDefaultsToLightAndAnUnknownOneNeitherRestartsNorDarkens() {
        final MainActivity main = Launch.licensed(null);
        assertEquals(0, ThemeHelper.getTheme(main));
        // Theme 2 is stored though no style matches it; applyThemeFromPrefs then returns 0 and
        // leaves the activity running, so there is no restart and no dark theme.
        ThemeHelper.applyTheme(main, 2);
        assertEquals(2, ThemeHelper.getTheme(main));
        assertEquals(0, ThemeHelper.applyThemeFromPrefs(main));
        assertFalse(main.isFinishing());
    }
}
