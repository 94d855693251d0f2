// Stand-in for the shrunk Android support library: the fragment manager; runs transactions once the activity has started.
package android.support.v4.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final ab h;
    final ArrayList<Fragment> k = new ArrayList<>();
    private final ArrayList<Runnable> q = new ArrayList<>();
    private boolean busy;

    FragmentManager(ab activity) { h = activity; }

    /** Begins a transaction. */
    public ar a() { return new ar(this); }

    /** The added fragment with this tag, or null. */
    public Fragment a(String tag) {
        for (Fragment f : k) if (tag.equals(f.tag)) return f;
        return null;
    }

    void exec(Runnable op) {
        q.add(op);
        run();
    }

    /** Runs queued operations, one after another, while the activity is started. */
    void run() {
        if (busy || !h.started) return;
        busy = true;
        while (!q.isEmpty()) q.remove(0).run();
        busy = false;
        h.invalidateOptionsMenu();
    }

    /** The id of the activity's content frame. */
    int contentFrame() {
        return h.getResources().getIdentifier("content_frame", "id", h.getPackageName());
    }

    void replace(int frameId, Fragment f, String tag) {
        ViewGroup frame = h.findViewById(frameId);
        for (Fragment o : new ArrayList<>(k)) if (o.frame == frame) remove(o);
        add(f, frame, tag);
    }

    void add(Fragment f, ViewGroup frame, String tag) {
        f.D = h;
        f.C = this;
        f.frame = frame;
        f.tag = tag;
        k.add(f);
        f.a(h);
        f.a(f.saved);
        attach(f);
    }

    void attach(Fragment f) {
        f.attachView();
        f.c(f.saved);
        f.c();
    }

    void detach(Fragment f) {
        f.p();
        f.d();
        f.e();
        f.dropView();
    }

    void remove(Fragment f) {
        if (!k.remove(f)) return;
        detach(f);
        f.a();
    }

    /** Follows the activity: 0 start, 1 pause, 2 stop, 3 destroy. */
    void each(int what) {
        for (Fragment f : new ArrayList<>(k)) {
            if (what == 0) f.c();
            else if (what == 1) f.p();
            else if (what == 2) f.d();
            else {
                k.remove(f);
                f.e();
                f.dropView();
                f.a();
            }
        }
    }
}
