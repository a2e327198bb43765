/*
 * Holds the inputs for one detail-page visit, filled from a launch Bundle by parseBundle. With
 * view_single_id set, parseBundle reads ids and flag bits straight from the bundle and may look
 * the article up by key in ArticleAppData. Otherwise it takes the article at the saved position of
 * a feed list state. It returns false when ids, list type, category or feed data are unusable, so
 * callers check it before using the fields. The remaining methods derive a click source, a JSON
 * extras object, type tests and an eligibility result.
 */
package com.ss.android.article.base.feature.detail2.data;

import android.net.Uri;
import android.os.Bundle;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**保存加载新闻的参数 */
public final class DetailParams {
    public String category;
    public Article article;
    public ArticleDetailExtra detailResult;

    public boolean jumpComment = false;
    /**
     * Both jump flags start from the same is_jump_comment value.
     */
    public boolean jumpCommentFlag = false;

    public boolean fromNotification = false;

    public long adId;
    public String adSource;
    public long fromGid;
    public int adInterceptFlag;

    public String articleUrl;
    public JSONObject logPb;

    public boolean showWriteCommentDialog = false;

    public long searchResultId;
    public String query;
    public String searchSource;

    public String detailSource = null;
    /**
     * Stays 1 unless the bundle has stay_tt. Only a value of 0 makes parseBundle read the previous
     * task id and intent.
     */
    public int stayType = 1;
    public int previousTaskId = -1;
    public String previousTaskIntent = null;
    public String gdExtJson = null;

    private boolean eligible;
    public int listType;
    public long groupId;
    /**
     * Set to the article's group id only when view_comments is true in the feed-list path.
     */
    public long commentsGroupId = 0;
    public long itemId;
    public int aggrType;
    /**
     * 0 means no flags were supplied, in which case the single-id path copies the article's
     * groupFlags.
     */
    public int groupFlags = 0;
    /**
     * -1 means no type was supplied, in which case parseBundle takes the type from the article
     * found by key.
     */
    public int articleType = -1;
    public Uri schemaUri;
    public String enterFrom = null;//从哪进入
    public boolean disableDownloadDialog;

    public long mediaId = 0;

    /**
     * Raw bundle flags, used only in the single-id path to derive groupFlags and articleType.
     */
    private long flags;

    public boolean viewSingleId;//只加载单个内容
    public String adLogExtra;
    public String growthFrom;

    public boolean noHwAcceleration = false;
    public boolean layoutReady;

    private ArticleAppData settings;

    public DetailParams() {
        settings = ArticleAppData.obtainInstance();
    }

