// Stand-in for the shrunk material-dialogs library: the single-choice callback.
package com.a.a;

public interface j {
    void a(c dialog, int which);
}
