/*
 * Opens the share dialog for the holder's bound post, using the holder's activity and the
 * "share_update_post" tag. The post is read at click time, so it is the one from the holder's
 * latest bindItem call.
 */
package com.ss.android.article.base.feature.update.feed;

import android.app.Activity;
import android.view.View;

import com.ss.android.article.base.feature.share.UpdateShareListener;
import com.ss.android.article.base.feature.update.model.UpdatePost;

final class ShareClickListener implements View.OnClickListener {
    private UpdateItemHolder holder;

    ShareClickListener(UpdateItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UpdateItemHolder updateItemHolder = this.holder;
        boolean isUpdate = updateItemHolder.isUpdate;
        boolean isTopic = updateItemHolder.isTopic;
        Activity activity = updateItemHolder.activity;
        UpdatePost item = updateItemHolder.item;
        int position = updateItemHolder.position;
        new UpdateShareListener(activity, item, "share_update_post").showShareDialog();
    }
}
