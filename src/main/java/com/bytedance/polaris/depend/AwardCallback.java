package com.bytedance.polaris.depend;

import com.bytedance.polaris.model.AwardResult;

/**
 * Result of an award request.
 */
public interface AwardCallback {
    void onSuccess(AwardResult result);

    void onFailed(int errorCode, String errorMessage);
}
