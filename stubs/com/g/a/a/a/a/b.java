// Stand-in for the shrunk image loader library: the disk cache, one file per URI in a folder.
package com.g.a.a.a.a;

import java.io.File;

public final class b {
    private final File a;
    private final com.g.a.a.a.b.b b;

    public b(File dir) {
        this(dir, new com.g.a.a.a.b.b());
    }

    public b(File dir, com.g.a.a.a.b.b names) {
        a = dir;
        b = names;
    }

    /** The URI's file; it exists once the image is cached. */
    public File a(String uri) {
        return new File(a, b.a(uri));
    }

    /** Deletes the files of the folder. */
    public void a() {
        final File[] files = a.listFiles();
        if (files != null) for (File file : files) file.delete();
    }
}
