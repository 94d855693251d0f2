// Stand-in for the shrunk analytics library: the log levels.
package com.google.a.a.a;

public enum ap {
    INFO, WARNING
}
