/*
 * Contract for fetching a network image. load returns the body stream with its length, and
 * ResponseException carries the network policy and response code of a failed fetch.
 */
package com.squareup.picasso;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches the body of a network image.
 */
public interface Downloader {
    Response load(Uri uri, int networkPolicy) throws IOException;

    /** The fetched body and its length, -1 when unknown. */
    final class Response {
        public final InputStream stream;
        /**
         * NetworkRequestHandler passes this value to the download byte counter as it is.
         */
        public final long contentLength;

        public Response(InputStream stream, long contentLength) {
            this.stream = stream;
            this.contentLength = contentLength;
        }
    }

    class ResponseException extends IOException {
        public final int networkPolicy;
        public final int responseCode;

        public ResponseException(String message, int networkPolicy, int responseCode) {
            super(message);
            this.networkPolicy = networkPolicy;
            this.responseCode = responseCode;
        }
    }
}
