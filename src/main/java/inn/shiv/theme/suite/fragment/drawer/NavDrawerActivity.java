/*
 * A base activity for screens with a navigation drawer: a subclass supplies layout ids, the
 * adapter and the items through createConfig, and reacts to item ids in selectItem. onCreate
 * builds everything in a fixed order: config, content view, toolbar, drawer layout, list with
 * adapter and click listener, shadow, up navigation, then the drawer toggle. The drawer layout,
 * toolbar and list live in static fields that the adapter and the close runnable read directly, so
 * they always hold the views of the most recently created instance. The options menu opens the
 * changelog dialog, settings, about or Muzei settings, and hands the home button to the toggle.
 */
package inn.shiv.theme.suite.fragment.drawer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import com.a.a.v;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.dialog.IconLoadTask;
import inn.shiv.theme.suite.fragment.AboutFragment;
import inn.shiv.theme.suite.fragment.SettingsFragment;
import inn.shiv.theme.suite.muzei.MuzeiSettings;
import inn.shiv.theme.suite.util.ThemeHelper;

public abstract class NavDrawerActivity extends ActionBarActivity {

		/**
		 * Static so that the adapter and the close runnable can reach them without an activity
		 * reference; each onCreate overwrites them.
		 */
		public static DrawerLayout drawerLayout;
		public static Toolbar toolbar;
		public static ListView drawerList;

		/**
		 * Drawer toggle to switch between back arrow and (android style) burger icon
		 */
		private ActionBarDrawerToggle drawerToggle;
		private FrameLayout contentFrame;

		public CharSequence title;
		public CharSequence currentTitle;
		/**
		 * Set once at the start of onCreate; the click listener indexes its items array by list
		 * position, so the items must match the adapter's order.
		 */
		NavDrawerConfig config;

		public abstract NavDrawerConfig createConfig();

		public abstract void selectItem (int itemId);

		private float elevation = 0;

		final String tag = "AbstractNavDrawer";
		/**
		 * Created while the activity is being constructed, on the main thread, so delayed drawer
		 * closing runs there.
		 */
		Handler handler = new Handler();

