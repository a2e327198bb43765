package com.ss.android.article.base.feature.subscribe.model;

public final class SubscribeEvent {
    public int type;
    public int errorCode;
    public long refreshType;
    public long groupId;
    public Object data;

    /** A change of the subscribed list (type 1, which SubscribeFragment redraws on) with its result code. */
    public static SubscribeEvent ofType(int errorCode) {
        SubscribeEvent event = new SubscribeEvent();
        event.type = 1;
        event.errorCode = errorCode;
        return event;
    }
}
