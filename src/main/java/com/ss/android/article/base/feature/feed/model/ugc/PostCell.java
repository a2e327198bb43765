/*
 * Feed cell for a user post. extractData copies display settings from the cell JSON onto both the
 * attached TTPost and the cell, optionally mirrors them into the cache extra object, and then
 * queues a PostActionTask. The handler is bound to the main looper when the cell is constructed,
 * so the task runs there whichever thread called extractData.
 */
package com.ss.android.article.base.feature.feed.model.ugc;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.article.service.impl.JsonManager;
import com.google.gson.reflect.TypeToken;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.image.Image;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PostCell extends CellRef {
    /**
     * Not read from the JSON in this class; its value, 1 unless set elsewhere, is what extractData
     * writes into the cache extra.
     */
    public int status = 1;
    /**
     * When false, extractData skips queueing the PostActionTask.
     */
    public boolean updateActionCount = true;
    public long profile_group_id = 0;
    private Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    public String content_rich_span;
    public int mInnerUiFlag;

    public PostCell(int category, String categoryName, long behotTime) {
        super(category, categoryName, behotTime);
    }

    public PostCell(int type) {
        super(type);
    }

    public PostCell(String categoryName, long behotTime, TTPost post) {
        super(categoryName, behotTime, post);
    }

    @Override
    public void extractData(JSONObject data, boolean extractCache, JSONObject extra) {
        if (post != null) {
            post.maxTextLine = data.optInt("max_text_line");
            post.defaultTextLine = data.optInt("default_text_line");
            post.mUgcCutImageJson = data.optString("ugc_cut_image_list", "");
            post.mUgcCutImageList = JsonManager.getInstance().fromJson(post.mUgcCutImageJson,
                    new TypeToken<List<Image>>() {}.getType());
            post.mShowOrigin = data.optInt("show_origin", 1);
            post.mShowTips = data.optString("show_tips", "");
            post.content_rich_span = data.optString("content_rich_span");
        }
        content_rich_span = data.optString("content_rich_span");
        mInnerUiFlag = data.optInt(TTPost.INNER_UI_FLAG);
        // extra must be non-null whenever extractCache is true, since putOpt is called on it
        // directly; a JSONException stops the remaining writes, but earlier ones stay.
        if (extractCache) {
            try {
                extra.putOpt(TTPost.INNER_UI_FLAG, mInnerUiFlag);
                if (post != null) {
                    extra.putOpt("max_text_line", post.maxTextLine);
                    extra.putOpt("default_text_line", post.defaultTextLine);
                }
                extra.putOpt("content_rich_span", content_rich_span);
                extra.putOpt("status", status);
                if (post != null) {
                    extra.putOpt("ugc_cut_image_list", post.mUgcCutImageJson);
                    extra.putOpt("show_origin", post.mShowOrigin);
                    extra.putOpt("show_tips", post.mShowTips);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // posted to the main thread so the action data is stored after this call returns
        if (post != null && updateActionCount) {
            mMainThreadHandler.post(new PostActionTask(this));
        }
    }
}
