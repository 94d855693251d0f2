/*
 * Hosts the app's navigation drawer and swaps content fragments in response to drawer picks,
 * incoming intents and back presses. onCreate chooses one of three paths: a license screen, a
 * fresh home screen with an optional changelog dialog, or restoring the saved wallpaper. It then
 * routes the launch intent through handleIntent, which onNewIntent also reuses. Drawer rows come
 * from createConfig, and their ids drive selectItem. Static fields and ManifestHolder,
 * IconSettings and ThemeFlags carry state shared with other classes. flush shows a progress dialog
 * under a tag, and report later looks it up by that tag and dismisses it before sending the icon
 * request email.
 */
package inn.shiv.theme.suite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.ag;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.GridView;

import com.a.a.c;
import com.a.a.g;
import com.a.a.v;
import com.b.a.d;
import com.f.a.a.a_2;
import com.f.a.i;
import com.f.a.s;
import com.g.a.b.f_2;
import com.google.a.a.a.aq;

import inn.shiv.theme.suite.core.icon.IconApplier;
import inn.shiv.theme.suite.core.icon.IconCache;
import inn.shiv.theme.suite.core.wallpaper.ConnectionChecker;
import inn.shiv.theme.suite.core.wallpaper.ManifestHolder;
import inn.shiv.theme.suite.core.wallpaper.WallpaperData;
import inn.shiv.theme.suite.core.wallpaper.WallpaperRetryFragment;
import inn.shiv.theme.suite.dialog.IconDialogFragment;
import inn.shiv.theme.suite.dialog.IconLoadTask;
import inn.shiv.theme.suite.dialog.ProgressDialogFragment;
import inn.shiv.theme.suite.fragment.AboutFragment;
import inn.shiv.theme.suite.fragment.ContactFragment;
import inn.shiv.theme.suite.fragment.HelpFragment;
import inn.shiv.theme.suite.fragment.HomeFragment;
import inn.shiv.theme.suite.fragment.IconRequestFragment;
import inn.shiv.theme.suite.fragment.IconsFragment;
import inn.shiv.theme.suite.fragment.LauncherFragment;
import inn.shiv.theme.suite.fragment.LicenseFragment;
import inn.shiv.theme.suite.fragment.LoadingFragment;
import inn.shiv.theme.suite.fragment.SettingsFragment;
import inn.shiv.theme.suite.fragment.WallpaperFragment;
import inn.shiv.theme.suite.fragment.Reporter;
import inn.shiv.theme.suite.fragment.drawer.DrawerItem;
import inn.shiv.theme.suite.fragment.drawer.HeaderDrawerItem;
import inn.shiv.theme.suite.fragment.drawer.IconDrawerItem;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerActivity;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerAdapter;
import inn.shiv.theme.suite.fragment.drawer.NavDrawerConfig;
import inn.shiv.theme.suite.fragment.drawer.SectionDrawerItem;
import inn.shiv.theme.suite.fragment.drawer.SubDrawerItem;
import inn.shiv.theme.suite.fragment.icons.GridSettings;
import inn.shiv.theme.suite.fragment.icons.IconSettings;
import inn.shiv.theme.suite.util.AppPrefs;
import inn.shiv.theme.suite.util.BuildNumberChecker;
import inn.shiv.theme.suite.util.ThemeHelper;
import inn.shiv.theme.suite.util.state.ThemeFlags;

import java.util.ArrayList;

public class MainActivity extends NavDrawerActivity implements Reporter {

	/**
	 * Sent as the value under &cd in the tracker hit on each onStart.
	 */
	private final String tag = "MainActivity";
	/**
	 * Bundle key under which onSaveInstanceState stores currentWallpaper and onCreate reads it
	 * back.
	 */
	private final String cacheKey = "list_cache";
	
	/**
	 * Set to ManifestHolder.manifest whenever a wallpaper screen opens; its entry at index 0
	 * becomes currentWallpaper.
	 */
	public ArrayList wallpapers;

	private Handler handler = new Handler();
	
	/**
	 * Reassigned in each onCreate, so it holds the most recently created instance.
	 */
	public static Activity instance;

