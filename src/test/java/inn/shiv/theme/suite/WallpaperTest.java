/*
 * Covers the wallpaper list reached from drawer row 3: its grid and columns menu, the paths for a
 * missing connection and a missing manifest, the image cache count in settings, and the manifest
 * parser. openWallpapers, grid and withText are shared with WallpaperApplyTest. The list reads
 * ManifestHolder.manifest, a static list that the start's fetch fills and that tests replace or
 * null to drive other paths, so tests settle before reading it.
 */
package inn.shiv.theme.suite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.g.a.b.f_2;

import inn.shiv.theme.suite.core.wallpaper.ManifestHolder;
import inn.shiv.theme.suite.core.wallpaper.Wallpaper;
import inn.shiv.theme.suite.core.wallpaper.WallpaperData;
import inn.shiv.theme.suite.fragment.SettingsFragment;
import inn.shiv.theme.suite.fragment.WallpaperFragment;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;
import inn.shiv.theme.suite.util.AppPrefs;
import inn.shiv.theme.suite.util.state.ThemeFlags;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** Lets the start's manifest fetch land, starts the app and taps the Wallpaper drawer row. */
    static MainActivity openWallpapers() throws InterruptedException {
        Launch.settle();
        final MainActivity main = Launch.licensed(null);
        // Drawer row 3 is the Wallpaper screen; position and id are both 3.
        NavDrawerActivity.drawerList.performItemClick(null, 3, 3);
        Launch.settle();
        return main;
    }

    static GridView grid(MainActivity main) {
        // Only the recycler's first child is taken, the grid of the first category.
        return (GridView) ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0);
    }

    static ArrayList<View> withText(View root, String text) {
        final ArrayList<View> views = new ArrayList<>();
        // Matching ignores case and accepts a substring of a view's text; callers take index 0 or
        // count the matches.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    @Test
    public void drawerRowAndSetWallpaperIntentShowFirstCategoryInTwoColumns() throws Exception {
        final MainActivity main = openWallpapers();
        final GridView grid = grid(main);
        // Two columns is the count before any menu pick.
        assertEquals(2, grid.getNumColumns());
        assertEquals(3, grid.getAdapter().getCount());
        final String[] titles = {"Red", "Green", "Blue"};
        for (int i = 0; i < 3; i++) {
            final View row = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.wall_title)).getText().toString());
            final ImageView thumb = row.findViewById(R.id.wall_image);
            // Thumbnails load at 100 px wide.
            assertEquals(100, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        }

        // Starting with ACTION_SET_WALLPAPER opens the wallpaper list directly and sets the
        // applyingWallpaper flag.
        final MainActivity set = Launch.licensed(Intent.ACTION_SET_WALLPAPER);
        assertTrue(set.getSupportFragmentManager().a("wallpaper") instanceof WallpaperFragment);
        assertEquals(3, grid(set).getAdapter().getCount());
        assertTrue(ThemeFlags.applyingWallpaper);
    }

    @Test
    public void columnsMenuRebuildsTheListWithOneOrThreeColumns() throws Exception {
        final MainActivity main = openWallpapers();
        // Picks 0 and 2 store 1 and 3 columns (pick + 1), and the grid shows the new count right
        // after the pick.
        for (int pick : new int[] {0, 2}) {
            // A fresh menu is prepared each round so the columns item exists to be found.
            final Menu menu = new RoboMenu(main);
            main.onPrepareOptionsMenu(menu);
            assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.menu_item_columns)));
            Launch.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null).performItemClick(null, pick, pick);
            Launch.idle();
            assertEquals(pick + 1, AppPrefs.getColumns(main));
            assertEquals(pick + 1, grid(main).getNumColumns());
        }
    }

    @Test
    public void withoutConnectionTheNoConnectionDialogShows() throws Exception {
        final MainActivity main = Launch.licensed(null);
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NavDrawerActivity.drawerList.performItemClick(null, 3, 3);
        Launch.idle();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, withText(dialog.getWindow().getDecorView(), main.getString(R.string.noconnection)).size());
        // With no connection the list screen is never added.
        assertNull(main.getSupportFragmentManager().a("wallpaper"));
    }

    @Test
    public void withoutManifestRetryFetchesItThenShowsTheList() throws Exception {
        Launch.settle();
        // Nulling the manifest after the start's fetch has landed makes the row click show the
        // retry screen instead of the list; tapping retry fetches the first category's three
        // entries again.
        ManifestHolder.manifest = null;
        final MainActivity main = Launch.licensed(null);
        NavDrawerActivity.drawerList.performItemClick(null, 3, 3);
        Launch.idle();
        assertNull(main.getSupportFragmentManager().a("wallpaper"));
        withText(main.getSupportFragmentManager().a("retry").S, main.getString(R.string.retry_button)).get(0).performClick();
        Launch.settle();
        assertEquals(3, ManifestHolder.manifest.get(0).data.size());
        assertTrue(main.getSupportFragmentManager().a("wallpaper") instanceof WallpaperFragment);
    }

    @Test
    public void settingsCountsAndClearsTheLoadersCache() throws Exception {
        final MainActivity main = openWallpapers();
        long size = 0;
        final ArrayList<File> thumbs = new ArrayList<>();
        for (Wallpaper wall : ManifestHolder.manifest.get(0).data) {
            // The file returned for each thumbnail URL is kept and its length summed, so the
            // settings label can be compared with formatSize of that total.
            thumbs.add(f_2.a().e().a(wall.thumbnailUrl));
            size += thumbs.get(thumbs.size() - 1).length();
        }
        assertTrue(size > 0);
        main.onOptionsItemSelected(new RoboMenu(main).add(0, R.id.menu_item_settings, 0, "Settings"));
        Launch.idle();
        final TextView cacheText = main.findViewById(R.id.cachetext);
        assertEquals("Current Cache Size " + SettingsFragment.formatSize(size), cacheText.getText().toString());
        main.findViewById(R.id.cachebutton).performClick();
        assertEquals("Current Cache Size 0 B", cacheText.getText().toString());
        // Clearing must delete every one of those thumbnail files, not only reset the label.
        for (File thumb : thumbs) assertFalse(thumb.exists());
    }

    @Test
    public void parserReadsEachCategoryAndAFailureKeepsTheManifest() {
        final WallpaperManifestHandler handler = new WallpaperManifestHandler();
        // Feeds a 200 status and a JSON body straight to the handler: category A has one wallpaper
        // with only title and url, category B has no wallpapers key.
        handler.a(200, ("{\"categories\":[{\"title\":\"A\",\"wallpapers\":[{\"title\":\"One\",\"url\":\"u\"}]},"
                + "{\"title\":\"B\"}]}").getBytes());
        Launch.idle();
        final ArrayList<WallpaperData> manifest = ManifestHolder.manifest;
        assertEquals(2, manifest.size());
        assertEquals("One", manifest.get(0).data.get(0).title);
        assertEquals("u", manifest.get(0).data.get(0).url);
        assertEquals("", manifest.get(0).data.get(0).name);
        assertEquals("B", manifest.get(1).title);
        // A category without a wallpapers array gets an empty list rather than null.
        assertTrue(manifest.get(1).data.isEmpty());

        handler.a(0, null); // what the client reports when the server does not answer
        Launch.idle();
        // The failed call leaves the very same list object in place.
        assertSame(manifest, ManifestHolder.manifest);
    }
}
