package com.ss.android.article.base.feature.feed.model.aweme

import android.text.TextUtils
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A JSON true, or the string "1" or "true", reads as true. Null, other strings and anything that throws read
 * as false, so read never returns null.
 */
class BooleanTypeAdapter : TypeAdapter<Boolean?>() {

    private fun readBoolean(reader: JsonReader): Boolean {
        var result = false
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            try {
                val value: String
                if (reader.peek() == JsonToken.BOOLEAN) {
                    result = reader.nextBoolean()
                } else {
                    // Numbers also arrive here as strings, so 1 reads true and 0 or 2 read false.
                    value = reader.nextString()
                    result = !TextUtils.isEmpty(value) && ("1" == value || "true" == value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return result
    }

    override fun write(jsonWriter: JsonWriter, value: Boolean?) {
        if (value == null) {
            jsonWriter.nullValue()
        } else {
            // The value is written as the string "true" or "false", not a JSON boolean.
            jsonWriter.value(value.toString())
        }
    }

    override fun read(reader: JsonReader): Boolean? {
        return readBoolean(reader)
    }
}
