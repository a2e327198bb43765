package com.ss.android.article.common.module;

/**
 * Contract for supplying a red-packet activity class.
 */
public interface RedPacketDepend {
    Class<?> getRedPacketActivityClass();
}
