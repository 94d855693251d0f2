// Stand-in for the shrunk image loader library: stream copying.
package com.g.a.c;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c {
    public static void a(InputStream in, OutputStream out) throws IOException {
        a(in, out, null, 0);
    }

    /** Copies, telling the listener (if any) the bytes copied so far and the total. */
    public static void a(InputStream in, OutputStream out, com.g.a.b.f.b progress, int total) throws IOException {
        final byte[] buffer = new byte[32 * 1024];
        int done = 0;
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            done += n;
            if (progress != null) progress.a(done, total);
        }
    }
}
