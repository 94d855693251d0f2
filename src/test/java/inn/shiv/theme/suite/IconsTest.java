/*
 * Robolectric tests of the icon screens. They cover the grid reached from drawer row 4 after a
 * loading screen, and the picker mode entered by the ACTION_PICK_ICON intent. They also cover icon
 * lookup by a content URI in a VIEW intent, and the request list that zips and mails an appfilter
 * with icons. IconDatabase, AppFilterParser and IconRequestFragment.zipFolder are tested directly.
 * GridSettings and IconSettings hold static flags that outlive a test, so freshProcess clears them
 * before and after each test and between two starts in one test.
 */
package inn.shiv.theme.suite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import inn.shiv.theme.suite.core.icon.IconCache;
import inn.shiv.theme.suite.core.icon.IconDatabase;
import inn.shiv.theme.suite.core.icon.IconRequestTask;
import inn.shiv.theme.suite.fragment.IconRequestFragment;
import inn.shiv.theme.suite.fragment.LoadingFragment;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;
import inn.shiv.theme.suite.fragment.icons.GridSettings;
import inn.shiv.theme.suite.fragment.icons.IconSettings;
import inn.shiv.theme.suite.util.AppFilterParser;
import inn.shiv.theme.suite.util.AppPrefs;
import inn.shiv.theme.suite.util.LauncherAppLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {
    /**
     * Action of the icon picker intent. A MainActivity opened with it returns the tapped icon as
     * its result instead of showing the name dialog.
     */
    private static final String PICK = "org.adw.launcher.icons.ACTION_PICK_ICON";

    /** The process-wide flags start cleared, as in a fresh process. */
    @Before
    @After
    public void freshProcess() {
        // Both flags are static, so a value set by one start stays set in the same process until
        // cleared here.
        GridSettings.enabled = false;
        IconSettings.applyDirectly = false;
    }

    /** The grid or list shown in this fragment's view, laid out. */
    private static AbsListView list(View view) {
        // Idles the main looper first so the adapter's children exist. The search then goes depth
        // first and returns the first AbsListView it meets, or null if there is none.
        Launch.idle();
        if (view instanceof AbsListView) return (AbsListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final AbsListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String dialogName() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.icon_name)).getText().toString();
    }

    /**
     * Builds the URI a search result opens; the icon's drawable resource id is its last path
     * segment.
     */
    private static Intent view(int icon) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("content://inn.shiv.theme.suite.icons/icon/" + icon));
    }

    private static void assertReturned(MainActivity main) {
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        // The result URI ends in the id of ic_camera, the icon at grid position 1 in these tests.
        assertTrue(shadowOf(main).getResultIntent().getDataString().endsWith("/" + R.drawable.ic_camera));
    }

    private static ArrayList<String> entries(ZipFile zip) {
        final ArrayList<String> names = new ArrayList<>();
        for (ZipEntry entry : Collections.list(zip.entries())) names.add(entry.getName());
        // Sorted so the comparison with a fixed list does not depend on the order the entries were
        // written in.
        Collections.sort(names);
        return names;
    }

    @Test
    public void drawerIconsShowsLoadingThenGridNameDialogAndDocks() {
        final MainActivity main = Launch.licensed(null);
        NavDrawerActivity.drawerList.performItemClick(null, 4, 4);
        Launch.idle();
        assertTrue(main.getSupportFragmentManager().a("LoadingFragment") instanceof LoadingFragment);
        // The loading screen lasts about two seconds. After 1900 ms the icons fragment is still
        // absent, and 200 ms more bring it in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(main.getSupportFragmentManager().a("IconsFrag"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        final View icons = main.getSupportFragmentManager().a("IconsFrag").S;
        final AbsListView grid = list(icons);
        // The grid has six icons, and position 1 is the camera icon whose name the dialog shows.
        assertEquals(6, grid.getAdapter().getCount());
        grid.getChildAt(1).findViewById(R.id.overlay).performClick();
        Launch.idle();
        assertEquals("camera", dialogName());

        ((ViewGroup) ((ViewGroup) icons).getChildAt(0)).getChildAt(1).performClick();
        final AbsListView docks = list(icons);
        assertEquals(6, docks.getAdapter().getCount());
        final ImageView thumb = docks.getChildAt(1).findViewById(R.id.wp_thumb);
        assertEquals(R.drawable.ic_camera, shadowOf(thumb.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launcherPickGetsTheTappedIconAndFinishes() {
        // This half sends the pick intent to a MainActivity that is already running, through
        // newIntent. The second half starts the app with that intent.
        AppPrefs.setLicenseCheck(Launch.app(), true);
        final ActivityController<MainActivity> running = Launch.controller(null);
        running.newIntent(new Intent(PICK));
        Launch.idle();
        list(running.get().getSupportFragmentManager().a("icons").S).getChildAt(1).findViewById(R.id.overlay).performClick();
        assertReturned(running.get());

        // Clears the static flags left by the first start so the second start behaves as in a
        // fresh process.
        freshProcess();
        final MainActivity main = Launch.licensed(PICK);
        list(main.getSupportFragmentManager().a("icons").S).getChildAt(1).findViewById(R.id.overlay).performClick();
        assertReturned(main);
    }

    @Test
    public void searchedIconShowsNameOrNoNameOrIsReturned() {
        AppPrefs.setLicenseCheck(Launch.app(), true);
        final ActivityController<MainActivity> main = Launch.controller(null);
        // ic_camera is in the pack's name table, so it shows the name dialog. theme_icon is not,
        // so the second intent only shows a toast.
        main.newIntent(view(R.drawable.ic_camera));
        Launch.idle();
        assertEquals("camera", dialogName());
        main.newIntent(view(R.drawable.theme_icon));
        assertEquals("No name for this icon!", ShadowToast.getTextOfLatestToast());

        // In pick mode, the same VIEW intent returns the icon as the result instead of showing the
        // dialog.
        final ActivityController<MainActivity> pick = Launch.controller(PICK);
        pick.newIntent(view(R.drawable.ic_camera));
        assertReturned(pick.get());
    }

    @Test
    public void iconDatabaseFindsPackIconsOnly() {
        final Cursor known = IconDatabase.query(R.drawable.ic_camera);
        assertEquals("camera", known.getString(known.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        // A drawable outside the icon pack yields an empty cursor rather than a row.
        assertEquals(0, IconDatabase.query(R.drawable.theme_icon).getCount());
    }

    /**
     * Registers a launcher activity for pkg with a label and a red icon, so the request task
     * counts it as an installed app.
     */
    private static void install(String pkg, String activity, String label) {
        final ShadowPackageManager pm = shadowOf(Launch.app().getPackageManager());
        final ComponentName app = new ComponentName(pkg, pkg + activity);
        pm.addActivityIfNotPresent(app).applicationInfo.nonLocalizedLabel = label;
        final IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(app, filter);
        pm.setApplicationIcon(pkg, new ColorDrawable(Color.RED));
    }

    /** Robolectric makes ThemeApp before a test can install apps: the start's IconRequestTask is
     * let end, then it runs again as ThemeApp.onCreate runs it, on an empty app list. */
    @Test
    public void iconRequestZipsCheckedUncoveredAppsAndMailsIt() throws Exception {
        final MainActivity main = Launch.licensed(null);
        // Waits up to 10 s for the request task started with the app, so the rerun below does not
        // overlap it.
        IconCache.requestTask.get(10, TimeUnit.SECONDS);
        install("com.android.camera", ".Camera", "Camera");
        install("org.example.notes", ".Main", "My Notes");
        install("org.example.tasks", ".Main", "Tasks");
        // The loaded list is cleared so the new task rebuilds it from the three apps just
        // installed.
        LauncherAppLoader.getLoadedApps().clear();
        IconCache.requestTask = new IconRequestTask();
        IconCache.requestTask.context = Launch.app();
        // The new task is given a context before execute, then blocks on get until it ends.
        IconCache.requestTask.execute().get();

        NavDrawerActivity.drawerList.performItemClick(null, 5, 5);
        Launch.idle();
        final Fragment request = main.getSupportFragmentManager().a("iconrequest");
        main.getSupportFragmentManager().a().b(request).c(request).c(); // activity-created runs again
        Launch.idle();
        final AbsListView cards = list(main.getSupportFragmentManager().a("iconrequest").S);
        // Two cards remain because the camera app is covered by the appfilter and left out. The
        // two uncovered apps start checked.
        assertEquals(2, cards.getChildCount());
        final CheckBox notes = (CheckBox) ((ViewGroup) cards.getChildAt(0)).getChildAt(2);
        final CheckBox tasks = (CheckBox) ((ViewGroup) cards.getChildAt(1)).getChildAt(2);
        assertTrue(notes.isChecked() && tasks.isChecked());
        // Unchecking the tasks card leaves only the notes app in the request.
        tasks.performClick();

        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_send));
        Launch.settle();
        // The started intent carries the mail intent in EXTRA_INTENT, so the mail intent is read
        // from there.
        final Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        final ZipFile zip = new ZipFile(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The label My Notes becomes the drawable name my_notes: lower case, with the space turned
        // into an underscore. The unchecked app appears in neither file.
        assertEquals("[files/appfilter.xml, files/my_notes.png]", entries(zip).toString());
        final String filter = new String(zip.getInputStream(zip.getEntry("files/appfilter.xml")).readAllBytes(), "UTF-8");
        assertTrue(filter.contains("ComponentInfo{org.example.notes/org.example.notes.Main}\" drawable=\"my_notes\""));
        assertFalse(filter.contains("tasks"));

        // With checkActivities on, the shadow refuses to start an activity that nothing resolves.
        // The send then fails and the toast shows.
        shadowOf(Launch.app()).checkActivities(true);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_send));
        Launch.settle();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appFilterCutsComponentInfoWrapper() throws Exception {
        // Waits for the request task started with the app before the shared static list is cleared
        // and parsed again.
        IconCache.requestTask.get(10, TimeUnit.SECONDS);
        AppFilterParser.components.clear();
        AppFilterParser.parse(Launch.app());
        assertEquals(6, AppFilterParser.components.size());
        // Entries are stored as package/class, with the ComponentInfo{...} wrapper cut off.
        assertEquals("com.android.browser/com.android.browser.BrowserActivity", AppFilterParser.components.get(0));
    }

    @Test
    public void zipFolderKeepsNestedPathsAndFailsOnMissingSource() throws Exception {
        final File root = new File(Launch.app().getCacheDir(), "req");
        // An empty folder is made too; the expected list shows it gets no entry. Files keep their
        // paths under the source folder's own name.
        new File(root, "sub/empty").mkdirs();
        new FileOutputStream(new File(root, "a.txt")).close();
        new FileOutputStream(new File(root, "sub/b.txt")).close();
        final File out = new File(Launch.app().getCacheDir(), "req.zip");
        assertTrue(IconRequestFragment.zipFolder(root.getPath(), out.getPath()));
        assertEquals("[req/a.txt, req/sub/b.txt]", entries(new ZipFile(out)).toString());
        // A missing source folder makes zipFolder return false rather than throw.
        assertFalse(IconRequestFragment.zipFolder(root.getPath() + "/none", out.getPath() + "2"));
    }
}
