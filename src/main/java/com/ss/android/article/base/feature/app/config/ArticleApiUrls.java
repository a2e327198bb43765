/*
 * Holds the request URLs for article, video, feed, score-task, micro-post, ad feedback, search and
 * feedback calls, each built once when the class is initialized by joining a fixed base prefix
 * with a path in buildUrl, or through the inherited buildIsubUrl for the buildSecondaryUrl group.
 * Some entries are format patterns filled later with String.format. The class also carries integer
 * arrays of four entries each and two mutable static settings shared by the whole process.
 */
package com.ss.android.article.base.feature.app.config;

import com.ss.android.newmedia.ApiConstants;

/**
 * Constant class for article API urls.
 */
public final class ArticleApiUrls extends ApiConstants {

    /**
     * Static initializers call buildUrl and buildSecondaryUrl, static methods that read no fields,
     * so the order of the constants in this class does not affect their values.
     */
    public static final String CATEGORY_SUBSCRIBED =
            buildUrl("/article/category/get_subscribed/v4/");

    /**
     * The numeric segments are part of the fixed path and are not filled by any formatting.
     */
    public static final String ARTICLE_CONTENT =
            buildUrl("/article/p_content/19/1/");
    public static final String ARTICLE_FULL_CONTENT =
            buildUrl("/article/p_full/19/1/");

    public static final String VIDEO_CATEGORY = buildUrl("/video_api/get_category/v1/");
    public static final String CATEGORY_EXTRA = buildUrl(
            "/article/category/get_extra/v1/");

    public static final String ARTICLE_INFORMATION =
            buildUrl("/video/app/article/information/v22/");

    public static final String WENDA_ANSWER_INFORMATION = buildUrl("/wenda/v1/answer/information");

    public static final String ENTRY_LIST = buildUrl("/entry/list/v1/");
    public static final String ENTRY_SUBSCRIPTION_LIST = buildUrl("/entry/subscription_list/v1/");
    public static final String ENTRY_PROFILE = buildUrl("/entry/profile/v1/");
    /**
     * A single endpoint used both to follow and to unfollow, according to the trailing comment.
     */
    public static final String ENTITY_LIKE = buildUrl("/api/2/wap/entity_like/"); //关注或取消关注

    private static final String VIDEO_PGC = buildUrl("/video_api/get_video_pgc/");

    /**
     * The score_task constants share one path prefix; changing buildUrl changes all of them
     * together.
     */
    public static final String SCORE_TASK_TABS = buildUrl("/score_task/v1/user/tabs/");

    private static final String FLOW_ENTRANCE = buildUrl("/score_task/v1/tips/flow_entrance/");

    private static final String LUCK_DRAW = buildUrl("/score_task/v1/task/luck_draw/");

    private static final String OPEN_LOCK_SWITCH = buildUrl("/score_task/v1/task/open_lock_switch_bonus/");

    private static final String GET_LOCK_SWITCH = buildUrl("/score_task/v1/task/get_lock_switch_bonus/");

    private static final String SCORE_TASK_USER_INFO = buildUrl("/score_task/v1/user/info/");

    private static final String SLIDE_CARD = buildUrl("/score_task/v1/activity/slide_card/");

    private static final String GET_READ_BONUS = buildUrl("/score_task/v1/task/get_read_bonus/");

    private static final String GET_SHARE_BONUS =
            buildUrl("/score_task/v1/task/get_share_bonus/");

    private static final String SCORE_INFO = buildUrl("/score_task/v1/tips/get_data/");

    public static final String SCORE_TASK_SHARE_INFO =
            buildUrl("/score_task/v1/task/get_share_info/");

    public static final String SCORE_TASK_POP_UP =
            buildUrl("/score_task/v1/pop_up/get/");

    private static final String SCORE_TASK_LUCK_DRAW_INFO =
            buildUrl("/score_task/v1/user/luck_draw_info/");

    public static final String ARTICLE_ITEM_ACTION =
            buildUrl("/2/article/item_action/");

    /**
     * Built the same way as the other constants; no query string is added here, so callers append
     * any parameters.
     */
    public static final String SEARCH_SUGGEST = buildUrl("/2/article/search_sug/");

    /**
     * wap搜索的地址
     */
    public static final String SEARCH_WAP_FORMAT = buildUrl(
            "/api/2/wap/search/?from=%1$s&keyword=%2$s");

    /**
     * 搜索页初始页面接口
     */
    public static final String SEARCH_INITIAL_PAGE = buildUrl("/search/suggest/wap/initial_page/");

