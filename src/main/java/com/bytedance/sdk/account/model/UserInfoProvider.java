package com.bytedance.sdk.account.model;

import com.bytedance.sdk.account.user.UserInfo;

/**
 * All the model which contains user info should implement this interface.
 *
 */
@Deprecated
public interface UserInfoProvider {

    /** Get the user info. */
    public UserInfo getUserInfo();
}
