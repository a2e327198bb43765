/*
 * QqShareHandler with qzoneMode switched on, so accepts targets qzone instead of qq.
 */
package com.ss.android.article.share.handler;

import android.content.Context;

public final class QzoneShareHandler extends QqShareHandler {

    public QzoneShareHandler(Context context) {
        super(context);
        qzoneMode = true;
    }
}
