/*
 * Shows every app from LauncherAppLoader.getLoadedApps as a card in a list, keeps a parallel
 * selectedItems list of CheckableItem copies, and starts SendIconRequestTask from the send menu
 * item. A progress bar is made visible when the layout is inflated and hidden once c(Bundle) has
 * built the cards. The activity given to a(Activity) is kept as the Reporter callback until a()
 * finishes any actionMode and clears it. Static helpers build the external storage paths, zip a
 * folder and delete a tree.
 */
package inn.shiv.theme.suite.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;
import inn.shiv.theme.suite.util.CheckableItem;
import inn.shiv.theme.suite.util.LauncherAppLoader;

import it.gmariotti.cardslib.library.view.CardListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public final class IconRequestFragment extends Fragment {
	/**
	 * Both paths below are built once, when the class is first initialised, from the external
	 * storage root and three folder names read through ThemeApp.getContext(), so that context must
	 * be usable by then.
	 */
	private static final String storageRoot = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * iconRequestFilesPath is externalFolderPath plus "/files": with a root of /sdcard and folders
	 * A, B and C it is /sdcard/A/B/C/files.
	 */
	static final String iconRequestFilesPath = storageRoot
			+ "/"
			+ ThemeApp.getContext().getResources()
					.getString(R.string.main_external_storage_folder)
			+ "/"
			+ ThemeApp.getContext().getResources()
					.getString(R.string.theme_external_storage_folder)
			+ "/"
			+ ThemeApp.getContext().getResources()
					.getString(R.string.iconrequest_external_storage_folder)
			+ "/files";
	public static final String externalFolderPath = storageRoot
			+ "/"
			+ ThemeApp.getContext().getResources()
					.getString(R.string.main_external_storage_folder)
			+ "/"
			+ ThemeApp.getContext().getResources()
					.getString(R.string.theme_external_storage_folder)
			+ "/"
			+ ThemeApp.getContext().getResources()
					.getString(R.string.iconrequest_external_storage_folder);
	public ActionMode actionMode;
	/**
	 * Set from the activity in a(Activity) and set back to null in a().
	 */
	Reporter callback;
	/**
	 * After c(Bundle), index i here, card id String.valueOf(i) and iconItems index i all describe
	 * the same app.
	 */
	ArrayList selectedItems;
	private ArrayList iconItems;
	public ProgressBar progressBar;

	public IconRequestFragment() {
		this.selectedItems = new ArrayList();
		this.iconItems = new ArrayList();
	}

	/**
	 * Returns true only when the source is both readable and writable and the whole tree is
	 * written and the stream closed without a FileNotFoundException or IOException. Otherwise the
	 * exception is passed to com.b.a.d.a and false is returned. 2048 is the output buffer size.
	 */
	public static boolean zipFolder(String sourcePath, String zipPath) {
		boolean isDone = false;
		File sourceFile = new File(sourcePath);
		if ((sourceFile.canRead()) && (sourceFile.canWrite()))
			try {
				ZipOutputStream zipStream = new ZipOutputStream(
						new BufferedOutputStream(new FileOutputStream(
								zipPath), 2048));
				try {
					// An empty prefix makes the top folder's own name the first part of every
					// entry; for example, a source .../files holding a.png yields the entry
					// files/a.png.
					addFileToZip(sourcePath, zipStream, "");
				} finally {
					// The finally block closes the stream even when writing fails. isDone then
					// stays false, because the exception skips the assignment below.
					zipStream.close();
				}
				isDone = true;
			} catch (FileNotFoundException e) {
				com.b.a.d.a(e);
			} catch (IOException e) {
				com.b.a.d.a(e);
			}
		return isDone;
	}

	// Adds a file, or a directory with all its contents, under the given entry prefix.
	private static void addFileToZip(String path,
			ZipOutputStream zipStream, String entryPrefix)
			throws IOException {
		// Each level adds its directory name and "/" to the prefix for its children, so
		// files/sub/x.png comes from a sub folder inside files. A missing path adds nothing and
		// throws nothing.
		File file = new File(path);
		if (file.exists()) {
			byte[] buffer = new byte[1024];
			// list() is read for every path but used only in the directory branch. An empty
			// directory adds no entry, so it does not appear in the zip.
			String[] children = file.list();
			if (file.isFile()) {
				FileInputStream inputStream = new FileInputStream(file.getAbsolutePath());
				try {
					zipStream.putNextEntry(new ZipEntry(entryPrefix
							+ file.getName()));
					// Bytes are copied 1024 at a time until read returns 0 or less; it returns -1
					// at the end of the file.
					int bytesRead = inputStream.read(buffer);
					while (bytesRead > 0) {
						zipStream.write(buffer, 0, bytesRead);
						bytesRead = inputStream.read(buffer);
					}

					zipStream.closeEntry();
					inputStream.close();
				} catch (ZipException e) {
					com.b.a.d.a(e);
				} finally {
					if (zipStream != null)
						zipStream.closeEntry();
					inputStream.close();
				}
			} else if (children.length > 0)
				for (int j = 0; j < children.length; j++)
					addFileToZip(path + "/" + children[j],
							zipStream, entryPrefix
									+ file.getName() + "/");
		}
	}

	@Override
	public final void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		this.k();
		this.j();
	}

	@Override
	public final View a(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.fragment_icon_request_list, container, false);
		// The progress bar shown here is hidden at the end of c(Bundle), after all cards are
		// built.
		if (view != null) {
			this.progressBar = (ProgressBar) this.D.findViewById(R.id.base_progressSpinner);
			this.progressBar.setVisibility(View.VISIBLE);
		}
		return view;
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		// Every loaded app becomes a card and also a CheckableItem with true as its last argument
		// in selectedItems, so all apps start selected. Card ids are the list index as text, e.g.
		// "0", "1".
		// selectedItems starts anew each time, so a repeated call adds no app twice.
		this.iconItems = LauncherAppLoader.getLoadedApps();
		this.selectedItems.clear();
		ArrayList cards = new ArrayList();
		// The loop ends only through the return inside it. With no loaded apps it goes straight to
		// building an empty list and hiding the progress bar.
		for (int i = 0;; i++) {
			if (i >= this.iconItems.size()) {
				it.gmariotti.cardslib.library.a.f cardAdapter = new it.gmariotti.cardslib.library.a.f(this.D, cards);
				cardAdapter.b();
				CardListView cardListView = (CardListView) this.D.findViewById(R.id.icon_request_card_listview);
				com.d.a.b.a_2 animationAdapter = new com.d.a.b.a.a_2(cardAdapter);
				animationAdapter.a(cardListView);
				cardListView.a(animationAdapter, cardAdapter);
				this.progressBar.setVisibility(View.GONE);
				return;
			}
			// Each card takes its title, package name and summary from the same CheckableItem, and
			// its id is set before setupCard runs.
			AppCard appCard = new AppCard(this, this.D);
			appCard.title = ((CheckableItem) this.iconItems.get(i)).title;
			appCard.packageName = ((CheckableItem) this.iconItems.get(i)).packageName;
			appCard.summary = ((CheckableItem) this.iconItems.get(i)).summary;
			this.selectedItems.add(new CheckableItem(
					((CheckableItem) this.iconItems.get(i)).title,
					((CheckableItem) this.iconItems.get(i)).packageName,
					((CheckableItem) this.iconItems.get(i)).summary,
					((CheckableItem) this.iconItems.get(i)).icon, true));
			appCard.a(String.valueOf(i));
			appCard.setupCard();
			cards.add(appCard);
		}
	}

	@Override
	public final void a(Activity activity) {
		super.a(activity);
		// The cast throws ClassCastException if the activity does not implement Reporter.
		this.callback = (Reporter) activity;
	}

	@Override
	public final void a() {
		super.a();
		// Any open actionMode is finished, and callback is cleared so this fragment no longer
		// references the activity.
		if (this.actionMode != null)
			this.actionMode.finish();
		this.callback = null;
	}

	@Override
	public final void a(Menu menu) {
		this.D.getMenuInflater().inflate(R.menu.icon_request, menu);
		// The send item always shows in the action bar.
		menu.findItem(R.id.menu_send).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public final boolean a(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		default:
			handled = super.a(item);
			// The break keeps the default case from falling through into menu_send, which is
			// written after it.
			break;
		case R.id.menu_send:
			// menu_send is reported handled after a new SendIconRequestTask is executed with no
			// arguments.
			new SendIconRequestTask(this, (byte) 0).execute(new Void[0]);
			handled = true;
		}
		return handled;
	}

	/**
	 * Children are deleted first, files directly and directories by recursion, because File.delete
	 * only removes a directory once it is empty. Only the final delete decides the result: a child
	 * that could not be deleted leaves the parent non-empty, so false is returned. A missing file
	 * also returns false.
	 */
	public static boolean deleteRecursively(File file) {
		if (file.exists()) {
			File[] children = file.listFiles();
			for (int i = 0;; i++) {
				if (i >= children.length)
					break;
				if (children[i].isDirectory())
					deleteRecursively(children[i]);
				else
					children[i].delete();
			}
		}
		return file.delete();
	}
}
