/*
 * Exposes two helper operations: handling Handler messages and opening the comment dialog.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.os.Message;

public interface IDetailHelper {
    boolean handleMsg(Message message);

    void writeComment(String comment, long commentId, boolean isPrimarySource);
}
