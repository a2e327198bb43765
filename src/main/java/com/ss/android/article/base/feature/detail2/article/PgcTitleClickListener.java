/*
 * Click handler for the media title in the title bar. It records the click through
 * logTitleBarClick, then opens PgcActivity for the media id captured at construction, passing the
 * article's item id and a fixed source tag.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

import com.ss.android.article.base.feature.pgc.PgcActivity;

import org.json.JSONException;
import org.json.JSONObject;

final class PgcTitleClickListener implements View.OnClickListener {

    private NewArticleDetailFragment fragment;
    private long mediaId;

    PgcTitleClickListener(NewArticleDetailFragment fragment, long mediaId) {
        this.fragment = fragment;
        this.mediaId = mediaId;
    }

    @Override
    public final void onClick(View view) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("item_id", this.fragment.article.mItemId);
            obj.put("media_id", this.mediaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // fragment.article is read at click time, so the article must already be loaded when the
        // title is tapped.
        this.fragment.logTitleBarClick("click_titlebar_pgc");
        PgcActivity.start(this.fragment.context, this.mediaId, this.fragment.article.mItemId, "article_top_titlebar");
    }
}
