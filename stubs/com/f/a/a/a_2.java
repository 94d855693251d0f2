// Stand-in for the shrunk snackbar library: the message type.
package com.f.a.a;

public enum a_2 {
    MULTI_LINE
}
