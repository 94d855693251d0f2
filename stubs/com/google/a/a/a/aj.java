// Stand-in for the shrunk analytics library: the API usage names.
package com.google.a.a.a;

public enum aj {
    SET_APP_OPT_OUT, SET_DRY_RUN
}
