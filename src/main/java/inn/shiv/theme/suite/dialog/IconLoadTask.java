/*
 * Resolves the icon names in the icon_pack_new string array to drawable ids off the main thread,
 * then sets an IconGridAdapter on the grid. The activity field must be set before execution,
 * because the background step reads resources through it.
 */
package inn.shiv.theme.suite.dialog;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.GridView;

import inn.shiv.theme.suite.R;

import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask {
    private final String logTag = "AsyncTaskIconsNew";
    public ArrayList newIcons;

    private GridView gridView;
    public Activity activity;

    public IconLoadTask(GridView iconGrid) {
        this.gridView = iconGrid;
    }

    protected final void onPreExecute() {
    }

    protected final Object doInBackground(Object[] params) {
        newIcons = new ArrayList();
        String[] iconNames = activity.getResources().getStringArray(R.array.icon_pack_new);
        for (String s : iconNames) {
            String iconPath = "drawable/" + s;
            // A name such as foo is looked up as drawable/foo; getIdentifier returns 0 when no
            // such drawable exists, and that name is skipped.
            int iconResId = activity.getResources().getIdentifier(iconPath, null, activity.getPackageName());
            if (iconResId != 0) {
                newIcons.add(iconResId);
            }
        }
        return newIcons;
    }

    protected final void onProgressUpdate(Object[] values) {
    }

    protected final void onPostExecute(Object result) {
        ArrayList icons = (ArrayList) result;
        gridView.setAdapter(new IconGridAdapter(activity, icons));
    }
}