		private FragmentManager fragmentManager = getSupportFragmentManager();

		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);

				// Must come first, because every later view lookup uses ids from this config.
				config = createConfig ();

				this.setContentView(config.contentLayout);
				// Set the toolbar onto the activity

				toolbar = (Toolbar) this.findViewById (R.id.toolbar);
				// Theme 0 gets the light popup overlay for toolbar menus; any other value gets the
				// dark one.
				if(ThemeHelper.getTheme(this) == 0){
						toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Light);
				}else{
						toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Dark);
				}
				this.setSupportActionBar (toolbar);

				// Pre Lollipop transluscent status bar
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
						// This runs only on API 19 exactly; the translucent flag is OR-ed into the
						// existing window flags so the other flags stay set.
						Window window = this.getWindow ();
						WindowManager.LayoutParams winParams = window.getAttributes ();
						winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
						window.setAttributes (winParams);
						com.h.a.a_2 tintManager = new com.h.a.a_2 (this);
						tintManager.a ();
						tintManager.b ();
				}

				// Remember the initial title
				currentTitle = title = getTitle();

				// Obtain drawer layout instance
				drawerLayout = (DrawerLayout)findViewById (config.drawerLayoutId);

				// Set value of color drawable of the base layout
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						// This runs only on API 21 and later, where the drawer layout paints this
						// color behind the status bar.
						drawerLayout.setStatusBarBackgroundColor (this.getResources ()
								.getColor (R.color.statusbar_bg_lollipop));
				}

				contentFrame = (FrameLayout)findViewById (R.id.content_frame);

				drawerList = (ListView)findViewById (config.listId);
				drawerList.setAdapter (config.adapter);
				// The listener looks up config.items[position], so the adapter must show the same
				// items in the same order.
				drawerList.setOnItemClickListener (new DrawerItemClickListener (this));

				// Set the drawer shadow on the start edge
				DrawerLayout layout = drawerLayout;

				Drawable shadowDrawableStart, shadowDrawableEnd;
				// One drawable object serves both edges.
				shadowDrawableStart = shadowDrawableEnd = layout.getResources().getDrawable(config.shadowRes);
				// START resolves to either LEFT (3) or RIGHT (5), and neither bit pattern contains
				// the other, so exactly one of the two branches below runs.
				int gravity =  GravityCompat.getAbsoluteGravity(GravityCompat.START, ViewCompat.h(layout));
				if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
						layout.f = shadowDrawableStart;
						layout.invalidate();
				}
				if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
						layout.g = shadowDrawableEnd;
						layout.invalidate();
				}

				// Enable the up navigation
				ActionBar actionBar = this.getSupportActionBar ();
				// Guarded because getSupportActionBar may return null.
				if (actionBar != null) {
						// Enable up navigation
						actionBar.setDisplayHomeAsUpEnabled (true);
						actionBar.setHomeButtonEnabled (true);
				}

				// Passing the toolbar makes the toggle draw its icon there; openDescRes and
				// closeDescRes are the accessibility strings for the drawer opening and closing.
				drawerToggle = new ActionBarDrawerToggle(this,drawerLayout, toolbar, config.openDescRes, config.closeDescRes);
				drawerToggle.syncState();

				// Registering the toggle as the drawer listener keeps its icon in step with drawer
				// slides.
				drawerLayout.setDrawerListener(drawerToggle);
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {
				super.onSaveInstanceState(outState);
		}

		/**
		 * Syncs the state of the drawer toggle once the activity has been created.
		 */
		@Override
		protected void onPostCreate(Bundle savedInstanceState) {
				super.onPostCreate(savedInstanceState);
				drawerToggle.syncState();
		}

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
				super.onConfigurationChanged(newConfig);
				// Forwarded so that the toggle can refresh its state after rotation or another
				// configuration change.
				drawerToggle.onConfigurationChanged(newConfig);

		}

		@Override
		public boolean onPrepareOptionsMenu(Menu menu) {
				// Cleared first because onPrepareOptionsMenu runs before every display of the
				// menu; without this, each call would inflate duplicate items.
				menu.clear ();
				this.getMenuInflater ().inflate (R.menu.main_menu, menu);
				return super.onPrepareOptionsMenu(menu);
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
				boolean handled = false;
				// Every menu selection, home included, re-checks position 0 first; the adapter
				// reads the checked state when it draws rows, so that row shows as selected.
				drawerList.setItemChecked (0, true);
				switch (item.getItemId()){
						case R.id.menu_item_changelog:
								com.a.a.c dialog = new com.a.a.g(this).a().a(R.layout.dialog_changelog, false)
										.c(this.getResources().getString(R.string.close))
										.c(ThemeHelper.applyThemeFromPrefs(this) == 0 ? v.a:v.b).g();
								// The web view and the icon grid are both looked up in the
								// dialog's custom layout, so dialog_changelog must contain the
								// webview and icon_grid ids, or the calls that follow fail on
								// null.
								WebView webView = (WebView) dialog.a().findViewById (R.id.webview);
								int currentTheme = ThemeHelper.getTheme(this);
								webView.setBackgroundColor(this.getResources().getColor(R.color.transparent));
								// Theme 0 loads the light changelog asset and any other theme
								// loads the dark one; the transparent background lets the dialog's
								// own background show through.
								if(currentTheme == 0){
										webView.loadUrl("file:///android_asset/changelog_light.html");
								}else{
										webView.loadUrl("file:///android_asset/changelog_dark.html");
								}

								GridView gridView = (GridView) dialog.a().findViewById (R.id.icon_grid);
								gridView.setNumColumns (this.getResources().getInteger(R.integer.column_count_icon_dialog));
								gridView.setStretchMode (GridView.STRETCH_COLUMN_WIDTH);

								// fill the icon grid in the background
								IconLoadTask iconLoadTask = new IconLoadTask(gridView);
								// The task needs the activity before execute and fills the grid in
								// the background, so the dialog can show before its icons appear.
								iconLoadTask.activity = this;
								iconLoadTask.execute ();
								dialog.show();
								handled = true;
								break;

						case R.id.menu_item_settings:
								// Show the settings fragment
								fragmentManager.a ().b (new SettingsFragment (),
										"settings").c ();
								handled = true;
								break;

						case R.id.menu_item_about:
								// Show the about fragment
								fragmentManager.a ().b (new AboutFragment (),
										"about").c ();
								handled = true;
								break;

						case R.id.menu_item_muzeisettings:
								drawerList.setItemChecked (0, true);
								// Open the settings of the Muzei art source
								super.startActivity (new Intent (this, MuzeiSettings.class));
								handled = true;
								break;

						case android.R.id.home:
								// The toggle handles the home press; handled is set to true
								// whatever the toggle returns.
								drawerToggle.onOptionsItemSelected(item);
								handled = true;
								break;

						default:
								// Any other id goes to the base class, which decides whether it is
								// handled.
								handled = super.onOptionsItemSelected(item);
								break;
				}

				return handled;
		}

		@Override
		public void setTitle(CharSequence title) {
				// Only currentTitle changes; title keeps the value captured in onCreate. The text
				// goes to the support action bar, which must exist when this is called.
				currentTitle = title;
				getSupportActionBar().setTitle(currentTitle);
		}

}
