// Stand-in for the shrunk snackbar library: shows a message as a Toast.
package com.f.a;

import android.widget.Toast;

import com.f.a.a.a_2;

public final class s {
    public static void a(i message) {
        Toast.makeText(message.c, message.b, message.a == a_2.MULTI_LINE ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
