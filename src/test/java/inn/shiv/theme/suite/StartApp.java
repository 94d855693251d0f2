/*
 * Starts the app as far as MainActivity, lets pending work settle, then prints the toolbar title,
 * each drawer row's title and the visible texts of any showing dialog to standard output,
 * asserting nothing.
 */
package inn.shiv.theme.suite;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches the app from LauncherActivity under Robolectric, follows it
 * to MainActivity and prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        final MainActivity main = Launch.main(null);
        Launch.settle();
        System.out.println("== " + main.getClass().getSimpleName() + ": " + NavDrawerActivity.toolbar.getTitle());
        final ListAdapter drawer = NavDrawerActivity.drawerList.getAdapter();
        for (int i = 0; i < drawer.getCount(); i++) {
            final Object item = drawer.getItem(i);
            // Items that are not DrawerItem are printed with String.valueOf.
            final String title = item instanceof inn.shiv.theme.suite.fragment.drawer.DrawerItem
                    ? ((inn.shiv.theme.suite.fragment.drawer.DrawerItem) item).getTitle() : String.valueOf(item);
            System.out.println("drawer: " + title);
        }
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that was already dismissed is skipped.
        if (dialog != null && dialog.isShowing())
            printTexts(dialog.getWindow().getDecorView(), "dialog: ");
    }

    /**
     * Walks the view tree depth first, printing each shown, non-empty TextView in layout order;
     * containers are always descended, and isShown also checks every ancestor's visibility.
     */
    private static void printTexts(View view, String prefix) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            System.out.println(prefix + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i), prefix);
    }
}
