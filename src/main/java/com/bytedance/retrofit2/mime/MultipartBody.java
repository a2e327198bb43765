package com.bytedance.retrofit2.mime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A multipart/form-data body: text fields and file parts, each under its name.
 */
public final class MultipartBody implements TypedOutput {

    private static final byte[] CRLF = {'\r', '\n'};

    private final String boundary = UUID.randomUUID().toString();
    private final List<String> names = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    /** Adds a part: a String is a text field, a TypedOutput is a file. */
    public void addPart(String name, Object value) {
        if (name != null && value != null) {
            names.add(name);
            values.add(value);
        }
    }

    @Override
    public String fileName() {
        return null;
    }

    @Override
    public String mimeType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public long length() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            writeTo(out);
        } catch (IOException e) {
            return -1;
        }
        return out.size();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (int i = 0; i < names.size(); i++) {
            Object value = values.get(i);
            out.write(("--" + boundary).getBytes("UTF-8"));
            out.write(CRLF);
            if (value instanceof TypedOutput) {
                TypedOutput file = (TypedOutput) value;
                String fileName = file.fileName() == null ? names.get(i) : file.fileName();
                out.write(("Content-Disposition: form-data; name=\"" + names.get(i) + "\"; filename=\""
                        + fileName + "\"").getBytes("UTF-8"));
                out.write(CRLF);
                out.write(("Content-Type: " + file.mimeType()).getBytes("UTF-8"));
                out.write(CRLF);
                out.write(CRLF);
                file.writeTo(out);
            } else {
                out.write(("Content-Disposition: form-data; name=\"" + names.get(i) + "\"").getBytes("UTF-8"));
                out.write(CRLF);
                out.write(CRLF);
                out.write(String.valueOf(value).getBytes("UTF-8"));
            }
            out.write(CRLF);
        }
        out.write(("--" + boundary + "--").getBytes("UTF-8"));
        out.write(CRLF);
    }
}
