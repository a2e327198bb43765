package com.ss.android.article.base.feature.message.data;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of a message API reply: "message" is "success" when data holds the result.
 */
public class NewResponseModel<T> {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public boolean isApiSuccess() {
        return "success".equals(message);
    }

    public T getData() {
        return data;
    }
}
