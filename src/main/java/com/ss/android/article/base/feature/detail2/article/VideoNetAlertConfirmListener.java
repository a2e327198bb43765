/*
 * Dialog click handler that confirms video playback. It marks play as allowed in ArticleAppData
 * and starts the fragment's playback of the stored URL. It then passes the context, group id and
 * item id to c.a with the video and net_alert_confirm labels.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.arch.util.c;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.article.base.app.ArticleAppData;

final class VideoNetAlertConfirmListener implements DialogInterface.OnClickListener {

    private NewArticleDetailFragment fragment;
    private String videoUrl;
    private Context context;
    private long groupId;
    private long itemId;

    VideoNetAlertConfirmListener(NewArticleDetailFragment fragment, String videoUrl, Context context, long groupId, long
            itemId) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
        this.context = context;
        this.groupId = groupId;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Play on mobile data is allowed before playback of videoUrl starts.
        ArticleAppData.obtainInstance().setAllowPlay(true);
        this.fragment.startPlayback(this.videoUrl);

        // Unlike the cancel handler, this one also holds the fragment, because it has to start
        // playback.
        c.a(this.context,
                "video", "net_alert_confirm", this.groupId, this.itemId);
    }
}
