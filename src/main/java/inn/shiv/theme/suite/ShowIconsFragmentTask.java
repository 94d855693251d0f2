/*
 * Each run builds a new IconsFragment and passes it, tagged IconsFrag, to MainActivity's
 * fragmentManager2 chain; whoever schedules the Runnable decides when.
 */
package inn.shiv.theme.suite;

import inn.shiv.theme.suite.fragment.IconsFragment;

/**
 * Select the icons fragment to be shown next.
 * 
 */
final class ShowIconsFragmentTask implements Runnable {

    final MainActivity activity;

    ShowIconsFragmentTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final IconsFragment iconFragment = new IconsFragment();
        activity.fragmentManager2.a()
                .b(iconFragment, "IconsFrag").c();
    }
}
