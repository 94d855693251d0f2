// Stand-in for the shrunk image loader library: the engine running the loads.
package com.g.a.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class l {
    public final g_2 a;
    /** Executors for loads from the network and from the disk cache. */
    public Executor b;
    public Executor c;
    /** The memory-cache key each target (view or non-view target) waits for; a lock per URI. */
    public final Map<Object, String> e = new ConcurrentHashMap<>();
    public final Map<String, Object> f = new ConcurrentHashMap<>();

    l(g_2 config) {
        a = config;
        b = config.c;
        c = config.d;
    }

    /** Runs a load, replacing an executor that was shut down when this engine made it. */
    synchronized void a(Runnable task, boolean onDisk) {
        if (!a.i_3 && ((ExecutorService) b).isShutdown()) b = a_2.a(a.g, a.h_3, a.k);
        if (!a.j && ((ExecutorService) c).isShutdown()) c = a_2.a(a.g, a.h_3, a.k);
        (onDisk ? c : b).execute(task);
    }
}
