/*
 * Holds the extra data that comes with an article detail response: gallery items, h5 and media
 * info, novel data, pay status and wenda data. parseExtra is the entry point; it fills the fields
 * from the data object, calls parseGalleryList and parseWendaExtra along the way, and then packs
 * several of the raw JSON strings back into one object saved in extraJson. The has* methods only
 * read state that parseExtra has set, so they mean something only after it has run.
 */
package com.ss.android.article.base.feature.detail.model;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.AbsApiThread;
import com.ss.android.image.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArticleDetailExtra {
    public long id;
    public SpipeUser user;
    public boolean canBePraised;
    /**
     * The article's HTML content, as the detail API sends it in "content".
     */
    public String title;
    public String avatarUrl;
    public String mediaName;
    public String wendaExtra;
    public String wendaEtag;
    public String mediaInfoJson;
    public String galleryUrl;
    /**
     * Starts as an empty string, so parseExtra adds "picture_list_item" only after
     * parseGalleryList has seen a non-empty gallery array.
     */
    public String pictureListJson = "";
    /**
     * Assembled at the end of parseExtra from the raw JSON strings kept in the other fields.
     */
    public String extraJson;
    public boolean userVerified;
    public boolean payLocked;
    public boolean isOriginal;
    public String qid;
    public boolean isWenda;
    public boolean mediaFlag;
    public NovelData novelData;
    public String novelDataJson;
    public String h5Extra;
    public PayStatus payStatus;
    public List<ImageInfo> images;
    /**
     * Reused across parses and holds only the gallery items that pass the filter in
     * parseGalleryList.
     */
    public List<SubInfo> galleryList;
    public PraiseData mediaInfo;
    public Article itemKey;
    public long groupId;
    public long itemId;
    public long mediaId;
    public long mediaUserId;
    public String cacheToken;
    public long expireSeconds;

    /**
     * Keeps the raw pay-status JSON text; parsing only checks that the text forms a JSON object
     * before it is kept.
     */
    public static final class PayStatus {
        public String json;

        /**
         * Returns null for text that is not a JSON object, so payStatus stays null and
         * hasPayStatus then depends on payLocked alone.
         */
        public static PayStatus parsePayStatus(String text) {
            try {
                JSONObject statusJson = new JSONObject(text);
                PayStatus payStatus = new PayStatus();
                statusJson.optInt("status", 255);
                statusJson.optString("msg");
                payStatus.json = text;
                return payStatus;
            } catch (JSONException e) {
                return null;
            }
        }

        /**
         * Builds the text {"status":-1}; it returns null only if put throws.
         */
        public static String errorStatusJson() {
            try {
                JSONObject errorJson = new JSONObject();
                errorJson.put("status", -1);
                return errorJson.toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }

    /**
     * data must not be null. Each optional section is skipped when absent, which leaves its fields
     * at their earlier values. The order matters: parseGalleryList and parseWendaExtra must run
     * before the assembly block, because it reads pictureListJson, wendaExtra and wendaEtag, which
     * they set.
     */
    public final void parseExtra(JSONObject data) {
        JSONObject mediaJson;
        parseGalleryList(data.optJSONArray("gallery"));
        JSONObject h5ExtraJson = data.optJSONObject("h5_extra");
        if (h5ExtraJson != null) {
            this.isOriginal = h5ExtraJson.optBoolean("is_original");
            this.h5Extra = h5ExtraJson.toString();
        }
        JSONObject mediaInfoObject = data.optJSONObject("media_info");
        if (mediaInfoObject != null) {
            this.mediaInfoJson = mediaInfoObject.toString();
            if (mediaInfoObject != null) {
                this.mediaId = mediaInfoObject.optLong("media_id");
                this.mediaName = mediaInfoObject.optString("name");
                this.userVerified = mediaInfoObject.optBoolean("user_verified");
                this.avatarUrl = mediaInfoObject.optString("avatar_url");
            }
        }
        // Praise data comes from "media" inside h5_extra, not from media_info; canBePraised
        // defaults to false when its key is missing.
        if (!(h5ExtraJson == null || (mediaJson = h5ExtraJson.optJSONObject("media")) == null)) {
            this.canBePraised = AbsApiThread.optBoolean(mediaJson, "can_be_praised", false);
            this.mediaInfo = PraiseData.parse(mediaJson);
        }
        this.mediaUserId = data.optLong("media_user_id", 0);
        JSONObject novelJson = data.optJSONObject("novel_data");
        if (novelJson != null) {
            this.novelData = new NovelData();
            this.novelData.parseNovel(novelJson);
            this.novelDataJson = novelJson.toString();
        }
        JSONObject payStatusJson = data.optJSONObject("pay_status");
        if (payStatusJson != null) {
            this.payStatus = PayStatus.parsePayStatus(payStatusJson.toString());
        }
        boolean wenda = false;
        // Any positive is_wenda counts as true: 2 gives true, while 0, a negative value or a
        // missing key gives false.
        if (data.optInt("is_wenda") > 0) {
            wenda = true;
        }
        this.isWenda = wenda;
        parseWendaExtra(data.optString("wenda_extra"));
        // The saved sections go in as JSON string values, not nested objects, so a reader has to
        // parse "h5_extra" or "media_info" a second time. JSONObject.put with a null value stores
        // no key, so wenda_etag is absent when parseWendaExtra set nothing.
        JSONObject assembledExtra = new JSONObject();
        try {
            if (!StringUtils.isEmpty(this.pictureListJson)) {
                assembledExtra.put("picture_list_item", this.pictureListJson);
            }
            if (!StringUtils.isEmpty(this.h5Extra)) {
                assembledExtra.put("h5_extra", this.h5Extra);
            }
            if (!StringUtils.isEmpty(this.mediaInfoJson)) {
                assembledExtra.put("media_info", this.mediaInfoJson);
            }
            assembledExtra.put("is_wenda", this.isWenda ? 1 : 0);
            assembledExtra.put("wenda_etag", this.wendaEtag);
            assembledExtra.put("media_user_id", this.mediaUserId);
            if (!StringUtils.isEmpty(this.wendaExtra)) {
                assembledExtra.put("wenda_extra", this.wendaExtra);
            }
            if (this.payStatus != null) {
                assembledExtra.put("pay_status", this.payStatus.json);
            }
        } catch (JSONException e) {
            Logger.d("ArticleDetail", "exception in appendExtraData : " + e.toString());
        }
        this.extraJson = assembledExtra.toString();
    }

    /**
     * Null or empty text is ignored. Malformed text fails when the JSONObject is built and is
     * caught, so every field stays unchanged.
     */
    public final void parseWendaExtra(String text) {
        if (!StringUtils.isEmpty(text)) {
            try {
                JSONObject wendaJson = new JSONObject(text);
                // Added before serialization, so the stored wendaExtra text always carries
                // "wd_version":"1".
                wendaJson.put("wd_version", "1");
                this.wendaExtra = wendaJson.toString();
                wendaJson.optString("title");
                this.qid = wendaJson.optString("qid");
                wendaJson.optString("show_time");
                this.wendaEtag = wendaJson.optString("etag");
                this.user = SpipeUser.parseUser(wendaJson.optJSONObject("user"));
            } catch (JSONException e) {
            }
        }
    }

    /**
     * A null or empty array keeps both the previous list and pictureListJson. Otherwise the list
     * is created or cleared and then refilled with the items that pass the filter.
     */
    public final void parseGalleryList(JSONArray galleryArray) {
        SubInfo subInfo;
        if (galleryArray != null && galleryArray.length() != 0) {
            if (this.galleryList == null) {
                this.galleryList = new ArrayList<>();
            } else {
                this.galleryList.clear();
            }
            int length = galleryArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    subInfo = SubInfo.parse(galleryArray.getJSONObject(i));
                    // only items with a title, an abstract and a valid image are kept
                    if (subInfo != null && !StringUtils.isEmpty(subInfo.subTitle) && subInfo.subAbstract != null && subInfo.subImage != null && subInfo.subImage.isValid()) {
                        this.galleryList.add(subInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            this.pictureListJson = galleryArray.toString();
        }
    }

    /**
     * True when a parsed pay status exists or when payLocked is set.
     */
    public final boolean hasPayStatus() {
        return this.payStatus != null || this.payLocked;
    }

    public final boolean hasGallery() {
        return this.galleryList != null && this.galleryList.size() > 0;
    }

    /**
     * True only for novel data that is present and not free, meaning bookFreeStatus is non-zero.
     */
    public final boolean hasNovelData() {
        return this.novelData != null && !this.novelData.isFree();
    }

    /**
     * Novel navigation data read from "novel_data": previous and next group URLs, a URL, a serial
     * count and a free status that decides hasNovelData.
     */
    public static final class NovelData {
        private int bookFreeStatus;
        private long bookId;
        public int serialCount;
        public String nextGroupUrl;
        public String prevGroupUrl;
        public String url;

        public final void parseNovel(JSONObject json) {
            if (json != null) {
                this.bookId = json.optLong("book_id");
                json.optLong("pre_group_id");
                json.optLong("pre_item_id");
                json.optLong("next_group_id");
                json.optLong("next_item_id");
                this.prevGroupUrl = json.optString("pre_group_url");
                this.nextGroupUrl = json.optString("next_group_url");
                this.url = json.optString("url");
                this.serialCount = json.optInt("serial_count");
                json.optInt("type");
                this.bookFreeStatus = json.optInt("book_free_status");
            }
        }

        /**
         * Only 0 counts as free; because a missing book_free_status reads as 0, a missing key also
         * counts as free.
         */
        public final boolean isFree() {
            if (this.bookFreeStatus == 0) {
                return true;
            }
            return false;
        }

        /**
         * Prefixes the book id with "s_": bookId 42 gives "s_42", and a missing book_id gives
         * "s_0".
         */
        public final String getBookKey() {
            return "s_" + this.bookId;
        }
    }
}
