/*
 * Loads one video's detail in the background and turns it into a MediaItem for a DetailCallback.
 * loadDetail submits a DetailFetchTask to AwemeExecutor with the WeakHandler and message code 113.
 * The reply arrives in handleMsg, which reports it through onLoaded or onError. The loading flag
 * allows only one request at a time, and clearCallback detaches the listener.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import android.os.Message;
import android.support.annotation.Nullable;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeExecutor;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.ugc.UgcDetailModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class DetailLoader implements WeakHandler.IHandler {
    @Nullable
    private DetailCallback callback;
    private WeakHandler handler;
    private boolean loading;

    public DetailLoader(DetailCallback callback) {
        this.callback = callback;
        this.handler = new WeakHandler(this);
        this.loading = false;
    }

    // For group_source 21, a reported 360x640 video size is swapped for the locally stored one.
    static String fixVideoSize(long groupId, String json) {
        // With no stored title for the group, or with an empty response, the JSON is returned
        // untouched and is never parsed.
        if (StringUtils.isEmpty(DetailManager.getInstance().getItemTitle(groupId))
                || StringUtils.isEmpty(json)) {
            return json;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null && data.optInt("group_source") == 21) {
                JSONObject video = data.optJSONObject("video");
                if (video != null) {
                    int width = video.optInt("width");
                    int height = video.optInt("height");
                    DBHelper.ItemRecord holder = DetailManager.getInstance().getHolder(groupId);
                    if (holder != null) {
                        // holder.flags and holder.count act as the stored width and height. For
                        // example, a reported 360x640 with stored 720 and 1280 becomes 720x1280,
                        // while stored zeros keep 360x640.
                        if (width == 360 && height == 640 && holder.flags > 0 && holder.count > 0) {
                            video.put("width", holder.flags);
                            video.put("height", holder.count);
                        }
                        // Once a stored record exists, the JSON is re-serialized even if no size
                        // was changed.
                        return jsonObject.toString();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when data, group_source 21, video or the stored record is missing, or when
        // parsing threw; the original string is returned.
        return json;
    }

    public final void clearCallback() {
        this.callback = null;
    }

    public final void loadDetail(long groupId) {
        // A call made while a request is pending is dropped, not queued.
        if (!this.loading) {
            this.loading = true;
            AwemeExecutor.getInstance().submit(this.handler, new DetailFetchTask(groupId), 113);
        }
    }

    @Override
    public final void handleMsg(Message msg) {
        if (this.callback != null) {
            // loading is cleared only here, so it stays set if the reply comes after
            // clearCallback.
            this.loading = false;
            if (msg.obj instanceof Exception) {
                this.callback.onError((Exception) msg.obj);
                return;
            }
            UgcDetailModel model = (UgcDetailModel) msg.obj;
            if (model == null) {
                this.callback.onError(new Exception("get detail error"));
            } else if (model.data == null || !"success".equals(model.message)) {
                this.callback.onError(new Exception("get detail error"));
            } else {
                UGCVideoEntity.UGCVideo video = model.data;
                if (video != null) {
                    UGCVideoEntity videoEntity = new UGCVideoEntity(video.group_id);
                    videoEntity.raw_data = video;
                    MediaItem item = new MediaItem();
                    // The entity wraps the raw video under its group_id, and
                    // DetailHelper.isLoadingEnabled is passed through to setEntity.
                    item.setEntity(DetailHelper.isLoadingEnabled(), videoEntity);
                    this.callback.onLoaded(item);
                }
            }
        }
    }
}
