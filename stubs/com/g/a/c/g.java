// Stand-in for the shrunk image loader library: compares memory-cache keys ("uri_WxH") by their URI.
package com.g.a.c;

import java.util.Comparator;

public final class g implements Comparator<String> {
    @Override
    public int compare(String key1, String key2) {
        return key1.substring(0, key1.lastIndexOf('_')).compareTo(key2.substring(0, key2.lastIndexOf('_')));
    }
}
