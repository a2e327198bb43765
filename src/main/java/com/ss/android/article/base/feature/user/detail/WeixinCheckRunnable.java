/*
 * Checks, for the header's auth helper, whether the fragment's fromPage starts with weixin_. The
 * check runs only when the helper, its profile and a non-empty fromPage exist.
 */
package com.ss.android.article.base.feature.user.detail;

import com.bytedance.common.utility.StringUtils;

final class WeixinCheckRunnable implements Runnable {
    private ProfileFragment fragment;

    WeixinCheckRunnable(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // profileHeader is used without a null check, so it must be set before this runs.
        ProfileHeader h = fragment.profileHeader;
        if (h.actionHelper != null) {
            ProfileAuthHelper authHelper = h.actionHelper;
            if (authHelper.profileInfo != null && authHelper.fragment != null
                    && !StringUtils.isEmpty(authHelper.fragment.fromPage)) {
                authHelper.fragment.fromPage.startsWith("weixin_");
            }
        }
    }
}
