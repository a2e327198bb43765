package com.ss.android.article.common.bus;

/**
 * A yes/no signal on the message bus; the short-video feed hides its loading cover on an enabled
 * one, posted when a video's first frame shows.
 */
public class BoolEvent {
    public boolean enabled = true;
}
