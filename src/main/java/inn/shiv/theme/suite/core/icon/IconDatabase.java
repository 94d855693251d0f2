package inn.shiv.theme.suite.core.icon;

import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.ThemeApp;

/**
 * The pack's icons by name, for the name dialog and search suggestions. The table is held in
 * memory and filled from R.array.icon_pack when first opened in a process, so the stored drawable
 * ids always match the running build. Rows are keyed by drawable id.
 */
public final class IconDatabase extends SQLiteOpenHelper {
    private static final String[] COLUMNS = {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1,
            "_id AS " + SearchManager.SUGGEST_COLUMN_ICON_1,
            "_id AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID};
    private static IconDatabase instance;
    private final Context context;

    public IconDatabase(Context context) {
        super(context, null, null, 1);
        this.context = context;
    }

    public static synchronized IconDatabase getInstance(Context context) {
        if (instance == null)
            instance = new IconDatabase(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE icons (_id INTEGER PRIMARY KEY, "
                + SearchManager.SUGGEST_COLUMN_TEXT_1 + " TEXT)");
        SQLiteStatement insert = db.compileStatement("INSERT OR IGNORE INTO icons VALUES (?, ?)");
        Resources res = context.getResources();
        for (String name : res.getStringArray(R.array.icon_pack)) {
            int id = res.getIdentifier(name, "drawable", context.getPackageName());
            if (id == 0) continue;
            // "ic_camera" is shown as "camera".
            insert.bindLong(1, id);
            insert.bindString(2, name.replaceFirst("^ic_", "").replace('_', ' '));
            insert.executeInsert();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Rows matching where, which holds one parameter, ordered by name. */
    Cursor select(String where, String arg) {
        return getReadableDatabase().query("icons", COLUMNS, where, new String[] {arg}, null,
                null, SearchManager.SUGGEST_COLUMN_TEXT_1);
    }

    /** The row of the icon with this drawable id, already moved to; empty if it is not in the pack. */
    public static Cursor query(Integer icon) {
        Cursor cursor = getInstance(ThemeApp.getContext()).select("_id = ?", String.valueOf(icon));
        cursor.moveToFirst();
        return cursor;
    }
}
