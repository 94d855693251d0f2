// Stand-in for the shrunk image loader library: the loader, downloading into the disk cache, decoding on its
// executors and delivering on the main thread.
package com.g.a.b;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.g.a.b.a.f;
import com.g.a.b.e.c;
import com.g.a.b.f.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class f_2 {
    private static final f_2 instance = new f_2();

    /** The configuration and the engine; null until a(g_2). */
    public g_2 b;
    public l c;

    public static f_2 a() {
        return instance;
    }

    /** Whether a(g_2) ran in this process: a new Application (as each test starts) counts as a new process. */
    public boolean b() {
        return b != null && b.b == ActivityThread.currentApplication();
    }

    public synchronized void a(g_2 config) {
        if (b()) {
            com.g.a.c.e.c("already initialised");
            return;
        }
        b = config;
        c = new l(config);
    }

    public void c() {
        if (b == null) throw new IllegalStateException("image loader not initialised");
    }

    /** Clears the memory cache. */
    public void d() {
        c();
        b.n.a();
    }

    public com.g.a.a.a.a.b e() {
        c();
        return b.o;
    }

    /** Clears the disk cache. */
    public void f() {
        c();
        b.o.a();
    }

    /** Drops the pending delivery into the view. */
    public void a(ImageView view) {
        c.e.remove(view);
    }

    /** Drops the pending delivery for a target without a view. */
    public void a(c aware) {
        c.e.remove(aware);
    }

    /**
     * Loads the URI for the target: tells the listener it started, then (later, on the main thread) shows the image
     * in the target's view, if any, and tells the listener the image or the failure. Progress is told while downloading.
     */
    public void a(String uri, c aware, d_2 options, a_2 listener, com.g.a.b.f.b progress) {
        c();
        final d_2 o = options == null ? b.r : options;
        final a_2 l = listener == null ? new com.g.a.b.f.c() : listener;
        final f size = aware.b != null ? aware.b : b.a();
        final String key = uri + "_" + size.a + "x" + size.b;
        final Object target = aware.a != null ? aware.a : aware;
        c.e.put(target, key);
        l.a(uri);
        final Bitmap cached = o.g ? b.n.a(key) : null;
        if (cached != null) {
            c.e.remove(target, key);
            if (aware.a != null) aware.a.setImageBitmap(cached);
            l.a(cached);
            return;
        }
        if (aware.a != null && o.b != 0) aware.a.setImageResource(o.b);
        final File file = b.o.a(uri);
        final Handler main = new Handler(Looper.getMainLooper());
        c.a(() -> {
            if (!key.equals(c.e.get(target))) return;
            Bitmap bitmap = null;
            com.g.a.b.a.b fail = null;
            try {
                synchronized (c.f.computeIfAbsent(uri, k -> new Object())) {
                    if (!file.exists()) download(uri, file, progress == null ? null
                            : (current, total) -> main.post(() -> progress.a(current, total)));
                }
                bitmap = b.s.a(file, size, aware.c, o);
                if (!o.h) file.delete();
                if (bitmap == null) fail = new com.g.a.b.a.b(com.g.a.b.a.b.Type.DECODING_ERROR, null);
                else if (o.g) b.n.a(key, bitmap);
            } catch (IOException e) {
                fail = new com.g.a.b.a.b(com.g.a.b.a.b.Type.IO_ERROR, e);
            }
            final Bitmap result = bitmap;
            final com.g.a.b.a.b reason = fail;
            main.post(() -> {
                if (!c.e.remove(target, key)) return;
                if (reason != null) {
                    if (aware.a != null && o.c != 0) aware.a.setImageResource(o.c);
                    l.a(reason);
                } else {
                    if (aware.a != null) aware.a.setImageBitmap(result);
                    l.a(result);
                }
            });
        }, file.exists());
    }

    private void download(String uri, File file, com.g.a.b.f.b progress) throws IOException {
        file.getParentFile().mkdirs();
        final File part = new File(file.getPath() + ".part");
        try (InputStream in = b.q.a(uri, null); OutputStream out = new FileOutputStream(part)) {
            com.g.a.c.c.a(in, out, progress, in.available());
        }
        if (!part.renameTo(file)) throw new IOException("cannot write " + file);
    }
}
