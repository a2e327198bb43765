package com.ss.android.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the account API replies: message "success" or "error" and the data.
 */
public final class AccountResponseModel<T> {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return "success".equals(message);
    }

    public boolean isApiSuccess() {
        return isSuccess() && data != null;
    }
}
