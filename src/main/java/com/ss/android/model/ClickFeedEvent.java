package com.ss.android.model;

/**
 * Posted on the message bus when the user opens the app from a feed notification.
 */
public class ClickFeedEvent {
}
