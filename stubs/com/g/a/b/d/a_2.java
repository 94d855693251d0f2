// Stand-in for the shrunk image loader library: the downloader.
package com.g.a.b.d;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class a_2 {
    public a_2(Context context) {
    }

    /** Opens the URI (http, https, file); the stream's available() gives the whole length (-1: unknown). */
    public InputStream a(String uri, Object extra) throws IOException {
        final URLConnection connection = new URL(uri).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(20000);
        final int length = connection.getContentLength();
        return new BufferedInputStream(connection.getInputStream()) {
            @Override
            public int available() {
                return length;
            }
        };
    }
}
