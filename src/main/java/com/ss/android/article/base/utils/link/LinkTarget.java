/*
 * Immutable link destination; LinkSpan uses type 0 for URLs, 1 for e-mail.
 */
package com.ss.android.article.base.utils.link;

public final class LinkTarget
{
    public final int type;
    public final String url;
    public LinkTarget(int type, String url)
    {
        this.type = type;
        this.url = url;
    }
}
