package com.bytedance.appframework;

public final class R$string {
	/**
	 * Resource id of the app_name string, for lookups through Context resources.
	 */
	public static final int app_name=0x7f0b0000;
}
