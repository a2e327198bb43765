/*
 * Image spans built from a resource with the application context rather than the caller's context.
 * The byte argument only selects baseline alignment; its value is never read.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

/**
 * 图片span
 *
 */
public class ApplicationImageSpan extends ImageSpan {
    public ApplicationImageSpan(Context context, int resourceId) {
        super(context.getApplicationContext(), resourceId);
    }

    public ApplicationImageSpan(Context context, int resourceId, byte b) {
        super(context.getApplicationContext(), resourceId, DynamicDrawableSpan.ALIGN_BASELINE);
    }

    public ApplicationImageSpan(Drawable drawable) {
        super(drawable);
    }

}
