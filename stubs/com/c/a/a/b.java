// Stand-in for the shrunk async HTTP library: the client, holding the Apache client and the thread pool.
package com.c.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public final class b {
    public final DefaultHttpClient a = new DefaultHttpClient();
    public final HttpContext b = new BasicHttpContext();
    public final ExecutorService c = Executors.newCachedThreadPool(task -> {
        final Thread t = new Thread(task, "http");
        t.setDaemon(true);
        return t;
    });
    /** Encode spaces in URLs. */
    public boolean e = true;
}
