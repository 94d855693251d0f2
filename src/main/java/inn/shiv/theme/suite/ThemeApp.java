/*
 * Sets up process-wide state when the application starts and exposes it through static helpers.
 * onCreate stores the application context, picks the image disk cache folder, maps default fonts,
 * configures the analytics tracker and a TrackingPreferenceListener, starts the wallpaper manifest
 * download, sends a command to ArtSource, opens the icon database unless a license check is
 * pending, configures the image loader and starts an IconRequestTask. The static helpers read
 * appContext, so they depend on onCreate having run first, except clearAllCaches, which takes its
 * own Context. The cache helpers build the same external folder paths from three string resources
 * and sum or delete the files there.
 */
package inn.shiv.theme.suite;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.g.a.b.e_2;
import com.g.a.b.f_2;
import com.g.a.b.g_2;
import com.google.a.a.a.ai;
import com.google.a.a.a.aj;
import com.google.a.a.a.ak;
import com.google.a.a.a.ap;
import com.google.a.a.a.ay;

import inn.shiv.theme.suite.core.icon.IconCache;
import inn.shiv.theme.suite.core.icon.IconDatabase;
import inn.shiv.theme.suite.core.icon.IconRequestTask;
import inn.shiv.theme.suite.muzei.ArtSource;
import inn.shiv.theme.suite.util.AppPrefs;
import inn.shiv.theme.suite.util.FontUtils;

import java.io.File;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

/**
 * Main application class for this theme.
 * This is where your app starts execution, on first launch.
 * 
 */
public class ThemeApp extends Application {

    private final String logTag = "ThemeApp";

    /**
     * Set in onCreate; the static helpers read resources and open the database through it, so
     * calling them before onCreate dereferences null.
     */
    private static Context appContext;

    /**
     * Either the external cache folder or the internal cache dir, chosen in onCreate before the
     * disk cache is built on it.
     */
    private File cacheDirectory;

    private static ay analyticsTracker;

    private TrackingPreferenceListener trackingListener; // preferences hold listeners weakly

    /**
     * Initialised when the class loads; onCreate checks it with b() to decide whether the loader
     * configuration block runs.
     */
    protected static f_2 imageLoader = f_2.a();

    @Override
    public void onCreate() {
        super.onCreate();

        com.b.a.d.a(this);

        // Store the context for global access
        appContext = getApplicationContext();

        // Set up the image caching: use the external cache folder when it is usable,
        // otherwise fall back to the internal cache directory
        final String cachePath =
                appContext.getResources().getString(R.string.main_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.cache_external_storage_folder);
        File externalCacheDir = null;
        // External storage is considered only when its state is MEDIA_MOUNTED and
        // com.g.a.c.h.a(appContext) returns true; otherwise externalCacheDir stays null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && com.g.a.c.h.a(appContext)) {
            externalCacheDir = new File(Environment.getExternalStorageDirectory(), cachePath);
        }
        // Falls back to the internal cache dir when externalCacheDir is null, or when the folder
        // is missing and mkdirs fails; an existing folder is used as is. With storage unmounted,
        // for example, the disk cache lands in the internal cache.
        cacheDirectory = externalCacheDir == null
                || !externalCacheDir.exists() && !externalCacheDir.mkdirs()
                ? appContext.getCacheDir() : externalCacheDir;
        
        // Set up fonts
        FontUtils.setDefaultFont(this, "DEFAULT", "Roboto-Light.ttf");  
        // DEFAULT_BOLD alone maps to Roboto-Regular; DEFAULT and the other three families map to
        // Roboto-Light.
        FontUtils.setDefaultFont(this, "DEFAULT_BOLD", "Roboto-Regular.ttf");  
        FontUtils.setDefaultFont(this, "MONOSPACE", "Roboto-Light.ttf");  
        FontUtils.setDefaultFont(this, "SANS_SERIF", "Roboto-Light.ttf");  
        FontUtils.setDefaultFont(this, "SERIF", "Roboto-Light.ttf");  

        // Set up analytics
        final ak googleAnalytics = ak.a(this);

        // The tracker created here is the one getTracker() hands to the dialog listeners and
        // activities.
        analyticsTracker = googleAnalytics.a(
                "YOUR_ANALYTICS_TRACKING_ID", "YOUR_ANALYTICS_TRACKING_ID");

