/*
 * Receives the callbacks of the full image load started by ApplyClickListener and drives the
 * user-facing steps around it. On start it opens a cancellable grabbing dialog in the adapter's
 * shared dialog slot. On failure it closes that dialog and shows an error snackbar. On success it
 * stores the bitmap in the adapter and hands over to ApplyWallpaperTask.
 */
package inn.shiv.theme.suite.fragment.adapter;

import android.graphics.Bitmap;

import com.f.a.i;
import com.f.a.s;
import com.f.a.a.a_2;

import inn.shiv.theme.suite.R;

final class ImageLoadListener implements com.g.a.b.f.a_2 {
	final ApplyClickListener parent;

	ImageLoadListener(ApplyClickListener applyClickListener) {
		parent = applyClickListener;
	}
	
	public final void a(String imageUri) {
		// LoadingDialogListener reaches back through this listener to the loader and target, so
		// its Cancel can stop this load.
		parent.adapter.dialog = new com.a.a.g(parent.adapter.context).a("Grabbing Wallpaper").d("Cancel").a(R.layout.dialog_loading, false).b(parent.adapter.context.getResources().getColor(R.color.theme)).a(new LoadingDialogListener(this)).c(WallpaperAdapter.getDialogTheme(parent.adapter)).g();
        parent.adapter.dialog.show();
	}

	/**
	 * Closes the grabbing dialog and tells the user that the image could not be loaded.
	 */
	public final void a(com.g.a.b.a.b failReason) {
		parent.adapter.dialog.dismiss();
		i snackbar = i.a(parent.adapter.context);
		snackbar.a = a_2.MULTI_LINE;
		snackbar.b = "Something Went Wrong, Please Try Again!";
		s.a(snackbar);
	}

	public final void a(Bitmap bitmap) {
		// ApplyWallpaperTask reads adapter.bitmap in the background, so the bitmap must be stored
		// before execute is called.
		parent.adapter.bitmap = bitmap;
		// The grabbing dialog is closed first because the task's onPreExecute overwrites
		// adapter.dialog with the applying dialog.
		parent.adapter.dialog.dismiss();
		new ApplyWallpaperTask(parent.adapter, parent.adapter.context, parent.wallpaper).execute(new Void[0]);
	}
}
