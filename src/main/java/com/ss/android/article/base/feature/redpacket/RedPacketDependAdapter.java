/*
 * Implements RedPacketDepend by returning RedPacketActivity as the red packet screen class.
 */
package com.ss.android.article.base.feature.redpacket;

import com.ss.android.article.common.module.RedPacketDepend;

public class RedPacketDependAdapter implements RedPacketDepend {
    public RedPacketDependAdapter() {
    }

    @Override
    public Class<?> getRedPacketActivityClass() {
        return RedPacketActivity.class;
    }
}
