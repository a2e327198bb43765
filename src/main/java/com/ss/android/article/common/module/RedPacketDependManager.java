/*
 * Lazily created singleton that loads a RedPacketDepend adapter by class name on the first call
 * and forwards getRedPacketActivityClass to it. Unlike the other managers, loading happens inline,
 * and errors are printed as stack traces rather than logged.
 */
package com.ss.android.article.common.module;

import android.text.TextUtils;

import com.ss.android.common.util.LazyValue;

public final class RedPacketDependManager implements RedPacketDepend {
    private static LazyValue<RedPacketDependManager> sInstance = new RedPacketDependManagerFactory();
    private RedPacketDepend redPacketAdapter;

    public static RedPacketDependManager getInstance() {
        return sInstance.get();
    }

    @Override
    public final Class<?> getRedPacketActivityClass() {
        // Loading is attempted only while no adapter is held; once one is set, later calls reuse
        // it.
        if (this.redPacketAdapter == null && !TextUtils.isEmpty("com.ss.android.article.base.feature.redpacket.RedPacketDependAdapter")) {
            try {
                Object newInstance = Class.forName("com.ss.android.article.base.feature.redpacket.RedPacketDependAdapter").newInstance();
                if (newInstance instanceof RedPacketDepend) {
                    this.redPacketAdapter = (RedPacketDepend) newInstance;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return this.redPacketAdapter.getRedPacketActivityClass();
    }
}
