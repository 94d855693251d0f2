// Stand-in for the shrunk Android support library: the action bar, over the platform one.
package android.support.v7.app;

import android.content.Context;

/**
 * Forwards to the platform action bar, where the support library's ActionBar is abstract with its
 * own implementations.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }

    public Context getThemedContext() {
        return bar.getThemedContext();
    }
}
