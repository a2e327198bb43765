package com.bytedance.sdk.account.mobile.request.callback;

import com.bytedance.sdk.account.api.response.ResponseWithModel;
import com.bytedance.sdk.account.api.response.ResultCallback;
import com.bytedance.sdk.account.model.MobileBindModel;

/**
 * Result of a mobile bind request.
 */
public abstract class MobileBindCallback implements ResultCallback<ResponseWithModel<MobileBindModel>> {
}
