/*
 * Keeps one BaseShareContent in a public, reassignable field; the constructor marks it @NonNull.
 */
package com.ss.android.article.share.entity;

import android.support.annotation.NonNull;

public final class ShareContentHolder {
    public BaseShareContent content;

    public ShareContentHolder(@NonNull BaseShareContent content) {
        this.content = content;
    }
}