        com.google.a.a.a.r.a().d();
        googleAnalytics.d.a(ap.INFO);

        ai.a().a(aj.SET_DRY_RUN);

        googleAnalytics.a = false;

        // The listener is stored in trackingListener in the same expression, so the field holds
        // exactly the instance given to the preferences.
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(
                        trackingListener = new TrackingPreferenceListener(this));
        
        // Must follow the appContext assignment, because fetchWallpaperManifest reads the manifest
        // URL from appContext's resources.
        fetchWallpaperManifest();

        // When AppPrefs.getLicenseCheck returns false, getDatabase() opens the icon database right
        // away and its returned handle is discarded.
        final Boolean needsCheck = AppPrefs.getLicenseCheck(appContext);

        // Explicit intent addressed to ArtSource with the Muzei HANDLE_COMMAND action and command
        // id 1001, sent with startService on every application start.
        final Intent artIntent = new Intent(this, ArtSource.class);
        artIntent.setAction("com.google.android.apps.muzei.api.action.HANDLE_COMMAND");
        artIntent.putExtra("com.google.android.apps.muzei.api.extra.COMMAND_ID",
                1001);

        startService(artIntent);

        if (!needsCheck)
            getDatabase();

        // initialize image loader
        final Context context = getApplicationContext();

        // The whole loader configuration below runs only when imageLoader.b() returns false;
        // otherwise onCreate skips straight to the icon request task.
        if (!imageLoader.b()) {
            final e_2 optionsBuilder = new e_2();
            optionsBuilder.g = true;
            optionsBuilder.h = true;
            optionsBuilder.i = true;
            optionsBuilder.j = com.g.a.b.a.e.a;
            final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
            if (bitmapConfig == null) {
                throw new IllegalArgumentException("bitmapConfig can't be null");
            }
            // Decoded bitmaps use ARGB_8888, four bytes per pixel.
            optionsBuilder.k.inPreferredConfig = bitmapConfig;
            optionsBuilder.b = R.drawable.app_ic_wallpaper_item_image;
            optionsBuilder.c = R.drawable.app_ic_wallpaper_item_image;

            // Builder fields are assigned directly; each assignment is preceded by an inline check
            // of conflicting fields, and a matching check only passes a message to com.g.a.c.e.c,
            // so the assignment still happens.
            final com.g.a.b.i configBuilder = new com.g.a.b.i(context);
            if (configBuilder.c != null || configBuilder.d != null) {
                com.g.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            // g and h_3 are both set to 3; together with j they are the arguments when c and d get
            // their defaults further down.
            configBuilder.g = 3;
            if (configBuilder.c != null || configBuilder.d != null) {
                com.g.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            configBuilder.h_3 = 3;

            // The disk cache is rooted at cacheDirectory, which is why that folder has to be
            // chosen earlier in onCreate.
            final com.g.a.a.a.a.b diskCache = new com.g.a.a.a.a.b(cacheDirectory);
            if (configBuilder.l > 0L || configBuilder.m > 0) {
                com.g.a.c.e.c("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
            }
            if (configBuilder.p != null) {
                com.g.a.c.e.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            configBuilder.o = diskCache;

            final com.g.a.a.a.b.c fileNameGenerator = new com.g.a.a.a.b.c();
            if (configBuilder.o != null) {
                com.g.a.c.e.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            configBuilder.p = fileNameGenerator;

            if (configBuilder.c != null || configBuilder.d != null) {
                com.g.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            configBuilder.j = com.g.a.b.a.h.a;
            configBuilder.t = true;
            // s is built from optionsBuilder, so the fields set on it above take effect and the
            // null default for s at the end is skipped.
            configBuilder.s = optionsBuilder.a();

            // Fill in the defaults for everything not configured above
            final f_2 loader = f_2.a();
            // A null c or d is built by com.g.a.b.a_2.a from g, h_3 and j, here 3, 3 and the value
            // set above; e or f becomes true only when the field was already set.
            if (configBuilder.c == null) {
                configBuilder.c = com.g.a.b.a_2.a(configBuilder.g, configBuilder.h_3, configBuilder.j);
            } else {
                configBuilder.e = true;
            }
            if (configBuilder.d == null) {
                configBuilder.d = com.g.a.b.a_2.a(configBuilder.g, configBuilder.h_3, configBuilder.j);
            } else {
                configBuilder.f = true;
            }
            // o already holds the cacheDirectory disk cache, so this default branch is skipped and
            // p keeps the generator assigned above.
            if (configBuilder.o == null) {
                if (configBuilder.p == null) {
                    configBuilder.p = new com.g.a.a.a.b.b();
                }
                configBuilder.o = com.g.a.b.a_2.a(configBuilder.b, configBuilder.p,
                        configBuilder.l, configBuilder.m);
            }
            // With no cache object set, a zero k selects one eighth of Runtime.maxMemory(): a 256
            // MiB heap of 268,435,456 bytes gives 33,554,432; a non-zero k is used as is.
            if (configBuilder.n == null) {
                final int memoryCacheSize = configBuilder.k;
                final int cacheSize = memoryCacheSize == 0
                        ? (int) (Runtime.getRuntime().maxMemory() / 8L) : memoryCacheSize;
                configBuilder.n = new com.g.a.a.b.a.b(cacheSize);
            }
            // When i is true the chosen cache object is wrapped, not replaced, together with a new
            // com.g.a.c.g.
            if (configBuilder.i) {
                configBuilder.n = new com.g.a.a.b.a.a_2(configBuilder.n, new com.g.a.c.g());
            }
            if (configBuilder.q == null) {
                configBuilder.q = new com.g.a.b.d.a_2(configBuilder.b);
            }
            // writeLogs takes t, which was set to true above.
            if (configBuilder.r == null) {
                final boolean writeLogs = configBuilder.t;
                configBuilder.r = new com.g.a.b.b.a_2(writeLogs);
            }
            if (configBuilder.s == null) {
                configBuilder.s = new e_2().a();
            }

            // init the singleton image loader
            loader.a(new g_2(configBuilder, (byte) 0));
        }

        // The task receives appContext before execute, so the context is in place when it starts;
        // IconCache.requestTask keeps the reference.
        IconCache.requestTask = new IconRequestTask();
        IconCache.requestTask.context = appContext;
        IconCache.requestTask.execute(new Void[0]);
    }

    /**
     * Update the wallpaper cache with latest data from the server.
     */
    public static void fetchWallpaperManifest() {
        // Read the full manifest URL
        String url = appContext.getResources().getString(
                R.string.config_wallpaper_manifest_url_xxhdpi);
        // Every call creates its own client and WallpaperManifestHandler; nothing carries over
        // between calls.
        final com.c.a.a.b client = new com.c.a.a.b();
        final com.c.a.a.r handler = new WallpaperManifestHandler();

        final DefaultHttpClient httpClient = client.a;
        final HttpContext httpContext = client.b;
        final boolean urlEncodingEnabled = client.e;
        // Only spaces are encoded, and only when client.e is true: a path ending in my walls.json
        // becomes my%20walls.json.
        if (url != null && urlEncodingEnabled) {
            url = url.replace(" ", "%20");
        }

        final HttpUriRequest request = new HttpGet(url);
        // When handler.a() returns true the method throws IllegalArgumentException before any
        // request is submitted.
        if (handler.a()) {
            throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
        }
        handler.a(request.getAllHeaders());
        handler.a(request.getURI());

        // The client's HTTP client and context, the request and the handler are bundled into one
        // runnable and submitted to client.c; the handler's JSON callback stores the parsed
        // manifest in ManifestHolder.manifest.
        final com.c.a.a.g requestRunnable =
                new com.c.a.a.g(httpClient, httpContext, request, handler);
        client.c.submit(requestRunnable);
        new com.c.a.a.q(requestRunnable);
    }

    /**
     * Return the open database. Remember to release this from any open cursors.
     */
    public static SQLiteDatabase getDatabase() {
        // Each call asks IconDatabase.getInstance for the instance and opens it readable; nothing
        // is cached here, and appContext must already be set.
        final IconDatabase db = IconDatabase.getInstance(appContext);
        return db.getReadableDatabase();
    }

    /**
     * Return the application context.
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * Returns null until onCreate has assigned analyticsTracker, so callers such as the dialog
     * listeners rely on the application having started.
     */
    public static ay getTracker() {
        return analyticsTracker;
    }

    /**
     * Sums only the direct children of the wallpaper and iconrequest folders, without descending
     * into subfolders; a missing folder makes listFiles return null and counts as 0. Files of 1000
     * and 500 bytes with no iconrequest folder give 1500.
     */
    public static long getWallpaperCacheSize() {
        final File wpDir = new File(Environment.getExternalStorageDirectory(),
                appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + 
                appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.wallpaper_external_storage_folder));
        final File riDir = new File(Environment.getExternalStorageDirectory(),
                appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + 
                appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.iconrequest_external_storage_folder));

        long wpDirSize = 0;

        final File[] wpDirFiles = wpDir.listFiles();
        if (wpDirFiles != null)
            for (final File wpDirFile : wpDirFiles)
                wpDirSize += wpDirFile.length();

        long riDirSize = 0;

        final File[] riDirFiles = riDir.listFiles();
        if (riDirFiles != null)
            for (final File riDirFile : riDirFiles)
                riDirSize += riDirFile.length();

        return wpDirSize + riDirSize;
    }

    /**
     * Deletes the wallpaper and iconrequest folders themselves, not only their contents;
     * deleteRecursive's result is ignored, and any exception is caught and passed to com.b.a.d.a,
     * so callers never see a failure.
     */
    public static void clearExternalCache() {
        try {
            final File wpDir = new File(
                    Environment.getExternalStorageDirectory(),
                    appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + 
                    appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" +
                    appContext.getResources().getString(R.string.wallpaper_external_storage_folder));
            if (wpDir.isDirectory())
                deleteRecursive(wpDir);
            
            final File riDir = new File(
                    Environment.getExternalStorageDirectory(),
                    appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + 
                    appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" +
                    appContext.getResources().getString(R.string.iconrequest_external_storage_folder));
            if (riDir.isDirectory())
                deleteRecursive(riDir);
        } catch (Exception e) {
            com.b.a.d.a(e);
        }

    }

    /**
     * Uses the passed Context instead of appContext; it removes the internal cache directory and
     * the same external cache folder onCreate may have picked as cacheDirectory, catching any
     * exception.
     */
    public static void clearAllCaches(final Context context) {
        try {
            final File internalCacheDir = context.getCacheDir();
            if (internalCacheDir != null && internalCacheDir.isDirectory())
                deleteRecursive(internalCacheDir);
            
            final File externalCacheDir = new File(
                    Environment.getExternalStorageDirectory(),
                    context.getResources().getString(R.string.main_external_storage_folder) + "/" + 
                    context.getResources().getString(R.string.theme_external_storage_folder) + "/" +
                    context.getResources().getString(R.string.cache_external_storage_folder));
            if (externalCacheDir.isDirectory())
                deleteRecursive(externalCacheDir);
        } catch (Exception e) {
            com.b.a.d.a(e);
        }
        
        // Clear the image loader caches
        if (f_2.a().b()) {
            f_2.a().d();
            f_2.a().f();
        }
    }

    /**
     * Flat sum like getWallpaperCacheSize, over the internal cache dir plus the external cache
     * folder: internal files of 2048 and 4096 bytes with an empty external folder give 6144.
     */
    public static long getCacheSize() {
        long cacheSize = 0;

        final File dir = appContext.getCacheDir();
        final File[] files = dir.listFiles();

        for (final File file : files)
            cacheSize += file.length();

        // add external cache also
        final File extDir = new File(Environment.getExternalStorageDirectory(),
                appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + 
                appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.cache_external_storage_folder));
        final File[] extFiles = extDir.listFiles();
        if (extFiles != null)
            for (final File file : extFiles)
                cacheSize += file.length();

        return cacheSize;
    }

    /**
     * Recursively delete files starting from a directory.
     * 
     * @param fileOrDirectory
     *            The directory to start deleting from.
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
        // Depth-first: children go before their directory, because File.delete fails on a
        // non-empty directory. The first child that fails stops the walk and returns false,
        // leaving later siblings and the parent in place; for a plain file only delete runs.
        boolean isSuccessful = false;
        if (fileOrDirectory != null && fileOrDirectory.isDirectory())
            for (final String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child)))
                    return isSuccessful;
            }

        isSuccessful = fileOrDirectory.delete();
        return isSuccessful;
    }
}
