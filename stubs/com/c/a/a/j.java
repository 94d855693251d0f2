// Stand-in for the shrunk async HTTP library: the JSON response handler, replying on the main thread.
package com.c.a.a;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class j implements r {
    /** A 2xx reply whose body is a JSON object. */
    public abstract void a(JSONObject response);

    /** Any other outcome: the status, 0 when no reply came. */
    public abstract void a(int status);

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(Header[] headers) {
    }

    @Override
    public void a(URI uri) {
    }

    @Override
    public final void a(int status, byte[] body) {
        JSONObject json = null;
        try {
            if (status / 100 == 2 && body != null) json = new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // No JSON object: a failure with the status.
        }
        final JSONObject result = json;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) a(result); else a(status);
        });
    }
}
