package com.ss.android.article.share;

/**
 * Menu resource ids, type byte 0x0f, for MenuInflater.inflate.
 */
public final class R$menu {
	public static final int browser_more = 0x7f0f0000;

    public static final int polaris_browser_more = 0x7f0f0001;
}
