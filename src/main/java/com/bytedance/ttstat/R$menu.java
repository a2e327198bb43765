package com.bytedance.ttstat;

/**
 * Menu resource IDs use type byte 0x0f; browser_more is entry 0.
 */
public final class R$menu {
    public static final int browser_more=0x7f0f0000;

    public R$menu() {
    }
}
