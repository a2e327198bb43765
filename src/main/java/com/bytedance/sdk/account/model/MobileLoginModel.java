package com.bytedance.sdk.account.model;

import com.bytedance.sdk.account.user.UserInfo;

/**
 * Model of login by mobile.
 *
 */
@Deprecated
public final class MobileLoginModel extends BaseModel implements UserInfoProvider {
    
    /**
     * The request type is fixed at 24. userInfo stays null until MobileLoginRequest parses a
     * successful response that carries a data object.
     */
    public MobileLoginModel(String mobile, String ticket, String code) {
        super(24);
        this.mobile = mobile;
        this.ticket = ticket;
        this.code = code;
    }
    
    /**
     * The user info.
     */
    public UserInfo userInfo;
    
    /**
     * Mobile number.
     */
    public String mobile;

    /**
     * Ticket of the login.
     */
    public String ticket;

    /**
     * Activate code.
     */
    public String code;

    @Override
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }
}
