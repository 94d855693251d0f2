// Stand-in for the shrunk Android support library: the toolbar's navigation button opening and closing the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openDesc;
    private final int closeDesc;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDesc, int closeDesc) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDesc = openDesc;
        this.closeDesc = closeDesc;
        // Three bars in the colour of the toolbar's icons
        Path path = new Path();
        // A fixed three-bar icon; the support library draws an arrow that turns as the drawer
        // slides.
        for (int i = 0; i < 3; i++) path.addRect(3, 6 + 5 * i, 21, 8 + 5 * i, Path.Direction.CW);
        ShapeDrawable icon = new ShapeDrawable(new PathShape(path, 24, 24));
        int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
        icon.setIntrinsicWidth(size);
        icon.setIntrinsicHeight(size);
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        icon.getPaint().setColor(a.getColor(0, 0xffffffff));
        a.recycle();
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    public void syncState() {
        // Only the content description is updated; the support library's syncState also sets the
        // icon's position to match the drawer.
        toolbar.setNavigationContentDescription(drawer.d(Gravity.START) ? closeDesc : openDesc);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    /** The home item toggles the drawer. */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home) return false;
        toggle();
        return true;
    }

    private void toggle() {
        if (drawer.d(Gravity.START)) drawer.c(Gravity.START);
        else drawer.openDrawer(Gravity.START);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }
}
