/*
 * Defines account endpoint URLs as constants, built once during class initialization by the
 * buildIbUrl and buildSecurityUrl helpers inherited from SnssdkUrls.
 */
package com.ss.android.account;

import com.ss.android.common.util.SnssdkUrls;

/**
 * Account相关的URL请求
 */
public final class AccountUrls extends SnssdkUrls {
    public final static String USER_CONTACT_COLLECT = buildIbUrl("/user/contacts/collect/");
    /**
     * 手机登录，凭借授权令牌，获取手机号
     */
    public final static String MOBILE_AUTH;
    /**
     * 非手机登录，用来获取手机号
     */
    public final static String MOBILE_GET;

    /**
     * 手机注册模块
     */
    public static final String REFRESH_CAPTCHA;

    // 其余URL只构建，不保存
    static {
        // Each blank final below must be assigned exactly once in this block; USER_CONTACT_COLLECT
        // is already set because its declaration initializer runs before the block.
        buildIbUrl("/user/contacts/collect/v2/");
        MOBILE_AUTH = buildIbUrl("/user/contacts/gateway_auth/");
        MOBILE_GET = buildIbUrl("/user/contacts/get_mobile/");
        buildIbUrl("/2/user/check_name/");
        // Built with buildSecurityUrl, unlike the two MOBILE_ constants, which use buildIbUrl.
        REFRESH_CAPTCHA = buildSecurityUrl("/user/refresh_captcha/");
        buildSecurityUrl("/user/mobile/send_code/v2/");
        buildSecurityUrl("/user/mobile/register/v2/");
        buildSecurityUrl("/user/mobile/login/v2/");
        buildSecurityUrl("/user/mobile/quick_login/");
        buildSecurityUrl("/user/mobile/reset_password/");
        buildSecurityUrl("/user/mobile/change_password/");
        buildSecurityUrl("/user/mobile/bind_mobile/v2/");
        buildSecurityUrl("/user/mobile/unbind_mobile/");
        buildSecurityUrl("/user/mobile/change_mobile/");
    }

}
