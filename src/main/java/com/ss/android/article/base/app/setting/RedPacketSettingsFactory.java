/*
 * Supplies RedPacketSettings instances to the lazy holder through the package-private byte
 * constructor.
 */
package com.ss.android.article.base.app.setting;

import com.ss.android.common.util.LazyValue;

final class RedPacketSettingsFactory extends LazyValue<RedPacketSettings> {

    @Override
    public RedPacketSettings create() {
        return new RedPacketSettings((byte) 0);
    }
}
