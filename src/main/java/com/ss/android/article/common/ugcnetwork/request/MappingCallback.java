/*
 * Callback placed on the inner call of a MappedCall. It converts each successful body with the
 * owner's convert and rewraps it with the original raw response. It then hands results to the
 * delegate with the owner, not the inner call, as the call.
 */
package com.ss.android.article.common.ugcnetwork.request;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.base.utils.JsonParams;

final class MappingCallback implements Callback {
    private Callback delegate;
    private MappedCall owner;

    MappingCallback(MappedCall owner, Callback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        new JsonParams().putObject("error_detail", throwable.getMessage());
        if (this.delegate != null) {
            this.delegate.onFailure(this.owner, throwable);
        }
    }

    @Override
    public final void onResponse(Call call, SsResponse response) {
        // convert runs even when the delegate is null and receives the body as-is, including null.
        SsResponse mappedResponse = SsResponse.success(this.owner.convert(response.body()), response.raw());
        if (this.delegate != null) {
            this.delegate.onResponse(this.owner, mappedResponse);
        }
    }
}
