/*
 * On a wallpaper click, shuts down the two executors held by f_2.a().c unless the matching flags
 * in its field a are set, and clears its e and f collections. It then starts WallpaperFullActivity
 * with the clicked element of WallpaperFragment.wallpapers as the "wallpaper_activity_data" extra.
 */
package inn.shiv.theme.suite.fragment;

import android.content.Intent;

import com.g.a.b.f_2;

import inn.shiv.theme.suite.WallpaperFullActivity;
import inn.shiv.theme.suite.fragment.adapter.OnItemClickListener;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;

final class WallpaperItemClickListener implements OnItemClickListener {

    final WallpaperFragment wallpaperFragment;

    WallpaperItemClickListener(final WallpaperFragment wallpaperFragment) {
        this.wallpaperFragment = wallpaperFragment;
    }

    @Override
    public final void onItemClick(final int position) {
        com.g.a.b.l engine = f_2.a().c;
        // shutdownNow interrupts running tasks and discards queued ones. The casts throw
        // ClassCastException if b or c is not an ExecutorService.
        if (!engine.a.i_3) {
            ((ExecutorService) engine.b).shutdownNow();
        }
        if (!engine.a.j) {
            ((ExecutorService) engine.c).shutdownNow();
        }
        engine.e.clear();
        engine.f.clear();
        final Intent intent = new Intent(this.wallpaperFragment.D, WallpaperFullActivity.class);
        // get(position) throws IndexOutOfBoundsException for a position outside the list, and the
        // cast fails unless the element is Serializable.
        intent.putExtra("wallpaper_activity_data", (Serializable) this.wallpaperFragment.wallpapers.get(position));
        this.wallpaperFragment.a(intent);
    }
}
