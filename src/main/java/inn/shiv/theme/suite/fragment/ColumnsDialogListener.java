/*
 * Receives the choice from the Columns dialog built in WallpaperFragment and stores a column count
 * through AppPrefs.setColumns. It then passes the fragment returned by C.a("wallpaper") to ft.b
 * and ft.c, calls ft.c() and dismisses the dialog.
 */
package inn.shiv.theme.suite.fragment;

import android.support.v4.app.Fragment;

import inn.shiv.theme.suite.util.AppPrefs;

final class ColumnsDialogListener implements com.a.a.j {

    final WallpaperFragment wallpaperFragment;

    ColumnsDialogListener(final WallpaperFragment wallpaperFragment) {
        this.wallpaperFragment = wallpaperFragment;
    }

    @Override
    public final void a(final com.a.a.c dialog, final int which) {
        // Index 0 stores 1 column and index 1 stores 2; any other index, 2 included, stores 3.
        // WallpaperFragment.a(MenuItem) maps the saved count back to these same indices.
        if (which == 0) {
            AppPrefs.setColumns(this.wallpaperFragment.D, 1);
        } else if (which == 1) {
            AppPrefs.setColumns(this.wallpaperFragment.D, 2);
        } else {
            AppPrefs.setColumns(this.wallpaperFragment.D, 3);
        }
        final Fragment frg = this.wallpaperFragment.C.a("wallpaper");
        final android.support.v4.app.ar ft = this.wallpaperFragment.C.a();
        ft.b(frg);
        ft.c(frg);
        ft.c();
        dialog.dismiss();
    }
}
