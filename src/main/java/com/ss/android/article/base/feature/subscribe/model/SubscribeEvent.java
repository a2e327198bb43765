package com.ss.android.article.base.feature.subscribe.model;

public final class SubscribeEvent {
    public int type;
    public int errorCode;
    public long refreshType;
    public long groupId;
    public Object data;

    public static SubscribeEvent ofType(int type) {
        SubscribeEvent event = new SubscribeEvent();
        event.type = type;
        return event;
    }
}
