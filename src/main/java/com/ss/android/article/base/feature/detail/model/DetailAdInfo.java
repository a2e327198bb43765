/*
 * Ad for article detail pages, filled from the raw ad JSON by parseFromJson and exposed through
 * AdDataProvider for tracking. parseFromJson must run before the getters, because it fills the id,
 * log extra and track URL lists they return and builds adTrackInfo from them. App fields are read
 * only when the type is "app", and dislike filter words come from a JSON array sent inside a
 * string.
 */
package com.ss.android.article.base.feature.detail.model;

import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.event.TrackInfo;
import com.ss.android.ad.model.AdDataProvider;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.image.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DetailAdInfo implements AdDataProvider {
    private String type;
    private List<String> trackUrls;
    public List<String> clickTrackUrls;
    public TrackInfo adTrackInfo;

    public String appName;
    public long adId;
    public String logExtra;
    public transient AppAdModel downloadModel;
    public String openUrl;
    public String downloadUrl;
    public String packageName;
    public String source;
    public String webUrl;
    public String webTitle;
    public String title;
    /**
     * -1 means no display type was given; parseFromJson uses the same default when the key is
     * missing.
     */
    public int displayType = -1;
    public String nickname;
    public String avatarUrl;
    public String label;
    public boolean showDislike = false;
    /**
     * The list is only ever appended to, so parsing twice into one instance adds the same words a
     * second time.
     */
    public final List<FilterWord> filterWords = new ArrayList<>();
    public ImageInfo image;

    /**
     * Throws JSONException only when "filter_words" holds non-empty text that is not a JSON array;
     * by then every other field has already been set.
     */
    public final void parseFromJson(JSONObject jSONObject) throws JSONException {
        this.adId = jSONObject.optLong("id");
        JSONObject optJSONObject = jSONObject.optJSONObject("author");
        if (optJSONObject != null) {
            JSONObject optJSONObject2 = optJSONObject.optJSONObject("avatar");
            // avatarUrl becomes the first entry of author.avatar.url_list, or "" when that list is
            // missing. Without "author", both avatarUrl and nickname keep their earlier values.
            JSONArray urlList = optJSONObject2 != null ? optJSONObject2.optJSONArray("url_list") : null;
            this.avatarUrl = urlList != null ? urlList.optString(0) : "";
            this.nickname = optJSONObject.optString("nickname", "");
        }
        jSONObject.optString("button_text");
        this.displayType = jSONObject.optInt("display_type", -1);
        this.label = jSONObject.optString("label");
        this.logExtra = jSONObject.optString("log_extra");
        this.openUrl = jSONObject.optString("open_url");
        this.source = jSONObject.optString("source");
        this.title = jSONObject.optString("title");
        this.type = jSONObject.optString("type");
        // type has to be read before this check, because isAppAd reads it. The app name is read
        // from the camel-case key "appName".
        if (isAppAd()) {
            this.appName = jSONObject.optString("appName");
            this.packageName = jSONObject.optString("package");
            this.downloadUrl = jSONObject.optString("download_url");
        }
        this.webUrl = jSONObject.optString("web_url");
        this.webTitle = jSONObject.optString("web_title");
        // Only the first entry of image_list is kept.
        if (jSONObject.has("image_list")) {
            JSONArray optJSONArray = jSONObject.optJSONArray("image_list");
            if (optJSONArray != null && optJSONArray.length() > 0) {
                this.image = ImageInfo.fromJson(optJSONArray.optJSONObject(0), true);
            }
        }
        this.trackUrls = BaseAd.parseTrackUrl(jSONObject.opt("track_url_list"), null);
        this.clickTrackUrls = BaseAd.parseTrackUrl(jSONObject.opt("click_track_url_list"), null);
        // Built after logExtra and clickTrackUrls are set, because it takes them as arguments.
        this.adTrackInfo = new TrackInfo(this.adId, this.logExtra, this.clickTrackUrls);
        this.showDislike = jSONObject.optBoolean("show_dislike", false);
        String optString = jSONObject.optString("filter_words");
        JSONArray jSONArray = null;
        // filter_words arrives as a string that contains a JSON array, so its text is parsed a
        // second time here.
        if (!StringUtils.isEmpty(optString)) {
            jSONArray = new JSONArray(optString);
        }
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject optJSONObject3 = jSONArray.optJSONObject(i);
                if (optJSONObject3 != null) {
                    String optString2 = optJSONObject3.optString("id");
                    String optString3 = optJSONObject3.optString("name");
                    boolean optBoolean = optJSONObject3.optBoolean("is_selected");
                    // Entries without an id or a name are skipped; is_selected defaults to false.
                    if (!StringUtils.isEmpty(optString2) && !StringUtils.isEmpty(optString3)) {
                        this.filterWords.add(new FilterWord(optString2, optString3, optBoolean));
                    }
                }
            }
        }
    }

    /**
     * A null type never matches "app".
     */
    public final boolean isAppAd() {
        return TextUtils.equals("app", this.type);
    }

    @Override
    public final List<String> getClickTrackUrlList() {
        return this.clickTrackUrls;
    }

    @Override
    public final List<String> getTrackUrlList() {
        return this.trackUrls;
    }

    @Override
    public final String getLogExtra() {
        return this.logExtra;
    }

    @Override
    public final long getAdId() {
        return this.adId;
    }
}
