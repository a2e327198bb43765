/*
 * Opens the share dialog behind an ad item's more icon. The dialog, cell and ad all come from the
 * holder. It first tags the dialog with list-more extras, then picks a display mode. A positive
 * videoSubjectId selects the video subject mode. Any other article selects video more with digg. A
 * cell with no article selects ad more with dislike. After the dialog is shown, the holder's
 * popIconCallback becomes the dialog's feedItem.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.ui.BaseActionDialog;

import org.json.JSONException;
import org.json.JSONObject;

final class AdFeedMoreClickListener implements View.OnClickListener {
    private AdFeedViewHolder host;

    AdFeedMoreClickListener(AdFeedViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Nothing can be shown without a dialog, and every branch below reads cellRef.
        if (host.actionDialog == null || host.cellRef == null) {
            return;
        }
        long refId;

        if (host.cellRef != null) {
            refId = host.cellRef.getAdId();
        } else {
            refId = 0;
        }
        // These extras are merged into the dialog before showConfiguredShareDialog runs, so they
        // are already in place when it opens.
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.put("source_type", "video");
            extraJson.put("section", "list_more");
            extraJson.put("fullscreen", "notfullscreen");
            extraJson.put("icon_seat", "inside");
        } catch (JSONException e) {
            // do noting
        }
        host.actionDialog.mergeExtraJson(extraJson);
        host.actionDialog.position = "creative";
        if (host.cellRef.article != null) {
            if (host.cellRef != null && host.cellRef.article.videoSubjectId > 0) {
                // video subject
                ArticleShareHelper shareHelper = host.actionDialog;
                shareHelper.showConfiguredShareDialog(host.cellRef.article, refId, false, BaseActionDialog.DisplayMode.VIDEO_SUBJECT,
                                                               true,
                                                               ArticleShareHelper.videoListShareButtonTag);
                shareHelper.feedItem = host.popIconCallback;
            } else {
                ArticleShareHelper shareHelper = host.actionDialog;
                shareHelper.showConfiguredShareDialog(host.cellRef.article, refId, false, BaseActionDialog.DisplayMode.VIDEO_MORE_WITH_DIGG,
                                                               true,
                                                               ArticleShareHelper.videoListShareButtonTag);
                shareHelper.feedItem = host.popIconCallback;
            }
        } else {

            // Without an article, an empty Article is built only to carry the ad's web URL as its
            // share URL. That URL stays unset when feedAd is null.
            Article article = new Article();
            if (host.feedAd != null) {
                article.mShareUrl = host.feedAd.mWebUrl;
            }
            ArticleShareHelper shareHelper = host.actionDialog;
            shareHelper.showConfiguredShareDialog(article, refId, false, BaseActionDialog.DisplayMode.AD_MORE_WITH_DISLIKE, true,
                                                           ArticleShareHelper.videoListShareButtonTag);
            shareHelper.feedItem = host.popIconCallback;
        }
    }
}
