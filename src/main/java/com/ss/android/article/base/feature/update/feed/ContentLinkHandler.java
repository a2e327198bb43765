/*
 * Opens a link tapped in a post's content through LinkOpener, then calls c.c with the holder's
 * activity, "web_view" and a label chosen from the holder's flags.
 */
package com.ss.android.article.base.feature.update.feed;

import android.content.Context;

import com.ss.android.article.base.utils.link.LinkOpener;
import com.ss.android.article.base.utils.link.LinkTarget;

final class ContentLinkHandler extends LinkOpener {
    private UpdateItemHolder holder;

    ContentLinkHandler(UpdateItemHolder holder, Context context) {
        super(context);
        this.holder = holder;
    }

    @Override
    public final void openLink(LinkTarget target) {
        super.openLink(target);
        // The flags are read at tap time: isUpdate with isTopic gives "topic", isUpdate alone
        // "update", isTopic alone "topic_list", and neither gives "update_list".
        android.arch.a.a.c.c(this.holder.activity, "web_view", this.holder.isUpdate ? this.holder.isTopic ? "topic" : "update" : this.holder.isTopic ? "topic_list" : "update_list");
    }
}
