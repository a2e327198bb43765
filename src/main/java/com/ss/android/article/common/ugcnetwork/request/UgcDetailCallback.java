package com.ss.android.article.common.ugcnetwork.request;

import com.ss.android.article.common.ugcnetwork.response.PostDetailInfoResponse;

/**
 * Receives the detail of a UGC post, or why it could not be loaded.
 */
public interface UgcDetailCallback {
    void onResponse(PostDetailInfoResponse response);

    void onFailure(Throwable t);
}