	/**
	 * Assigned only on the unlicensed path in onCreate, so getMainHandler returns null until such
	 * a start has happened.
	 */
	public static Handler mainHandler;

	/**
	 * Every fragment swap, tag lookup and dialog in this class goes through this one reference.
	 */
	ag fragmentManager2 = getSupportFragmentManager();
	
	/**
	 * The first manifest entry picked when a wallpaper screen opens; it survives recreation
	 * through cacheKey.
	 */
	public static WallpaperData currentWallpaper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate, so its effects are in place before the base activity's
		// setup runs.
		ThemeHelper.applyThemeAndIcons(this);

		super.onCreate(savedInstanceState);
		
		d.a(this);
		
		instance = this;
		
		// Without a passed license check only LicenseFragment is shown, with no home screen or
		// restore, though handleIntent still runs below.
		if (!AppPrefs.getLicenseCheck(this)) {
			mainHandler = new Handler();
			fragmentManager2.a().b(new LicenseFragment(), "LicenseFrag").c();
		} else {
			// A null bundle means a fresh start, so Home is shown and drawer position 1, which
			// createConfig fills with Home, is checked.
			if (savedInstanceState == null) {
				fragmentManager2.a().b(new HomeFragment(), "home").c();
				drawerList.setItemChecked(1, true);				
				// Show the changelog when the build number check returns 0
				if (BuildNumberChecker.checkAndUpdateBuildNumber(this, getSharedPreferences(getResources().getString(R.string.theme_title), Context.MODE_PRIVATE)) == 0) {
					f_2 imageLoader = f_2.a();
					imageLoader.f();
					imageLoader.d();

					// The changelog dialog uses the dialog_changelog layout, a close label and the
					// theme from getDialogTheme.
					g dialogBuilder = new g(this);
					c dialog = dialogBuilder.a().a(R.layout.dialog_changelog, false).c(getResources().getString(R.string.close)).c(getDialogTheme()).g();
					WebView webView = (WebView) dialog.a().findViewById(R.id.webview);
					
					// Theme 0 loads the light changelog page; any other value loads the dark one.
					int theme = ThemeHelper.getTheme(this);
					webView.setBackgroundColor(getResources().getColor(R.color.transparent));
					if (theme == 0)
						webView.loadUrl("file:///android_asset/changelog_light.html");
					else
						webView.loadUrl("file:///android_asset/changelog_dark.html");

					// The grid in the same dialog takes its column count from an integer resource
					// and is filled by IconLoadTask, which is given this activity before execute.
					GridView iconGrid = (GridView) dialog.a().findViewById(R.id.icon_grid);
					iconGrid.setNumColumns(getResources().getInteger(R.integer.column_count_icon_dialog));
					iconGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
					IconLoadTask itemImageLoader = new IconLoadTask(iconGrid);
					itemImageLoader.activity = this;
					itemImageLoader.execute();
					dialog.show();

				}
			} else {
				// Reads back what onSaveInstanceState stored; if nothing was stored this yields
				// null.
				currentWallpaper = (WallpaperData) savedInstanceState.get(cacheKey);
			}
		}

