/*
 * Wraps the system wallpaper call in an AsyncTask whose result doubles as the success flag.
 * doInBackground returns null when setBitmap completes and returns the caught IOException when it
 * fails. onPostExecute picks its snackbar text from that null check. The progress dialog travels
 * between onPreExecute and onPostExecute through the shared adapter.dialog field, not through a
 * field of the task.
 */
package inn.shiv.theme.suite.fragment.adapter;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.AsyncTask;

import com.f.a.i;
import com.f.a.s;
import com.f.a.a.a_2;

import inn.shiv.theme.suite.MainActivity;
import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.core.wallpaper.Wallpaper;

import java.io.IOException;

/**
 * Runs after the full image is loaded. It shows the applying dialog, sets adapter.bitmap as the
 * system wallpaper, then reports whether that worked.
 */
final class ApplyWallpaperTask extends AsyncTask {
	final WallpaperAdapter adapter;
	Context context;
	Wallpaper wallpaper;
	
	ApplyWallpaperTask(WallpaperAdapter adapter, Context context, Wallpaper wallpaper) {
		super();
		this.adapter = adapter;
		this.context = context;
		this.wallpaper = wallpaper;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		// The manager is obtained from the static MainActivity.instance, not from the context
		// passed to this task.
		final WallpaperManager manager = WallpaperManager.getInstance(MainActivity.instance);
        try {
            manager.setBitmap(adapter.bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            // The exception becomes the task's result. Any non-null result selects the failure
            // message in onPostExecute.
            return e;
        }
        return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// This runs on the main thread and closes the dialog that onPreExecute stored in
		// adapter.dialog.
		adapter.dialog.dismiss();
		i snackbar = i.a(adapter.context);
		snackbar.a = a_2.MULTI_LINE;
		// For example, a wallpaper titled Sunset gives "Wallpaper Sunset has been applied" when
		// the result is null.
		snackbar.b = result == null ? "Wallpaper " + wallpaper.title + " has been applied"
				: "Something Went Wrong, Please Try Again!";
		s.a(snackbar);
	}

	protected final void onPreExecute() {
		// The dialog is kept in adapter.dialog so onPostExecute can close it. Its Cancel is
		// handled by ApplyDialogCancelListener, which only dismisses it.
		adapter.dialog = new com.a.a.g(adapter.context).a("Applying Wallpaper").d("Cancel").a(R.layout.dialog_loading, false).b(adapter.context.getResources().getColor(R.color.theme)).a(new ApplyDialogCancelListener(this)).c(WallpaperAdapter.getDialogTheme(adapter)).g();
        adapter.dialog.show();
	}
}
