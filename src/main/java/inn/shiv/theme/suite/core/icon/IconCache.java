package inn.shiv.theme.suite.core.icon;

import java.util.ArrayList;

/**
 * Process-wide icon state: the pack's drawable ids, built once by IconsFragment, and the task that
 * loads the apps for the icon request screen.
 */
public final class IconCache {
    public static ArrayList<Integer> icons;
    public static IconRequestTask requestTask;
}
