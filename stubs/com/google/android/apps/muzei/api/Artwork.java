// Stand-in for the Muzei API of the Muzei host program: one published artwork.
package com.google.android.apps.muzei.api;

import android.net.Uri;

public class Artwork {
    public final String title;
    public final String byline;
    public final Uri imageUri;
    /** Identifies the artwork to its source, e.g. to find the one after it. */
    public final String token;

    public Artwork(String title, String byline, Uri imageUri, String token) {
        this.title = title;
        this.byline = byline;
        this.imageUri = imageUri;
        this.token = token;
    }
}
