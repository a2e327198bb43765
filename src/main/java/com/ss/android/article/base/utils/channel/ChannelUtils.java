package com.ss.android.article.base.utils.channel;

import com.ss.android.common.app.AbsApplication;

/**
 * Facts about the install channel the app was built for.
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    /** True for the in-house test builds. */
    public static boolean isLocalTestChannel() {
        return "local_test".equals(AbsApplication.getInst().getChannel());
    }
}
