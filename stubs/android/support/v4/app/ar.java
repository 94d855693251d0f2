// Stand-in for the shrunk Android support library: a fragment transaction.
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class ar {
    private final FragmentManager m;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    ar(FragmentManager m) { this.m = m; }

    /** Replaces the fragment shown in the content frame. */
    public ar b(Fragment f, String tag) {
        return a(m.contentFrame(), f, tag);
    }

    /** Replaces the fragment shown in the container with this id. */
    public ar a(int containerId, Fragment f, String tag) {
        ops.add(() -> m.replace(containerId, f, tag));
        return this;
    }

    /** Removes the fragment. */
    public ar a(Fragment f) {
        ops.add(() -> m.remove(f));
        return this;
    }

    /** Detaches: the fragment stays added but loses its view. */
    public ar b(Fragment f) {
        ops.add(() -> m.detach(f));
        return this;
    }

    /** Attaches again: a new view in the frame. */
    public ar c(Fragment f) {
        ops.add(() -> m.attach(f));
        return this;
    }

    /** Commits: runs when the main thread is next free, once the activity has started. */
    public void c() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable op : ops) m.exec(op);
        });
    }
}
