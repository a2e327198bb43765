/*
 * Fetches a patch ad on a background thread. run builds a GET request from the given query
 * parameters, parses the first ad item of the response into an AdInfo, and drops it if isValid
 * fails. The result returns to the player only through a weak reference, so a collected player
 * receives nothing. With no usable ad it calls reportAdNoData; otherwise it posts an
 * AdModelSetTask to the player's handler, so the model is applied on that handler's thread.
 */
package com.ss.android.video.ttplayer.endpatch;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ss.android.ad.model.BaseAd;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.ad.model.AdInfo;
import com.ss.android.ad.model.AdPageInfo;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.video.ttplayer.AdModelSetTask;
import com.ss.android.video.ttplayer.TTVideoController;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PatchAdFetcher extends ThreadPlus {
    /**
     * Held weakly, so a pending request does not keep the player alive.
     */
    private final WeakPlayerHolder playerRef;
    /**
     * Entries with an empty key or value are left out of the query.
     */
    private final Map<String, String> params;

    public PatchAdFetcher(WeakPlayerHolder playerRef, Map<String, String> params) {
        this.playerRef = playerRef;
        this.params = params;
    }

    /**
     * 将http结果解析为AdInfo
     */
    @Nullable
    private static AdInfo parseAdInfo(String jsonStr) {
        // Only the first ad_item is read. Empty input, malformed JSON, or a missing data object or
        // ad_item array all give null.
        AdInfo adInfo = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            JSONObject jsonObject = null;
            try {
                // A parse failure is only logged; jsonObject stays null and the method returns
                // null.
                jsonObject = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    JSONArray adItemArray = data.optJSONArray("ad_item");
                    if (adItemArray != null && adItemArray.length() > 0) {
                        JSONObject adItemObject = adItemArray.optJSONObject(0);
                        if (adItemObject != null && adItemObject != null) {
                            adInfo = new AdInfo();
                            // The opt getters return 0 or an empty string for missing keys, so a
                            // partly filled item still yields an AdInfo; run decides with isValid
                            // whether to keep it.
                            adInfo.adId = adItemObject.optLong("ad_id");
                            adInfo.type = adItemObject.optString("type");
                            adInfo.logExtra = adItemObject.optString("log_extra");
                            adInfo.openUrl = adItemObject.optString("open_url");
                            adInfo.webUrl = adItemObject.optString("web_url");
                            adInfo.displayDuration = adItemObject.optInt("display_time");
                            // Clickable only when enable_click is exactly 1.
                            adInfo.clickable = adItemObject.optInt("enable_click") == 1;
                            // track_url_list is stored in imageUrls, and click_track_url_list in
                            // trackUrls, which bindDownload passes on as click-track URLs.
                            adInfo.imageUrls = BaseAd.parseTrackUrl(adItemObject.opt("track_url_list"), null);
                            adInfo.trackUrls = BaseAd.parseTrackUrl(adItemObject.opt("click_track_url_list"), null);
                            JSONArray imageArray = adItemObject.optJSONArray("image_list");
                            if (imageArray != null && imageArray.length() > 0) {
                                // Only the first image is used.
                                adInfo.imageInfo = ImageInfo.fromJson(imageArray.optJSONObject(0), true);
                            }
                            JSONObject videoInfo = adItemObject.optJSONObject("video_info");
                            AdPageInfo pageInfo = null;
                            // pageInfo is non-null only when video_info exists. Its url holds the
                            // video id, which VideoUrlProvider uses and which, through hasUrl(),
                            // hides the static image in the layout.
                            if (videoInfo != null) {
                                pageInfo = new AdPageInfo();
                                pageInfo.url = videoInfo.optString("video_id");
                                videoInfo.optString("video_group_id");
                                pageInfo.openMode = videoInfo.optInt("effective_play_time");
                                pageInfo.urlList = BaseAd.parseTrackUrl(videoInfo.opt("play_track_url_list"), null);
                                pageInfo.clickUrlList = BaseAd.parseTrackUrl(videoInfo.opt("playover_track_url_list"), null);
                                pageInfo.showUrlList = BaseAd.parseTrackUrl(videoInfo.opt("effective_play_track_url_list"), null);
                            }
                            adInfo.pageInfo = pageInfo;
                            adInfo.downloadUrl = adItemObject.optString("download_url");
                            adInfo.appName = adItemObject.optString("app_name");
                            adInfo.packageName = adItemObject.optString("package");
                            adInfo.width = adItemObject.optInt("auto_open");
                            adInfo.height = adItemObject.optInt("download_mode");
                            adInfo.title = adItemObject.optString("title");
                            // title_display_time is stored in position, which gates the title's
                            // visibility and sets how many seconds TitleHideRunnable waits before
                            // hiding it.
                            adInfo.position = adItemObject.optInt("title_display_time");
                            // disable_download_dialog counts as true for any positive value; both
                            // fields default to 0 when absent.
                            adInfo.interceptFlag = adItemObject.optInt("intercept_flag", 0);
                            adInfo.disableDialog = adItemObject.optInt("disable_download_dialog", 0) > 0;
                        }
                    }
                }
            }
        }
        return adInfo;
    }

    @Override
    public final void run() {
        try {
            final Uri.Builder builder = new Uri.Builder();
            builder.scheme("https").authority("patch-ads.example").path("api/ad/post_patch/v1/");
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> paramEntry : params.entrySet()) {
                    if (!TextUtils.isEmpty(paramEntry.getKey()) && !TextUtils.isEmpty(paramEntry.getValue())) {
                        builder.appendQueryParameter(paramEntry.getKey(), paramEntry.getValue());
                    }
                }
            }
            // The request runs synchronously on this thread. A null or empty body parses to null.
            AdInfo adInfo = parseAdInfo(NetworkUtils.executeGet(20480, builder.build().toString()));
            // An invalid ad is treated like a missing one, so it also leads to reportAdNoData.
            if (adInfo != null && !adInfo.isValid()) {
                adInfo = null;
            }
            if (playerRef != null) {
                // Nothing is reported if the player has already been collected.
                final TTVideoController player = playerRef.playerRef.get();
                if (player != null) {
                    if (adInfo == null) {
                        TTVideoController.reportAdNoData();
                    } else {
                        // Without a handler on the player, the parsed ad is dropped.
                        if (player.handler != null) {
                            player.handler.post(new AdModelSetTask(player, adInfo));
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure is only logged, and the player then gets neither an ad nor a no-data
            // report.
            throwable.printStackTrace();
        }
    }

    public static final class WeakPlayerHolder {
        public final WeakReference<TTVideoController> playerRef;

        public WeakPlayerHolder(TTVideoController player) {
            playerRef = new WeakReference<TTVideoController>(player);
        }
    }
}
