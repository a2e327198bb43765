/*
 * Adapts a Retrofit callback for PostDetailInfoResponse to a UgcDetailCallback. Failures pass
 * straight through, and a non-null body is unwrapped and delivered on success.
 */
package com.ss.android.article.common.ugcnetwork.request;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.common.ugcnetwork.response.PostDetailInfoResponse;

public final class DetailCallbackAdapter implements Callback<PostDetailInfoResponse> {
    /**
     * May be null, in which case each method drops the result.
     */
    private UgcDetailCallback callback;

    public DetailCallbackAdapter(UgcDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<PostDetailInfoResponse> call, Throwable t) {
        if (this.callback != null) {
            this.callback.onFailure(t);
        }
    }

    @Override
    public final void onResponse(Call<PostDetailInfoResponse> call, SsResponse<PostDetailInfoResponse> response) {
        // A null response or body is passed on to the callback as a failure.
        if (response != null && response.body() != null) {
            PostDetailInfoResponse data = response.body();
            if (this.callback != null) {
                this.callback.onResponse(data);
            }
        } else if (this.callback != null) {
            // The callback receives a new Exception, so the response's status and headers are not
            // passed on.
            this.callback.onFailure(new Exception("empty response body"));
        }
    }
}
