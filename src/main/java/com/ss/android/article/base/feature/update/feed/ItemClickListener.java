/*
 * Click listener that UpdateItemHolder attaches to both its root view and its content view. On a
 * click it reads the holder's opener, post and cell entry, but only when the opener and the post
 * are both set.
 */
package com.ss.android.article.base.feature.update.feed;

import android.view.View;

import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;

final class ItemClickListener implements View.OnClickListener {
    private UpdateItemHolder holder;

    ItemClickListener(UpdateItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.profileOpener != null && this.holder.item != null) {
            UpdateItemHolder.ProfileOpener opener = this.holder.profileOpener;
            UpdatePost updatePost = this.holder.item;
            UpdateCell<UpdatePost> updateCell = this.holder.itemEntry;
        }
    }
}