		// Runs on every path, the unlicensed one included, so the launch intent is always routed.
		handleIntent(getIntent());
	}
	
	// Called when the Activity becomes visible.
	@Override
	public void onStart() {
		super.onStart();
		// Each start sends a tracker hit carrying tag under the &cd key.
		ThemeApp.getTracker().a(aq.b()
				.a("&cd", tag)
				.a());
	}
	
	/**
	 * Returns v.a when applyThemeFromPrefs gives 0 and v.b otherwise; the changelog and both
	 * no-connection dialogs use it.
	 */
	private int getDialogTheme() {
		return ThemeHelper.applyThemeFromPrefs(this) == 0 ? v.a : v.b;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		handleIntent(intent);
	}
	
	/**
	 * Checks three intent groups one after another, not as alternatives: VIEW for a search
	 * suggestion icon, SET_WALLPAPER, and four icon-pick actions.
	 */
	private void handleIntent(Intent intent) {
		String action = intent.getAction();
		Cursor icon;
	
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			// The cursor comes from the intent's data URI; its first row holds the icon resource
			// id in SUGGEST_COLUMN_ICON_1.
			icon = managedQuery(intent.getData(), null, null, null, null);
			// When applyDirectly is set, as after an icon-pick action below, the icon is applied
			// at once instead of shown in a dialog.
			if (IconSettings.applyDirectly) {
				if (icon != null) {
					icon.moveToFirst();
					Integer resourceID = icon.getInt(icon.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));
					IconApplier.apply(this, resourceID);
				}
			} else {
				// Any exception in this block, including one from a null cursor or a missing icon
				// column, ends in the no-name snackbar.
				try {
					icon.moveToFirst();
			        Integer resourceID = icon.getInt(icon.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));
			        String iconName = icon.getString(icon.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
			    	
					IconDialogFragment dialogFragment = new IconDialogFragment(resourceID, iconName);
	                dialogFragment.a(getSupportFragmentManager(), "Dialog");
				} catch (Exception e) {
					i snackbar = i.a(this);
					snackbar.b = "No name for this icon!";
					s.a(snackbar);
				}
			}
		}
		// Cleared on every intent and set to true only when SET_WALLPAPER actually opens the
		// wallpaper screen.
		ThemeFlags.applyingWallpaper = false;		
		// The wallpaper flow checks connectivity first, then whether the manifest has loaded, and
		// only then opens the first manifest entry.
		if (action != null && action.equalsIgnoreCase("android.intent.action.SET_WALLPAPER")) {
			if (!ConnectionChecker.isConnected(this)) {
				new g(this).a(getString(R.string.noconnection)).b(getString(R.string.noconnection_msg)).c("Okay")
	    				.a(getResources().getColor(R.color.theme)).a(new MainNoInternetDialogListener(this)).c(getDialogTheme()).g().show();
			} else if (ManifestHolder.manifest == null) {
				fragmentManager2.a().b(new WallpaperRetryFragment(), "retry").c();
			} else {
				ThemeFlags.applyingWallpaper = true;
				Fragment wallpaperFragment = new WallpaperFragment();
				Bundle bundle = new Bundle();
				// The shared manifest list is used as is; the data of its entry at index 0 goes to
				// the wallpaper screen under WallpaperFrag_data.
				wallpapers = ManifestHolder.manifest;
				currentWallpaper = (WallpaperData) wallpapers.get(0);
				bundle.putSerializable("WallpaperFrag_data", currentWallpaper.data);
				wallpaperFragment.e(bundle);
				fragmentManager2.a().b(wallpaperFragment, "wallpaper").c();
			}
		}
		if (action != null && (action.equalsIgnoreCase(Intent.ACTION_GET_CONTENT)
				|| action.equalsIgnoreCase(Intent.ACTION_PICK)
				|| action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON")
				|| action.equalsIgnoreCase("com.novalauncher.THEME"))) {
			// Whether or not IconCache.icons is loaded the result is the same: the icons screen,
			// the icon title, drawer position 4 (Icons) checked, and direct apply turned on for
			// later VIEW intents.
			if (IconCache.icons == null) {
				fragmentManager2.a().b(new IconsFragment(), "icons").c();
				setTitle(getResources().getString(R.string.icon_title));			
				drawerList.setItemChecked(4, true);
				IconSettings.setApplyDirectly(true);
			} else {
				fragmentManager2.a().b(new IconsFragment(), "icons").c();
				setTitle(getResources().getString(R.string.icon_title));			
				drawerList.setItemChecked(4, true);
				IconSettings.setApplyDirectly(true);
			}
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Skipped when null, which is why the restore in onCreate can come back null.
		if (currentWallpaper != null) outState.putSerializable(cacheKey, currentWallpaper);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public final NavDrawerConfig createConfig(){
		// Array positions are the drawer list positions used by setItemChecked, e.g. 1 is Home and
		// 4 is Icons; the numeric ids passed to create are what selectItem switches on.
		DrawerItem [] items = new DrawerItem[11];
		
		HeaderDrawerItem headerItem = new HeaderDrawerItem();
		headerItem.title = "Header";
		items[0] = headerItem;
		
		items[1] = IconDrawerItem.create(101, "Home", ThemeHelper.getHomeIcon(), this);
		items[2] = IconDrawerItem.create(102, "Apply", ThemeHelper.getApplyIcon(), this);
		items[3] = IconDrawerItem.create(103, "Wallpaper", ThemeHelper.getWallpaperIcon(), this);
		items[4] = IconDrawerItem.create(104, "Icons", ThemeHelper.getIconsIcon(), this);
		items[5] = IconDrawerItem.create(105, "Request Icons", ThemeHelper.getRequestIcon(), this);
		items[6] = IconDrawerItem.create(106, "Help", ThemeHelper.getHelpIcon(), this);
		
		SectionDrawerItem sectionItem = new SectionDrawerItem();
		sectionItem.title = "";
		items[7] = sectionItem;
		
		// Sub rows carry ids 201, 204 and 205; selectItem also handles 202 and 203, which no row
		// here produces.
		items[8] = SubDrawerItem.create(201, "Contact", true);
		items[9] = SubDrawerItem.create(204, "Rate Theme", false);
		items[10] = SubDrawerItem.create(205, "More Themes", false);
		
		NavDrawerConfig config = new NavDrawerConfig();
		config.contentLayout = R.layout.activity_drawer;
		config.drawerLayoutId = R.id.drawer_layout;
		config.listId = R.id.left_drawer;
		config.items = items;
		config.shadowRes = R.drawable.app_drawer_shadow;
		config.openDescRes = R.string.theme_title;
		config.closeDescRes = R.string.theme_title;
		config.adapter = new NavDrawerAdapter(this, items);
		
		return config;
	}
	
	@Override
	public final void selectItem(int itemId) {

		Intent intent;
		// Runs for every selection, before the switch.
		invalidateOptionsMenu();
		
		switch(itemId)
		{
			case 101:
				Fragment homeFrag = new HomeFragment();
				fragmentManager2.a().b(homeFrag, "home").c();
				break;
			case 102:
				Fragment launcherFrag = new LauncherFragment();
				fragmentManager2.a().b(launcherFrag, "launcher").c();
				break;
			case 103:
				// Same flow as the SET_WALLPAPER branch of handleIntent, but with
				// ApplyNoInternetDialogListener and without setting applyingWallpaper.
				if (!ConnectionChecker.isConnected(this)) {
					new g(this).a(getString(R.string.noconnection)).b(getString(R.string.noconnection_msg)).c("Okay")
		    				.a(getResources().getColor(R.color.theme)).a(new ApplyNoInternetDialogListener(this)).c(getDialogTheme()).g().show();
				} else if (ManifestHolder.manifest == null) {
					fragmentManager2.a().b(new WallpaperRetryFragment(), "retry").c();
				} else {
					Fragment wallpaperFragment = new WallpaperFragment();
					Bundle bundle = new Bundle();
					wallpapers = ManifestHolder.manifest;
					currentWallpaper = (WallpaperData) wallpapers.get(0);
					bundle.putSerializable("WallpaperFrag_data", currentWallpaper.data);
					wallpaperFragment.e(bundle);
					fragmentManager2.a().b(wallpaperFragment, "wallpaper").c();
				}
				break;
			case 104:
				// Without grid settings a loading screen shows, and the icons fragment follows
				// 2000 ms later through handler.
				if (GridSettings.enabled) {
					IconsFragment iconsFrag = new IconsFragment();
					fragmentManager2.a().b(iconsFrag, "IconsFrag").c();				
				} else {
					Fragment loadingFrag = new LoadingFragment();
			    	fragmentManager2.a().b(loadingFrag, "LoadingFragment").c();
			    	
			    	handler.postDelayed(new ShowIconsFragmentTask(this), 2000);
				}
				break;
			case 105:
				fragmentManager2.a().b(new IconRequestFragment(), "iconrequest").c();
				break;
			case 106:
				Fragment helpFrag = new HelpFragment();
				fragmentManager2.a().b(helpFrag, "help").c();
				break;
			case 201:
				Fragment contactFrag = new ContactFragment();
				fragmentManager2.a().b(contactFrag, "contact").c();
				break;
			case 202:
				Fragment aboutFrag = new AboutFragment();
				fragmentManager2.a().b(aboutFrag, "about").c();
				break;
			case 203:
				Fragment settingsFragment = new SettingsFragment();
				fragmentManager2.a().b(settingsFragment, "settings").c();
				break;
			case 204:
				// Opens this app's own store listing through a market URI built from the package
				// name; if nothing can handle it, a multi-line snackbar is shown instead.
				intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getPackageName()));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
		    		i snackbar = i.a(this);
					snackbar.a = a_2.MULTI_LINE;
					snackbar.b = "Cannot Find Play Store to open";
					s.a(snackbar);
				}
				break;
			case 205:
				// Lists the developer's apps using the play_store_dev_name string, with the same
				// snackbar fallback.
				intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.play_store_dev_name)));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					i snackbar = i.a(this);
					snackbar.a = a_2.MULTI_LINE;
					snackbar.b = "Cannot Find Play Store to open";
					s.a(snackbar);
				}
			default:
				break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Theme and icons are reapplied on every resume, not only in onCreate.
		ThemeHelper.applyThemeAndIcons(this);
	}
	
	@Override
	public void onBackPressed() {
		// Back is handled in three tiers: the left-gravity drawerLayout calls come first. Next,
		// any checked position other than 1 returns to Home, rechecks position 1 and retitles the
		// toolbar. Only from Home does the default back behaviour run.
		if (drawerLayout.d(Gravity.LEFT))
        	drawerLayout.c(Gravity.LEFT);
		else if (drawerList.getCheckedItemPosition() != 1) {
			fragmentManager2.a().b(new HomeFragment(), "home").c();
			drawerList.setItemChecked(1, true);
			toolbar.setTitle("Home");
		} else {
			super.onBackPressed();
		}
	}
	
	/**
	 * Returns null unless onCreate took the unlicensed path.
	 */
	public static Handler getMainHandler() {
		return mainHandler;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 1 gives the retry variant, with the retry body and button; any other id gives the buy
		// variant. Both offer quit, and cancelling goes to FinishOnCancelListener.
		final boolean bRetry = id == 1;
		return new AlertDialog.Builder(this).setTitle(R.string.unlicensed_dialog_title).setIcon(R.drawable.theme_icon)
				.setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
				.setPositiveButton(bRetry ? R.string.retry_button : R.string.buy_button, new LicenseDialogClickListener(this, bRetry))
				.setNegativeButton(R.string.quit_button, new FinishOnClickListener(this))
				.setOnCancelListener(new FinishOnCancelListener(this)).create();
	}
	
	@Override
	public final void flush() {
		// Shown under DIALOG_ICON so that report can find it by the same tag.
		ProgressDialogFragment dialog = new ProgressDialogFragment();
		dialog.a(fragmentManager2, "DIALOG_ICON");
		
		// dialog.f is read right after the call and may still be null; only when it is set is
		// cancel on outside touch turned off.
		if (dialog.f != null) {
			dialog.f.setCanceledOnTouchOutside(false);
		}
	}
	
	@Override
	public final void report(StringBuilder text) { 
		// Null when flush has not shown the dialog or it is gone, and then nothing is dismissed.
		ProgressDialogFragment dialog = ((ProgressDialogFragment)fragmentManager2.a("DIALOG_ICON")) ;
		
		if (dialog != null) dialog.progressDialog.dismiss();

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// The attachment path joins the request folder, device and release, e.g. DEVICE generic
		// and RELEASE 9 give externalFolderPath/generic-9.zip.
		Uri uri = Uri.parse("file://" + IconRequestFragment.externalFolderPath + "/"
				+ Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
		String [] recipients = { getString(R.string.app_email) };
		emailIntent.setType("application/zip");
		emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Icon Request for " + getString(R.string.app_name));
		emailIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
		emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		try {
			// A chooser lets the user pick the mail app; if no app can take the intent, the
			// exception goes to d.a and a snackbar says so.
			startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
        	// cannot send email for some reason
        	d.a(e);
        	
        	i snackbar = i.a(this);
    		snackbar.a = a_2.MULTI_LINE;
    		snackbar.b = "There are no email clients installed.";
    		s.a(snackbar);
        }
		
	}
}