    /**
     * @return true if bundle data is parsed well
     */
    public boolean parseBundle(Bundle bundle) {
        if (bundle == null)
            return false;

        noHwAcceleration = bundle.getBoolean("bundle_no_hw_acceleration", false);
        fromNotification = bundle.getBoolean("from_notification", false);

        gdExtJson = bundle.getString("gd_ext_json");
        category = bundle.getString("category");
        enterFrom = bundle.getString("enter_from");
        jumpComment = jumpCommentFlag = bundle.getBoolean("is_jump_comment", false);
        showWriteCommentDialog = bundle.getBoolean("show_write_comment_dialog", false);

        // An explicit detail_source wins; a notification launch without one gets click_apn.
        if (bundle.containsKey("detail_source")) {
            detailSource = bundle.getString("detail_source");
        } else if (fromNotification) {
            detailSource = "click_apn";
        }

        if (bundle.containsKey("stay_tt")) {
            stayType = bundle.getInt("stay_tt");
            if (stayType == 0) {
                previousTaskId = bundle.getInt("previous_task_id");
                previousTaskIntent = bundle.getString("previous_task_intent");
            }
        }

        growthFrom = bundle.getString("growth_from");
        viewSingleId = bundle.getBoolean("view_single_id", false);//详情页是否需要显示一个
        schemaUri = bundle.getParcelable("extra_schema_uri");//如果跳转过来的，从bundle取出Uri对象
        // A malformed log_pb string is ignored, and logPb stays null.
        String logPbString = bundle.getString("log_pb", "");//log_pb 如果跳转过来的，从bundle取出log_pb
        if (!StringUtils.isEmpty(logPbString)) {
            try {
                logPb = new JSONObject(logPbString);//创建一个JSONObject对象，传入json格式的字符串
            } catch (JSONException e) {

            }
        }

        if (!StringUtils.isEmpty(gdExtJson)) {
            try {
                JSONObject extJson = new JSONObject(gdExtJson);
                searchResultId = extJson.optLong("search_result_id", 0);
                query = extJson.optString("query");
                searchSource = extJson.optString("source");
                // Falls back to the log_pb inside gd_ext_json. If that key is absent, optString
                // gives an empty string and the JSONObject constructor throws. The exception is
                // caught after searchResultId, query and searchSource are already set.
                if (logPb == null) {
                    logPb = new JSONObject(extJson.optString("log_pb"));
                }
            } catch (JSONException e) {

            }
        }

        if (viewSingleId) {
            listType = bundle.getInt("list_type_lock_screen", 0);
            // enterFrom is resolved in order: bundle enter_from, then the click source for the
            // listType just read, then enter_from inside gd_ext_json.
            if (StringUtils.isEmpty(enterFrom)) {
                enterFrom = buildClickSource();
                if (StringUtils.isEmpty(enterFrom)) {
                    JSONObject extJson = parseExtJson();
                    if (extJson != null) {
                        enterFrom = extJson.optString("enter_from");
                    }
                }
            }
            groupId = bundle.getLong("group_id", 0);
            itemId = bundle.getLong("item_id", 0);
            aggrType = bundle.getInt("aggr_type", 0);
            flags = bundle.getLong("flags", 0);
            // Nonzero flags are translated bit by bit and OR-ed into groupFlags, and articleType
            // is the lowest bit; for example, flags 0x10001 yields groupFlags 0x20000 and
            // articleType 1. With flags 0, group_flags and article_type come from the bundle
            // instead.
            if (flags != 0) {
                if ((flags & 0x10000L) > 0) {
                    groupFlags |= 0x20000;
                }
                if ((flags & 0x40L) > 0) {
                    groupFlags |= 0x40;
                }
                if ((flags & 0x40000L) > 0) {
                    groupFlags |= 0x40000;
                }
                articleType = (int) (flags & 0x01);
            } else {
                groupFlags = bundle.getInt("group_flags", 0);
                articleType = bundle.getInt("article_type", -1);
            }
            /* check group data */
            if (groupId <= 0) {
                return false;
            }

            fromGid = bundle.getLong("from_gid", 0);
            adId = bundle.getLong("ad_id", 0);
            // Ad fields are read only for a positive ad id.
            if (adId > 0) {
                articleUrl = bundle.getString("article_url");//广告才有 article_url，从bundle获取
                adLogExtra = bundle.getString("bundle_download_app_extra");
                adSource = bundle.getString("bundle_source");
                adInterceptFlag = bundle.getInt("bundle_ad_intercept_flag");
                disableDownloadDialog = bundle.getBoolean("bundle_disable_download_dialog");
            }
            String itemKey = Article.buildItemKey(groupId, itemId, adId);
            // The stored article is looked up only for a positive item id. It fills groupFlags and
            // articleType only where the bundle left them unset.
            if (itemId > 0) {
                article = settings.getArticleByKey(itemKey);
                if (article != null) {
                    if (groupFlags == 0) { // get group flags from article if no data passed
                        groupFlags = article.groupFlags;
                    }
                    if (articleType == -1) { // get article type from article if no data passed
                        articleType = article.articleType;
                    }
                }
            }
        } else {
            listType = bundle.getInt("list_type", 0);
            if (StringUtils.isEmpty(enterFrom)) {
                enterFrom = buildClickSource();
                if (StringUtils.isEmpty(enterFrom)) {
                    JSONObject extJson = parseExtJson();
                    if (extJson != null) {
                        enterFrom = extJson.optString("enter_from");
                    }
                }
            }

            // Only list types 1, 2, 3, 4, 8, 9 and 10 are accepted, and type 1 also needs a
            // category.
            if (1 != listType
                    && 2 != listType
                    && 9 != listType
                    && 8 != listType
                    && 10 != listType
                    && 3 != listType
                    && 4 != listType) {
                return false;
            }

            if (1 == listType && StringUtils.isEmpty(category)) {
                return false;
            }

            // 没数据直接判错返回
            FeedPresenterState state = settings.getPresenterState(listType, category);
            if (state == null) {
                return false;
            }

            List<CellRef> dataList = state.cellRefs;//拿到数据
            if (dataList == null || dataList.isEmpty()) {
                return false;
            }

            boolean viewComments = bundle.getBoolean("view_comments", false);
            int pos = state.position;
            // An out-of-range position, or a cell that is not an article, leaves article unset,
            // and the check below then returns false.
            if (pos >= 0 && pos < dataList.size()) {// dataList 页面所有数据流
                CellRef ref = dataList.get(pos);
                if (ref != null && ref.isArticle() && ref.article != null) {
                    adId = ref.getAdId();//第一步拿到广告Id
                    article = ref.article;//获取内容实体
                    if (article != null) {
                        // 判断是否是用户订阅的PGC文章
                        article.hasExtra = ref.mIsPgcSubscribed; // subscribed
                    }
                    groupId = article.mGroupId;
                    itemId = article.mItemId;
                    aggrType = article.mAggrType;
                    groupFlags = article.groupFlags;
                    articleType = article.articleType;
                    if (adId > 0) {
                        adLogExtra = ref.getLogExtra();
                        adSource = ref.mSource;
                        // Ad details come from the cell's feed ad if present, otherwise from the
                        // article's videoButtonAd.
                        if (ref.mFeedAd != null) {
                            adInterceptFlag = ref.mFeedAd.mInterceptFlag;
                            disableDownloadDialog = ref.mFeedAd.isDisableDownloadDialog();
                        } else if (ref.article.videoButtonAd != null) {
                            adInterceptFlag = ref.article.videoButtonAd.mInterceptFlag;
                            disableDownloadDialog = ref.article.videoButtonAd.isDisableDownloadDialog();
                        }
                    }
                }
                if (viewComments && article != null) {
                    commentsGroupId = article.mGroupId;
                    if (article.comment != null) {
                        mediaId = article.comment.mId;
                    }
                }
            }
            if (article == null) {
                return false;
            }
        }

        // A bundle request for no hardware acceleration is kept; otherwise the global setting
        // decides.
        if (!noHwAcceleration) {
            noHwAcceleration = settings.getForceNoHwAcceleration();
        }
        return true;
    }

