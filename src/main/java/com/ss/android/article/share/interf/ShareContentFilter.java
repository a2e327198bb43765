/*
 * Base for filters that decide whether a BaseShareContent is accepted; isEnabled defaults to true,
 * and subclasses may override it.
 */
package com.ss.android.article.share.interf;

import android.support.annotation.NonNull;

import com.ss.android.article.share.entity.BaseShareContent;

public abstract class ShareContentFilter {
    public abstract boolean accepts(@NonNull BaseShareContent shareContent);

    public boolean isEnabled() {
        return true;
    }
}
