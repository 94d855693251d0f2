// Stand-in for the shrunk image loader library: names cache files by the URI's hash code.
package com.g.a.a.a.b;

public class b {
    public String a(String uri) {
        return String.valueOf(uri.hashCode());
    }
}
