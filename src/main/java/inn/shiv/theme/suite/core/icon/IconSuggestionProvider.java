package inn.shiv.theme.suite.core.icon;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * Serves IconDatabase: content://AUTHORITY/icon/<drawable id> gives that icon's row, and search
 * suggestion queries give the icons whose name contains the typed text.
 */
public final class IconSuggestionProvider extends ContentProvider {
    public static final String AUTHORITY = "inn.shiv.theme.suite.icons";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        IconDatabase db = IconDatabase.getInstance(getContext());
        List<String> path = uri.getPathSegments();
        if (path.size() == 2 && "icon".equals(path.get(0)))
            return db.select("_id = ?", path.get(1));
        // The typed text comes as the selection argument, or else appended to the path.
        String text = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0]
                : path.size() > 1 ? path.get(1) : "";
        return db.select(SearchManager.SUGGEST_COLUMN_TEXT_1 + " LIKE ?", "%" + text + "%");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
