package com.squareup.picasso;

import java.io.IOException;

/**
 * Opens the data of the requests it can handle.
 */
public abstract class RequestHandler {
    public abstract boolean canHandle(Request data);

    public abstract Result load(Request data) throws IOException;
}
