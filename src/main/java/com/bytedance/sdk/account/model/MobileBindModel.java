package com.bytedance.sdk.account.model;

import com.bytedance.sdk.account.user.UserInfo;

/**
 * Model of binding mobile.
 * 
 */
@Deprecated
public final class MobileBindModel extends BaseModel implements UserInfoProvider {
    
    /**
     * The request type is fixed at 10 and codeType is stored as type. userInfo stays null until
     * MobileBindRequest parses a successful response that carries a data object.
     */
    public MobileBindModel(String mobile, String ticket, String code, int codeType) {
        super(10);
        this.mobile = mobile;
        this.ticket = ticket;
        this.code = code;
        this.type = codeType;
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
     * Ticket of the binding.
     */
    public String ticket;
    
    /**
     * Activate code.
     */
    public String code;

    /**
     * The type of activate code.
     */
    public int type;
    
    @Override
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }
}
