package com.ss.android.lite.huoshan.event;

/**
 * Sent on BaseAppData.TYPE_SHORT_VIDEO_EXIT when the short-video detail page closes, so the lists
 * it was opened from can scroll back to where the user was.
 */
public final class ShortVideoExitEvent {
}
