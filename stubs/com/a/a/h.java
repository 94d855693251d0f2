// Stand-in for the shrunk material-dialogs library: the button callback.
package com.a.a;

public abstract class h {
    /** Positive button pressed. */
    public void a(c dialog) {
    }

    /** Negative button pressed. */
    public void b(c dialog) {
    }
}
