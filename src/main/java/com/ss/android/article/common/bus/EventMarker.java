package com.ss.android.article.common.bus;

/**
 * Posted on the message bus when a short-video card's more menu is used.
 */
public class EventMarker {
}
