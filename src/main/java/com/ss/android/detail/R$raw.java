package com.ss.android.detail;

/**
 * 2131099648 is 0x7F060000: package 0x7F, raw type 0x06, entry 0.
 */
public final class R$raw {
	public static final int comments_tpl = 2131099648;
}
