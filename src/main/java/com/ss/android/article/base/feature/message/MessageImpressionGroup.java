/*
 * Fixed impression group for the message notification list: a constant key name, the message
 * notification list type from ImpressionHelper, and null for the extra data.
 */
package com.ss.android.article.base.feature.message;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.ss.android.action.impression.ImpressionHelper;

import org.json.JSONObject;

/**
 * The impression group of the message list.
 */
final class MessageImpressionGroup implements ImpressionGroup {
    @Override
    public final JSONObject getExtra() {
        return null;
    }

    @Override
    public final String getKeyName() {
        return "message_notification";
    }

    @Override
    public final int getListType() {
        return ImpressionHelper.IMP_LIST_TYPE_MESSAGE_NOTIFICATION;
    }
}
