package com.bytedance.appframework;

/**
 * Resource id of the auto_aspectRatio attribute; R$styleable.AutoLayout_Layout holds the same
 * value.
 */
public final class R$attr {
	public static final int auto_aspectRatio = 0x7f010038;
}
