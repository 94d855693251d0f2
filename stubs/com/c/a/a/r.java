// Stand-in for the shrunk async HTTP library: the response handler.
package com.c.a.a;

import java.net.URI;

import org.apache.http.Header;

public interface r {
    /** Whether replies come on the calling thread instead of the main thread. */
    boolean a();

    /** The request's headers and URI. */
    void a(Header[] headers);

    void a(URI uri);

    /** The reply: status (0 when none came) and body (null when none came). Called on the request thread. */
    void a(int status, byte[] body);
}
