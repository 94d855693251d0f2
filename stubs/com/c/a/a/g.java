// Stand-in for the shrunk async HTTP library: the request, run on the client's pool.
package com.c.a.a;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Runs the request once and hands the handler status 0 with a null body after an I/O error,
 * whereas the library's request retries and reports the exception itself.
 */
public final class g implements Runnable {
    private final DefaultHttpClient a;
    private final HttpContext b;
    private final HttpUriRequest c;
    private final r d;

    public g(DefaultHttpClient client, HttpContext context, HttpUriRequest request, r handler) {
        a = client;
        b = context;
        c = request;
        d = handler;
    }

    @Override
    public void run() {
        int status = 0;
        byte[] body = null;
        try {
            final HttpResponse response = a.execute(c, b);
            status = response.getStatusLine().getStatusCode();
            final HttpEntity entity = response.getEntity();
            body = entity == null ? null : EntityUtils.toByteArray(entity);
        } catch (IOException e) {
            com.b.a.d.a(e);
        }
        d.a(status, body);
    }
}
