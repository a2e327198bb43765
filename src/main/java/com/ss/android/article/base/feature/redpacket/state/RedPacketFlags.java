/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.android.article.base.feature.redpacket.state;

public final class RedPacketFlags {
}
