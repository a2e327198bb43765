/*
 * Reuses the QQ share logic with useQzone set to true and image level 4 instead of 3.
 */
package com.ss.android.article.common.share.weixin;

import android.content.Context;

public final class QzoneShareHelper extends CommonQqShareHelper {
    public QzoneShareHelper(Context context) {
        super(context);
        this.useQzone = true;
        this.imageLevel = 4;
    }
}
