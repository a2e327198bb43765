/*
 * Property adapter for the weixin share icon's right margin. The bar is fixed at construction, the
 * target argument is ignored, and each animated Integer is written through setWxMarginRight.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.util.Property;

import com.bytedance.common.utility.Logger;

final class WxMarginProperty extends Property {
    private ShortVideoBottomBar bottomBar;

    WxMarginProperty(ShortVideoBottomBar displayAnimatorConfig, Class paramClass, String paramString) {
        super(paramClass, paramString);
        bottomBar = displayAnimatorConfig;
    }

    @Override
    public final Object get(Object paramObject) {
        return bottomBar.getWxMargin();
    }

    @Override
    public final void set(Object paramObject1, Object paramObject2) {
        Integer rightMargin = (Integer) paramObject2;
        // Logging happens only when the Logger debug flag is on; the tag and message text are the
        // same as in the timeline property.
        if (Logger.debug()) {
            Logger.e("ShortVideoToolBar", "setTimeLineMarginRight :" + rightMargin);
        }
        bottomBar.setWxMarginRight(rightMargin);
    }
}
