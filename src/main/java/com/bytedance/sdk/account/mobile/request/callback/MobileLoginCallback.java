package com.bytedance.sdk.account.mobile.request.callback;

import com.bytedance.sdk.account.api.response.ResponseWithModel;
import com.bytedance.sdk.account.api.response.ResultCallback;
import com.bytedance.sdk.account.model.MobileLoginModel;

/**
 * Result of a mobile login request.
 */
public abstract class MobileLoginCallback implements ResultCallback<ResponseWithModel<MobileLoginModel>> {
}
