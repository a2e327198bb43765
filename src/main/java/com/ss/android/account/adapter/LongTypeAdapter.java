/*
 * Gson adapter for Long values that reads both JSON numbers and numeric strings and writes every
 * non-null value as a JSON string. JSON null maps to a Java null in both directions, and a value
 * that cannot be read as a long becomes a JsonSyntaxException.
 */
package com.ss.android.account.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LongTypeAdapter extends TypeAdapter {
    private static Long readLong(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            if (jsonReader.peek() == JsonToken.NUMBER) {
                return Long.valueOf(jsonReader.nextLong());
            }
            // Strings are trimmed first, so " 42 " reads as 42, while "4.2" or "abc" throw
            // NumberFormatException, which is wrapped below.
            return Long.valueOf(Long.parseLong(jsonReader.nextString().trim()));
        } catch (Exception e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return readLong(jsonReader);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Long l = (Long) value;
        if (l == null) {
            out.nullValue();
        } else {
            out.value(String.valueOf(l));
        }
    }
}
