/*
 * Callback for a click on an extra action entry; it receives the MoreItem, the clicked view and
 * the dialog, and returns a boolean.
 */
package com.ss.android.article.share.interf;

import android.support.annotation.NonNull;
import android.view.View;

import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;

/**
 * Click listener for more action item.
 */
public interface MoreActionListener {

    boolean onMoreActionItemClick(@NonNull MoreItem info, View item, BaseDialog dialog);
}
