package com.bytedance.sdk.account.request;

import com.bytedance.sdk.account.api.response.BaseResponse;
import com.bytedance.sdk.account.api.response.ResultCallback;

import java.lang.ref.WeakReference;

/**
 * A internal class which is used to hold the response and callback. 
 *
 */
public final class ResponseHolder<T extends BaseResponse> {
    /**
     * Response which could be all the extended type form {@link BaseResponse}
     */
    public final T response;
    
    /**
     * User's callback. Refer to {@link ResultCallback}.
     */
    public final WeakReference<ResultCallback<T>> callback;
    
    /**
     * Pairs a response with its weak callback so both travel in one Message.obj. The callback may
     * be cleared by the time it is read.
     */
    public ResponseHolder(WeakReference<ResultCallback<T>> callback, T response) {
        this.callback = callback;
        this.response = response;
    }
}
