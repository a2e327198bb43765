/*
 * Creates the UiStyleConfig for LazyValue through its package-private byte constructor.
 */
package com.ss.android.article.base.app;

import com.ss.android.common.util.LazyValue;

final class UiStyleConfigHolder extends LazyValue<UiStyleConfig> {

    @Override
    public UiStyleConfig create() {
        return new UiStyleConfig((byte) 0);
    }
}
