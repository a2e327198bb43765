package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body.
 */
public interface TypedOutput {
    String fileName();

    String mimeType();

    long length();

    void writeTo(OutputStream out) throws IOException;
}
