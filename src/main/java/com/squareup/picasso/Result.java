package com.squareup.picasso;

import java.io.InputStream;

/**
 * The data a RequestHandler opened and where it came from.
 */
public final class Result {
    public final InputStream stream;
    public final Picasso.LoadedFrom loadedFrom;

    public Result(InputStream stream, Picasso.LoadedFrom loadedFrom) {
        this.stream = stream;
        this.loadedFrom = loadedFrom;
    }
}
