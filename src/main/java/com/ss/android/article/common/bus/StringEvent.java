package com.ss.android.article.common.bus;

/**
 * A text message on the message bus, e.g. the name of the tab to switch to.
 */
public class StringEvent {
    public String message;
}