    /**
     * Same mapping as buildClickSource, except that a stored detailSource takes precedence. For
     * example, list type 1 with category __all__ gives click_headline, and with category sports
     * gives click_sports. An unlisted type with no detailSource gives null.
     */
    public String resolveDetailSource() {
        String source = detailSource;// 从通知栏进入时为 click_apn
        if (StringUtils.isEmpty(source)) {
            if (1 == listType) {
                if ("__all__".equals(category)) {
                    source = "click_headline";
                } else if (!StringUtils.isEmpty(category)) {
                    source = "click_" + category;
                }
            } else if (3 == listType) {
                source = "click_search";
            } else if (4 == listType) {
                source = "click_pgc_list";
            } else if (2 == listType) {
                source = "click_favorite";
            } else if (8 == listType) {
                source = "click_read_history";
            } else if (9 == listType) {
                source = "click_push_history";
            } else if (10 == listType) {
                source = "click_refresh_history";
            }
        }
        return source;
    }

    /**
     * Returns null when gd_ext_json is empty or malformed.
     */
    private JSONObject parseExtJson() {
        try {
            if (!StringUtils.isEmpty(gdExtJson)) {
                return new JSONObject(gdExtJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String buildClickSource() {
        String source = null;
        if (1 == listType) {
            if ("__all__".equals(category)) {
                source = "click_headline";
            } else if (!StringUtils.isEmpty(category)) {
                source = "click_" + category;
            }
        } else if (3 == listType) {
            source = "click_search";
        } else if (4 == listType) {
            source = "click_pgc_list";
        } else if (2 == listType) {
            source = "click_favorite";
        } else if (8 == listType) {
            source = "click_read_history";
        } else if (9 == listType) {
            source = "click_push_history";
        } else if (10 == listType) {
            source = "click_refresh_history";
        }
        return source;
    }

    /**
     * Starts from an object parsed from gd_ext_json, or an empty one if that fails. It adds
     * from_gid, log_pb, category_name and user_id when present, so the result is never null.
     */
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            if (!StringUtils.isEmpty(gdExtJson)) {
                try {
                    json = new JSONObject(gdExtJson);
                } catch (Exception e) {

                }
            }
            if (json == null) {
                json = new JSONObject();
            }
            if (fromGid > 0) {
                json.put("from_gid", fromGid);
            }
            if (logPb != null) {
                json.put("log_pb", logPb);
            }
            if (category != null) {
                json.put("category_name", category);
            }
            if (article != null ) {
                json.put("user_id", article.getAuthorUserId());
            }
        } catch (JSONException e) {

        }

        return json;
    }

    public boolean isArticleType() {
        // Both tests need bit 0x20000 in groupFlags. With that bit set, articleType 0 satisfies
        // both, while 1 satisfies only isVideoType; without it, both are false.
        return (groupFlags & 0x20000) > 0
                && articleType == 0;
    }

    public boolean isVideoType() {
        return (groupFlags & 0x20000) > 0
                && (articleType == 1 || articleType == 0);
    }

    public boolean hasValidArticle() {
        return article != null && !StringUtils.isEmpty(article.articleUrl);
    }

    public boolean checkEligible() {
        // The result is also kept in eligible. It starts from the static call on groupFlags and is
        // cleared when the article's video info is invalid. In the single-id path a missing
        // article keeps it true, while the list path requires an article.
        eligible = android.arch.a.a.c.a((long) groupFlags);
        if (eligible) {
            if (viewSingleId) {
                if (article != null && !article.isVideoInfoValid()) {
                    eligible = false;
                }
            } else if (article == null || !article.isVideoInfoValid()) {
                eligible = false;
            }
        }
        return eligible;
    }
}
