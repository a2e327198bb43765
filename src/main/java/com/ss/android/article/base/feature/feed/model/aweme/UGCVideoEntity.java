/*
 * Turns one feed cell's JSON into a typed short-video item. extractFields lets the SpipeItem base
 * read its own fields first, copies the cell's scalar fields with org.json, and maps each nested
 * object (cell_ctrls, log_pb, show_more, raw_data) onto the static nested classes with Gson. The
 * nested classes are plain Gson models whose field names must match the JSON keys exactly, so
 * renaming a field silently stops it being filled. A nested object missing from the JSON leaves
 * its field null, not an empty instance.
 */
package com.ss.android.article.base.feature.feed.model.aweme;

import com.bytedance.article.common.model.ad.ShortVideoAd;
import com.google.gson.Gson;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;

import org.json.JSONObject;

import java.util.List;

/**
 * A short video cell of the feed: the cell's own fields and, in raw_data, the video.
 */
public class UGCVideoEntity extends SpipeItem {
    /**
     * Starts as the constructor's id; extractFields overwrites it only when the JSON carries an
     * "id" key.
     */
    public long id;
    public int cell_type;
    public String action_extra;
    public CellCtrls cell_ctrls;
    public LogPb log_pb;
    public ShowMore show_more;
    public UGCVideo raw_data;

    /**
     * The no-arg form gives id 0, which stays 0 unless extractFields later finds an "id" in the
     * JSON.
     */
    public UGCVideoEntity() {
        this(0L);
    }

    public UGCVideoEntity(long id) {
        super(ItemType.UGCVIDEO, id);
        this.id = id;
    }

    @Override
    public void extractFields(JSONObject json) {
        // Runs before this class's fields are read, so the base item is filled first.
        super.extractFields(json);
        // A new Gson on each call; nothing is kept between parses.
        Gson gson = new Gson();
        // The current id is the fallback, so JSON without "id" keeps, for example, the 0 from the
        // no-arg constructor.
        id = json.optLong("id", id);
        // A missing cell_type reads as 0.
        cell_type = json.optInt("cell_type");
        // The null fallback makes a missing key give null rather than an empty string.
        action_extra = json.optString("action_extra", null);
        cell_ctrls = parse(gson, json.optJSONObject("cell_ctrls"), CellCtrls.class);
        log_pb = parse(gson, json.optJSONObject("log_pb"), LogPb.class);
        show_more = parse(gson, json.optJSONObject("show_more"), ShowMore.class);
        // The video itself; null when the cell has no raw_data object, so readers must check it.
        raw_data = parse(gson, json.optJSONObject("raw_data"), UGCVideo.class);
    }

    /**
     * Gson reads text, so the org.json object is turned back into a string first; a null object
     * short-circuits to null and Gson is never called.
     */
    private static <T> T parse(Gson gson, JSONObject json, Class<T> type) {
        return json == null ? null : gson.fromJson(json.toString(), type);
    }

    public static class CellCtrls {
        public int cell_flag;
        public int cell_layout_style;
    }

    public static class ShowMore {
        public String title;
        public String url;
    }

    public static class UGCVideo {
        public long group_id;
        public long item_id;
        public String title;
        public String title_rich_span;
        public String label;
        public String label_for_list;
        public String interact_label;
        public String detail_schema;
        public String app_schema;
        public int group_source;
        /**
         * Camel-case name: Gson fills it only from a key spelled exactly "fromType".
         */
        public int fromType;
        public long create_time;
        public Action action;
        public User user;
        public Video video;
        public Share share;
        public ShareInfo share_info;
        public Status status;
        public PublishReason publish_reason;
        public Music music;
        public TiktokParty party;
        public ShortVideoAd raw_ad_data;
        public List<ImageUrl> thumb_image_list;
        public List<ImageUrl> large_image_list;
        public List<ImageUrl> first_frame_image_list;
    }

    public static class Action {
        public int digg_count;
        public int forward_count;
        public int comment_count;
        public int play_count;
        public int user_digg;
        public int user_repin;
    }

    public static class User {
        public Info info;
        public Relation relation;
    }

    public static class Info {
        public long user_id;
        public String name;
        public String avatar_url;
        public String desc;
        public String schema;
        public String user_auth_info;
        public String verified_content;
    }

    public static class Relation {
        public int is_following;
        public int is_friend;
    }

    public static class Video {
        public double duration;
        public int width;
        public int height;
        /**
         * Gson fills this only from a key spelled "isVertical"; it is not derived from width and
         * height.
         */
        public boolean isVertical;
        public Url play_addr;
        public Url download_addr;
        public Url origin_cover;
        public Url background;
    }

    public static class Share {
        public String share_title;
        public String share_desc;
        public String share_url;
    }

    public static class ShareInfo {
        public String share_title;
        public String share_url;
        public int token_type;
        public ShareType share_type;
        public ImageUrl weixin_cover_image;
    }

    public static class ShareType {
        public int pyq;
        public int qq;
        public int qzone;
        public int wx;
    }

    public static class Status {
        public boolean is_delete;
        /**
         * Initialised to true, so a status object without an allow_comment key still allows
         * comments; Gson creates this class through its no-arg constructor and only overwrites
         * keys present in the JSON.
         */
        public boolean allow_comment = true;
    }

    public static class PublishReason {
        public String verb;
        public String noun;
    }

    public static class ImageUrl {
        public String uri;
        public String url;
        public int width;
        public int height;
        public int image_type;
        public List<UrlList> url_list;
    }

    public static class LogPb {
        public String impr_id;
        public String is_reposted;
        public String repost_gid;
    }

    public static class Music {
        public String title;
        public String author;
    }

    public static class TiktokParty {
        public String name;
        public String activityInfo;
        public int showOnList;
        public String openUrl;
        public long forumId;
        public long concernId;
    }

    public static class Url {
        public String uri;
        /**
         * Here url_list holds plain strings, while ImageUrl.url_list holds UrlList objects, each
         * with its own url field.
         */
        public List<String> url_list;
    }

    public static class UrlList {
        public String url;
    }
}
