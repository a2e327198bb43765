/*
 * Splits the media URL of one BaseShareContent by the result of c.B on that URL:
 * getPrimaryMediaUrl returns it when c.B is true and getSecondaryMediaUrl when it is false, so at
 * most one of them is non-null.
 */
package com.ss.android.article.share.entity;

import android.arch.util.c;
import android.support.annotation.Nullable;

public final class MediaUrls {
    public BaseShareContent content;

    public MediaUrls(BaseShareContent content) {
        this.content = content;
    }

    @Nullable
    public final String getPrimaryMediaUrl() {
        // Content without media gives null from both getters.
        return content.getMedia() != null && c.B(content.getMedia().getUrl()) ? content.getMedia().getUrl() : null;
    }

    @Nullable
    public final String getSecondaryMediaUrl() {
        return content.getMedia() != null && !c.B(content.getMedia().getUrl()) ? content.getMedia().getUrl() : null;
    }
}
