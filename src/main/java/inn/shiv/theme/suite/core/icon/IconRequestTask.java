package inn.shiv.theme.suite.core.icon;

import android.content.Context;
import android.os.AsyncTask;

import inn.shiv.theme.suite.util.AppFilterParser;
import inn.shiv.theme.suite.util.LauncherAppLoader;

/**
 * Reads the pack's appfilter, then loads the launcher apps it does not cover into
 * LauncherAppLoader's list, which the icon request screen shows. context must be set before
 * execute.
 */
public final class IconRequestTask extends AsyncTask<Void, Void, Void> {
    public Context context;

    @Override
    protected Void doInBackground(Void... params) {
        AppFilterParser.parse(context);
        LauncherAppLoader.loadApps(context);
        return null;
    }
}