    /**
     * This group goes through buildSecondaryUrl and so gets whatever base the inherited
     * buildIsubUrl applies, not the prefix buildUrl uses.
     */
    private static final String PGC_AUTH = buildSecondaryUrl("/2/auth/redirect/");
    private static final String PGC_LIKE = buildSecondaryUrl("/2/pgc/like/");
    private static final String PGC_UNLIKE = buildSecondaryUrl("/2/pgc/unlike/");
    private static final String PGC_AUTH_SHARE = buildSecondaryUrl("/2/pgc/share_media_account/");
    /**
     * %1$d needs an integral argument: format(PGC_URL_PATTERN, 42) ends in "/pgc/m42/", while a
     * String argument throws IllegalFormatConversionException.
     */
    public static final String PGC_URL_PATTERN = buildUrl("/pgc/m%1$d/");

    //微头条相关接口

    public static final String DONGTAI_MSG_LIST = buildUrl("/dongtai/msg/list/v2/");

    public static final String DONGTAI_NOTIFICATION_LIST =
            buildUrl("/dongtai/notification/list/");

    public static final String DONGTAI_DETAIL = buildUrl("/dongtai/detail/v7/");

    public static final String DONGTAI_DIGG_ACTION = buildUrl("/dongtai/digg/action/");

    public static final String DONGTAI_COMMENT_ACTION =
            buildUrl("/dongtai/comment/action/");

    public static final String DONGTAI_COMMENT_LIST =
            buildUrl("/dongtai/comment/list/v3/");

    public static final String DONGTAI_COMMENT_DIGG = buildUrl("/dongtai/comment/digg/");

    public static final String DONGTAI_DELETE = buildUrl("/dongtai/delete/");

    public static final String DONGTAI_COMMENT_DELETE =
            buildUrl("/dongtai/comment/delete/");

    public static final String DONGTAI_GROUP_COMMENT_DELETE =
            buildUrl("/dongtai/group_comment/delete/");

    /**
     * 反馈广告的一个url
     */
    public static final String AD_DISLIKE = buildSecondaryUrl("/2/ad/action/dislike/v1/");
    /**
     * Pairs with AD_DISLIKE and uses the same secondary base, so both move together if
     * buildSecondaryUrl changes.
     */
    public static final String AD_UNDISLIKE = buildSecondaryUrl("/2/ad/action/undislike/v1/");
    /**
     * 上报当前阅读文章的接口
     */
    public static final String READ_POSITION = buildUrl("/article/read_position/v1/");

    /**
     * 开启推送的api
     */
    public static final String OPEN_PUSH_SETTINGS_HINT =
            buildUrl("/hint_info/open_push_settings/v1/");
    /**
     * 获取发现页api
     */
    public static final String DISCOVER_PAGE = buildUrl("/discover/wap/discover_page/");

    /**
     * 获取组合类别api
     */
    public static final String CATEGORY_GROUP_PAGE = buildUrl("/article/category/group_page/v1/");

    /**
     * 刷新广告api
     */
    public static final String REFRESH_AD = buildUrl("/service/1/refresh_ad/");

    /**
     * 反馈相关接口
     */

    public static final String FEEDBACK_LIST = buildUrl("/feedback/wap_list_feedback/");

    public static final String FEEDBACK_REPORT_USER = buildUrl("/feedback/wap_list_report_user/");

    /**
     * Public and not final, so any code can reassign it and every later reader sees the new value.
     */
    public static int DEFAULT_LEVEL = 15;

    /**
     * Each array here holds four ints; these fields are final but the arrays are not, so an
     * element written anywhere is seen by every reader.
     */
    public static final int[] FONT_SIZE_STEPS_MAIN = { 17, 15, 20, 24 };
    public static final int[] FONT_SIZE_STEPS_ALT = { 18, 16, 21, 25 };

    public static final int[] LINE_HEIGHTS_A = { 15, 13, 15, 16 };
    public static final int[] LINE_HEIGHTS_B = { 16, 14, 18, 20 };

    public static final int[] LINE_HEIGHTS_C = { 16, 12, 20, 25 };

    public static final int[] LINE_HEIGHTS_D = { 15, 12, 14, 15 };
    public static final int[] LINE_HEIGHTS_E = { 14, 12, 16, 19 };
    public static final int[] LINE_HEIGHTS_F = { 12, 10, 14, 17 };

    public static final String VIDEO_PLAY_URL = buildUrl("/video/play/");

    public static final int[] LINE_HEIGHTS_G = { 16, 14, 18, 21 };

    /**
     * Public mutable flag shared process-wide; it starts false and only code that assigns it
     * changes it.
     */
    public static boolean DISABLE_FLAG = false;

    /**
     * Plain concatenation with no separator added, so each path must begin with "/":
     * buildUrl("/a/") gives the base followed by "/a/"; a null path appends the text "null".
     */
    public static String buildUrl(String path) {
        return "http://api.example" + path;
    }

    /**
     * Delegates to the inherited buildIsubUrl; the result depends wholly on that method.
     */
    public static String buildSecondaryUrl(String path) {
        return buildIsubUrl(path);
    }
}
