/*
 * Holds one feed list entry (an article, post, Q&A, panel, short video, card or ad) and turns its
 * JSON into typed fields, whether that JSON comes straight from the network or from a stored
 * snapshot. The static extract methods choose a parser by cellType, fill the matching entity and
 * the key, and build up a JSON snapshot in jsonData that later restores parse again.
 * extractCellData is the shared pass for common display fields. It reads the old snapshot, copies
 * each field it recognizes into both the cell and one destination object, runs the extractData
 * hook and the raw-ad parser, and then writes the snapshot once. At draw time, the cellFlag bit
 * mask and the cellLayoutStyle and videoStyle codes drive the show and is queries. Identity for
 * equals and hashCode is cellType plus key, and key is a dash-joined string the extractors
 * rebuild.
 */
package com.ss.android.article.base.feature.model;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.common.impression.ImpressionItem;
import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.ad.event.TrackInfo;
import com.ss.android.ad.model.AdModel;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.feed.ad.FeedAdDispatcher;
import com.ss.android.article.base.feature.feed.model.ActionItem;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.article.base.feature.feed.model.Panel;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCardEntity;
import com.ss.android.article.base.feature.feed.model.ugc.RecommendUserCard;
import com.ss.android.article.base.feature.feed.model.ugc.RecommendUserCardEntity;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.feed.model.ugc.TTUgcUser;
import com.ss.android.article.base.feature.feed.model.ugc.UgcRecommendInfo;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.article.base.feature.search.hot.HotSearchCell;
import com.ss.android.article.base.utils.channel.ChannelUtils;
import com.ss.android.article.common.entity.wenda.WendaEntity;
import com.ss.android.article.common.module.manager.ModuleManager;
import com.ss.android.article.newugc.relation.IRelationDepend;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.app.AdsAppBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：可以是资讯栏目下的一个item，即可以是文章，问答等，
 * 也可以是一个卡片类，用cellType区分
 */
public class CellRef implements ImpressionItem {

    public static final int CARD_STYLE_ARTICLE = 2;
    public static final int CARD_STYLE_CATEGORY = 4;
    public static final int CARD_STYLE_COMMON = 7;
    public static final int CARD_STYLE_DONGTAI = 6;
    public static final int CARD_STYLE_FORUM = 5;
    public static final int CARD_STYLE_GAME = 8;
    public static final int CARD_STYLE_PGC = 3;
    public static final int CARD_STYLE_USER = 1;
    public static final int CARD_STYLE_VIDEO = 9;
    public static final String CELL_FALG = "cell_flag";
    public static final String CELL_LAYOUT_STYLE = "cell_layout_style";
    public static final int CELL_LAYOUT_STYLE_1 = 1;
    public static final int CELL_LAYOUT_STYLE_2 = 2;
    public static final int CELL_LAYOUT_STYLE_3 = 3;
    public static final int CELL_LAYOUT_STYLE_4 = 4;
    public static final int CELL_LAYOUT_STYLE_9 = 9;
    /**
     * Bitwise OR of four flags defined below: 0x010B = 0x100 | 0x8 | 0x2 | 0x1, which is
     * FLAG_SHOW_DIGG, FLAG_SHOW_SOURCE, FLAG_SHOW_TIME and FLAG_SHOW_COMMENT_COUNT. It is the
     * fallback when the JSON has no cell_flag. Such a cell shows digg, source, time and comment
     * count unless showRecommendReason() suppresses them.
     */
    public static final int DEFAULT_INFO_FLAG = 0x010B;
    /**
     * Every FLAG_ constant is a single bit, tested against cellFlag as (cellFlag & FLAG) > 0. The
     * highest bit used is 1 << 22, so the mask fits an int. The mask itself arrives in the
     * cell_flag JSON key.
     */
    public static final int FLAG_RIGHT_IN_CARD_VIDEO_STYLE = 0x1 << 4;
    public static final int FLAG_SHOW_ABSTRACT = 0x1 << 10; // 显示abstract开关
    public static final int FLAG_SHOW_COMMENT_COUNT = 0x1; // 显示评论数
    public static final int FLAG_SHOW_DIGG = 0x1 << 8; // 显示点赞数
    public static final int FLAG_SHOW_INFO_MOREACTION = 0x1 << 13;
    public static final int FLAG_SHOW_INFO_TITLE = 0x1 << 16;
    public static final int FLAG_SHOW_INFO_VOLCANO_PGC = 0x1 << 15;
    public static final int FLAG_SHOW_RECOMMEND_REASON = 0x1 << 2; // 推荐原因
    public static final int FLAG_SHOW_RELATION = 0x1 << 18;
    public static final int FLAG_SHOW_SOURCE = 0X1 << 3; // 显示文章来源
    public static final int FLAG_SHOW_TIME = 0X1 << 1; // 显示时间
    public static final int FLAG_SHOW_TOP_INFO = 0X1 << 12;
    public static final int FLAG_SHOW_U11_TOP_FOLLOW_BTN = 0X1 << 22;
    public static final int FLAG_SHOW_U11_TOP_TIME = 0X1 << 20;
    public static final int FLAG_SHOW_VOLCANO_WATCHING = 0x1 << 14;
    @Deprecated
    public static final int FLAG_SOURCE_OUT = 0x1 << 11;
    public static final int FLAG_SOURCE_UP = 0x1 << 7;
    public static final int FLAG_VIDEO_AUTO_PLAY_IN_FEED = 0x1 << 9;
    public static final int FLAG_VIDEO_PLAY_IN_DETAIL = 0x1 << 6;
    /**
     * gallaryStyle values. Both extractCellData and extractGallaryDisplayStyle fall back to
     * GALLARY_STYLE_NORMAL when gallary_style is missing.
     */
    public static final int GALLARY_STYLE_NORMAL = 0;
    public static final int GALLARY_STYLE_TITLE_TOP = 1;
    public static final String INFO_DESC = "info_desc";
    public static final String KEY_GALLARY_STYLE = "gallary_style";
    public static final int PRELOAD_FORM_THIRD_PARTY_WIFI = 5;
    public static final int PRELOAD_FROM_THIRD_PARTY_ALWAYS = 4;
    /**
     * Snapshot key written by setReadTimestamp. The value is stored as a string, not a number.
     */
    public static final String READ_TIME_STAMP = "read_time_stamp";
    public static final int STICK_STYLE_KEEP_ARTICLE = 1;
    public static final int STICK_STYLE_KEEP_ARTICLE_NEW = 2;

    private static final String TAG = "CellRef";

    /**
     * cellType codes. The getters and the extract dispatchers switch on these. A cell whose type
     * does not match the entity it holds gets 0 or null from getId, getSpipeItem and similar
     * methods.
     */
    public static final int TYPE_ADD_CHANNEL = 44;
    public static final int TYPE_APPAD = 10;
    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_CARD = 17;
    public static final int TYPE_CARD_COMMON = 31;
    public static final int TYPE_CATEGORY = 18;
    public static final int TYPE_DONGTAI = 24;
    public static final int TYPE_ESSAY = 3;
    public static final int TYPE_FORUM = 23;
    public static final int TYPE_HOT_SEARCH = 78;
    public static final int TYPE_HUOSHAN_VIDEO_CARD = 48;
    public static final int TYPE_LAST_READ_NOTIFY_VIEW = -1;
    public static final int TYPE_LBSAD = 30;
    public static final int TYPE_NEW_RECOMMEND_USER = 50;
    public static final int TYPE_PANEL = 25;
    public static final int TYPE_PGC = 13;
    public static final int TYPE_PLACE_HOLDER = -10;
    public static final int TYPE_POST = 32;
    public static final int TYPE_SHORT_VIDEO_AD = 69;
    public static final int TYPE_UGCVIDEO = 49;
    public static final int TYPE_USER = 19;
    @Deprecated
    public static final int TYPE_USER_CARD = 2;
    public static final int TYPE_WENDA = 36;
    public static final int TYPE_WENDA_INVITE = 43;

    public static final int VIDEO_STYLE_AUTHOR_FOLLOW_WITHOUT_DIGG = 12;
    public static final int VIDEO_STYLE_AUTHOR_WITHOUT_DIGG = 8;
    public static final int VIDEO_STYLE_AUTHOR_WITH_DIGG = 7;
    public static final int VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_MORE_COMMENTS = 5;
    public static final int VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_SIX = 6;
    public static final int VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_TITLE_ABOVE = 2;
    public static final int VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_TITLE_IN = 3;
    public static final int VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_TITLE_IN_NO_DIGG = 4;
    public static final int VIDEO_STYLE_LARGE_IMAGE_NO_LIST_PLAY_TITLE_ABOVE = 1;
    public static final int VIDEO_STYLE_SMALL_IMAGE = 0;
    public static final int VIDEO_STYLE_SWITCH_INFOS = 9;

    /**
     * Read by isSupportDislikeType with a linear scan, so the order here does not matter, unlike
     * sOtherPersistentTypeArray.
     */
    public static int[] sDislikeTypeArray = new int[]{TYPE_ARTICLE, TYPE_ESSAY, TYPE_APPAD, TYPE_POST,
            TYPE_HUOSHAN_VIDEO_CARD, TYPE_UGCVIDEO, TYPE_NEW_RECOMMEND_USER};

    /** 其他需要持久化的类型，须保持升序以便二分查找 */
    public static int[] sOtherPersistentTypeArray = new int[]{
            TYPE_APPAD, TYPE_PANEL, TYPE_LBSAD, TYPE_WENDA, TYPE_WENDA_INVITE, TYPE_ADD_CHANNEL, TYPE_HUOSHAN_VIDEO_CARD
            , TYPE_UGCVIDEO, TYPE_NEW_RECOMMEND_USER, TYPE_HOT_SEARCH
    };

    /**
     * Computed once during class initialization from the array above. It must stay declared after
     * that array; otherwise the initializer would see null and produce an empty string. With the
     * current array it is "10,25,30,36,43,44,48,49,50,78". Changing the array later does not
     * refresh it.
     */
    public static String sOtherPersistentTypeStr = getOtherPersistentTypeStr(sOtherPersistentTypeArray);

    public String actionExtra;
    public String cardIconUrl;
    public String cardIconUrlNight;
    public int cardStyle;
    public String card_day_icon;
    public String card_label;
    public int card_label_style;
    public String card_night_icon;
    public int card_type;
    public TrackInfo clickEventModel;
    public boolean clickable;
    public String descInfo;
    public int gallaryStyle;
    public String headerUrl;
    public boolean hideBottomDivider;
    public boolean hideBottomPadding;
    public boolean hideTopDivider;
    public boolean hideTopPadding;
    public HuoshanCardEntity huoshanCard;
    public UGCVideoEntity huoshanVideo;
    public long id;
    public boolean isCardItem;
    public boolean isLastReadTooEarly;
    public boolean isReusedItemView;
    /**
     * Serialized JSON snapshot of the cell. Each public appendExtraData overload parses it, adds
     * one key and writes it back. The type-specific extractors replace it wholesale with their
     * input, and extractCellData rewrites it once at the end. If this text is not valid JSON,
     * later appendExtraData calls fail and leave it as it is.
     */
    public String jsonData;
    public long lastReadTime;
    public ShopAd lbsAd;
    public JSONObject logPb;
    public String mAdTitle;
    public String mBrandInfo;
    public String mContentDecoration;
    public FeedAd mFeedAd;
    public List<ImageInfo> mImageInfoList;
    public ImpressionGroup mImpressionGroup;
    public boolean mIsPgcSubscribed;
    public boolean mIsShowRecommendArrow;
    public boolean mIsShowRecommendUser;
    public ImageInfo mLargeImage;
    public ImageInfo mMiddleImage;
    /**
     * needPreloadResource() is true only for the value 3. This is set from preload_web and keeps
     * its previous value when that key is missing.
     */
    public int mPreloadWeb;
    public int mReadCount;
    public String mRecommendReason;
    public String mRecommendUrl;
    public ArrayList<RecommendUserCard> mRecommendUserCard;
    public RecommendUserCardEntity mRecommendUserCardEntity;
    public String mSource;
    public String mSourceDesc;
    public String mSourceDescOpenUrl;
    public int mSourceIconStyle;
    public int mTransientFollowFlag;
    public int mUserVerified;
    public String mVerifiedContent;
    public long mediaId;
    public Panel panel;
    public long pushHistoryCount;
    public long pushHistoryDate;
    public String pushHistoryHeaderText;
    public long readHistoryCount;
    public long readHistoryDate;
    public String readHistoryHeaderText;
    /**
     * Set only through setReadTimestamp, which ignores values of zero or less.
     */
    public long readTimeStamp;
    public String sourceAvatar;
    public ImageInfo sourceIcon;
    public ImageInfo sourceIconNight;
    public String sourceOpenUrl;
    public List<String> statUrlList;
    public String title;
    public String titlePrefix;
    public UgcRecommendInfo ugcRecommendInfo;
    public UGCVideoEntity ugcVideoEntity;
    public WendaEntity wenda;
    /**
     * Final, so the list object never changes. Parsers and updateItemRefFields clear and refill it
     * in place; they never assign a new list.
     */
    public final List<FilterWord> filterWords = new ArrayList<FilterWord>();
    /**
     * False until a parser runs. extractCellData and extractFilterWords then set it to true
     * whenever show_dislike is missing from the JSON.
     */
    public boolean showDislike = false;
    /**
     * -1 means the JSON had no video_style. It matches none of the VIDEO_STYLE_ codes, so
     * isListPlayStyle and isNewVideoStyle return false for it.
     */
    public int videoStyle = -1;
    /**
     * Bit mask of the FLAG_ constants. Post and UGC video parsing overwrite it. A post with list
     * fields gets 0, which makes every flag test false.
     */
    public int cellFlag = DEFAULT_INFO_FLAG;
    /**
     * Layout code. Styles 2 and 3 select the UGC style, 3 puts the source at the top right, 4 is
     * the new info layout, and UGC video without cell_ctrls gets 9.
     */
    public int cellLayoutStyle = CELL_LAYOUT_STYLE_1;
    public int displayType = -1;
    public boolean dislike = false;
    public boolean showMore = false;
    public String footerUrl = "";
    public String footerText = "";
    public int cellType;
    /**
     * Together with cellType, the only input to equals and hashCode. Most parsers build it as
     * "id-category". Articles add the ad id in the middle: group 123, no ad, category news gives
     * "123-0-news".
     */
    public String key;
    public Article article;
    public String category;
    public List<CellRef> articleList;
    public List<ConcernCategory> categoryList;
    public List<MediaUser> pgcList;
    public List<SpipeUser> userList;
    public long behotTime;
    public long repinTime;
    public TTPost post;
    public int uiType;
    public List<ActionItem> mActionList;
    public long cursor;
    public boolean is_stick;
    /**
     * -1 when stick_style is missing, as set by extractCellData and extractStickStyle. The post
     * constructor sets it to 0 instead.
     */
    public int stickStyle;
    public String stickLabel;
    public String label;
    public int labelStyle;
    /**
     * Bit field. Bit 0 drives isHot and bit 1 drives isRecommend. A tip of 3 makes both true; a
     * tip of 2 makes only isRecommend true.
     */
    public int tip;
    /**
     * Highlight ranges copied from the article's ad info by the article constructor and
     * extractArticle, and also copied across by updateItemRefFields.
     */
    public int[] titleMarks;
    public int[] abstractMarks;
    public long detailCount;

    /**
     * Sets key and category to "" and gives all four list fields empty lists, so callers of this
     * constructor can add to them without null checks. The post and article constructors below do
     * not chain here and leave those lists null.
     */
    public CellRef(int cellType) {
        this.cellType = cellType;
        key = "";
        article = null;
        category = "";
        articleList = new ArrayList<CellRef>();
        categoryList = new ArrayList<ConcernCategory>();
        pgcList = new ArrayList<MediaUser>();
        userList = new ArrayList<SpipeUser>();
    }

    /**
     * Chains to the single-argument constructor first, so the lists exist before category and
     * behotTime are set.
     */
    public CellRef(int cellType, String category, long behotTime) {
        this(cellType);
        this.category = category;
        this.behotTime = behotTime;
    }

    /**
     * Builds a TYPE_POST cell from an already parsed post and takes its repin time. The key uses
     * the post's group id: group 42 in category feed gives "42-feed". articleList, categoryList,
     * pgcList and userList stay null because this constructor does not chain to CellRef(int).
     */
    public CellRef(String category, long behotTime, TTPost post) {
        this.cellType = TYPE_POST;
        this.category = category;
        this.behotTime = behotTime;
        repinTime = post.mUserRepinTime;
        key = post.mGroupId + "-" + this.category;
        this.post = post;
        TTPost.ListFields listFields = this.post.mListFields;
        // Only when the post has list fields: their uiType is copied, and the display mask and
        // layout are reset to 0. With cellFlag 0, every show method that tests a FLAG_ bit returns
        // false.
        if (listFields != null) {
            this.uiType = listFields.uiType;
            this.cellFlag = 0;
            this.cellLayoutStyle = 0;
            this.mActionList = null;
            this.cursor = 0;
            this.is_stick = false;
            this.stickStyle = 0;
            this.stickLabel = null;
            this.label = null;
            this.labelStyle = StringUtils.isEmpty(label) ? 0 : 10;
        }
        article = null;
    }

    /**
     * Builds a TYPE_ARTICLE cell from an already parsed article. Like the post constructor, it
     * leaves the four list fields null. The key joins group id, article.adId and category, for
     * example "123-0-news" for an article without an ad.
     */
    public CellRef(String category, long behotTime, Article article) {
        this.cellType = TYPE_ARTICLE;
        this.category = category;
        this.behotTime = behotTime;
        repinTime = article.mUserRepinTime;
        key = article.mGroupId + "-" + article.adId + "-" + category;

        this.article = article;
        // The ad display fields come from adInfo only when it is present. Otherwise tip, the
        // highlight arrays, detailCount, label and labelStyle keep their Java defaults of 0 or
        // null.
        if (article.adInfo != null) {
            tip = article.adInfo.tip;
            titleMarks = article.adInfo.titleHighlight;
            abstractMarks = article.adInfo.abstractHighlight;
            detailCount = article.adInfo.goDetailCount;
            label = article.adInfo.label;
            labelStyle = article.adInfo.labelStyle;
        }
    }

    /**
     * Read-modify-write of jsonData. It parses the current text, or starts from an empty object
     * when the text is null or empty, puts the key (overwriting any existing entry), and
     * serializes again. For example, {"a":1} plus key b with value 5 becomes {"a":1,"b":5}. If the
     * current text is not valid JSON, the JSONException is logged and jsonData stays unchanged, so
     * the value is lost. A null cell or an empty key does nothing.
     */
    public static void appendExtraData(CellRef cellRef, String key, int value) {
        if (cellRef == null || StringUtils.isEmpty(key))
            return;

        String jsonData = cellRef.jsonData;
        JSONObject jsonObject = null;
        try {
            if (!StringUtils.isEmpty(jsonData)) {
                jsonObject = new JSONObject(jsonData);
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(key, value);
            cellRef.jsonData = jsonObject.toString();
        } catch (JSONException e) {
            Logger.d(TAG, "exception in appendExtraData : " + e.toString());
        }
    }

    /**
     * Same read-modify-write for a long value. Every call parses and reserializes the whole
     * snapshot, which is why extractCellData gathers its keys in one destination object instead of
     * calling these overloads.
     */
    public static void appendExtraData(CellRef cellRef, String key, long value) {
        if (cellRef == null || StringUtils.isEmpty(key))
            return;

        String jsonData = cellRef.jsonData;
        JSONObject jsonObject = null;
        try {
            if (!StringUtils.isEmpty(jsonData)) {
                jsonObject = new JSONObject(jsonData);
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(key, value);
            cellRef.jsonData = jsonObject.toString();
        } catch (JSONException e) {
            Logger.d(TAG, "exception in appendExtraData : " + e.toString());
        }
    }

    /**
     * Object overload. A null value returns early, so this overload never removes a key. The value
     * is put as is, so a JSONObject or JSONArray stays nested in the snapshot and does not become
     * a quoted string.
     */
    public static void appendExtraData(CellRef cellRef, String key, Object value) {
        if (cellRef == null || StringUtils.isEmpty(key) || value == null)
            return;

        String jsonData = cellRef.jsonData;
        JSONObject jsonObject = null;
        try {
            if (!StringUtils.isEmpty(jsonData)) {
                jsonObject = new JSONObject(jsonData);
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(key, value);
            cellRef.jsonData = jsonObject.toString();
        } catch (JSONException e) {
            Logger.d(TAG, "exception in appendExtraData : " + e.toString());
        }
    }

    /**
     * String overload, used for text fields and for values the caller has already turned into
     * text, such as show_dislike and read_time_stamp. Null is skipped, but an empty string is
     * stored.
     */
    public static void appendExtraData(CellRef cellRef, String key, String value) {
        if ((cellRef == null) || StringUtils.isEmpty(key) || value == null)
            return;

        String jsonData = cellRef.jsonData;

        JSONObject jsonObject = null;
        try {
            if (!StringUtils.isEmpty(jsonData)) {
                jsonObject = new JSONObject(jsonData);
            }

            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }

            jsonObject.put(key, value);

            cellRef.jsonData = jsonObject.toString();
        } catch (JSONException e) {
            Logger.d(TAG, "exception in appendExtraData : " + e.toString());
        }
    }

    /**
     * Boolean overload. The value is stored as a JSON boolean, while show_dislike is stored as
     * text because its callers pass it through String.valueOf.
     */
    public static void appendExtraData(CellRef cellRef, String key, boolean value) {
        if (cellRef == null || StringUtils.isEmpty(key))
            return;

        String jsonData = cellRef.jsonData;
        JSONObject jsonObject = null;
        try {
            if (!StringUtils.isEmpty(jsonData)) {
                jsonObject = new JSONObject(jsonData);
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(key, value);
            cellRef.jsonData = jsonObject.toString();
        } catch (JSONException e) {
            Logger.d(TAG, "exception in appendExtraData : " + e.toString());
        }
    }

    /**
     * Writes into a caller-supplied JSON object instead of jsonData, so extractCellData can
     * collect every key and serialize once. A null value is skipped, so a missing field never
     * erases an entry carried over from the old snapshot. A failed put is only printed.
     */
    private static <T> void appendExtraData(CellRef cellRef, JSONObject jsonObject, String key, T object) {
        if (object != null) {
            try {
                jsonObject.put(key, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean extractActionAd(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        return true;
    }

    /**
     * Copies action_extra into the field and into the snapshot only when the key exists; otherwise
     * any earlier value stays. Returns false only for null arguments.
     */
    private static boolean extractActionErtra(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has("action_extra")) {
            cellRef.actionExtra = jsonObj.optString("action_extra");
            appendExtraData(cellRef, "action_extra", cellRef.actionExtra);
        }
        return true;
    }

    /**
     * Dispatches on the ad type read by BaseAd.extractType: 1 goes to extractAppAd, 3 to
     * extractActionAd and 5 to extractFormAd. Any other type, a null argument or an exception
     * thrown along the way returns false.
     */
    public static boolean extractAd(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        boolean ret = false;
        if (cellRef != null && jsonObj != null) {
            try {
                switch (BaseAd.extractType(jsonObj)) {
                    case 1:
                        ret = extractAppAd(cellRef, jsonObj, fromNet);
                        break;
                    case 3:
                        ret = extractActionAd(cellRef, jsonObj, fromNet);
                        break;
                    case 5:
                        ret = extractFormAd(cellRef, jsonObj, fromNet);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Logger.e(TAG, "exception in extractAd" + e.toString());
            }
        }
        return ret;
    }

    public static boolean extractAppAd(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        return true;
    }

    /**
     * Maps the whole JSON onto an Article, runs the shared extractCellData pass with fromNet true,
     * then derives the key and the ad display fields. Only TYPE_ARTICLE cells are accepted. A
     * different type, a null argument or a null mapping result returns false. Any exception is
     * logged and also gives false, possibly after some fields were already set.
     */
    public static boolean extractArticle(CellRef cellRef, JSONObject jsonObj) {
        boolean ret = false;
        if (cellRef != null && jsonObj != null && cellRef.cellType == TYPE_ARTICLE) {
            try {
                Article article = JsonUtils.fromJson(jsonObj, Article.class);
                if (article == null) {
                    return ret;
                }
                cellRef.article = article;
                // Must run before the subscription check below, because mIsPgcSubscribed is filled
                // from is_subscribe during this pass.
                extractCellData(cellRef, jsonObj, true);
                // Only ever pushes a true subscription state into the media entry. A false value
                // leaves the entry unchanged.
                if (cellRef.mIsPgcSubscribed && cellRef.article.mediaInfo != null && cellRef.article.mediaInfo.entryItem != null)
                    cellRef.article.mediaInfo.entryItem.setSubscribed(cellRef.mIsPgcSubscribed);
                // Rebuilt with adInfo's ad id, or 0 when there is no adInfo. For example, group
                // 123 with ad 77 in category news gives "123-77-news".
                cellRef.key = article.mGroupId + "-" + (article.adInfo != null ? article.adInfo.adId : 0) + "-" + cellRef.category;
                cellRef.repinTime = article.mUserRepinTime;
                // Runs after extractCellData, so when adInfo exists its tip, label and label style
                // override the values read from top-level JSON keys.
                if (article.adInfo != null) {
                    cellRef.tip = article.adInfo.tip;
                    cellRef.titleMarks = article.adInfo.titleHighlight;
                    cellRef.abstractMarks = article.adInfo.abstractHighlight;
                    cellRef.detailCount = article.adInfo.goDetailCount;
                    cellRef.label = article.adInfo.label;
                    cellRef.labelStyle = article.adInfo.labelStyle;
                }
                // Side effect on global settings: each parsed article updates the timeline-share
                // limit from its own share info.
                extractShareInfo(cellRef.article.shareInfo);
                ret = true;
            } catch (Exception e) {
                Logger.e(TAG, "exception in extractArticle : " + e.toString(), e);
            }
        }
        return ret;
    }

    /**
     * Shared pass for common cell fields. The destination object is seeded from the existing
     * jsonData, or is empty if that text is empty or unparsable. Each recognized field is copied
     * into the cell and into that object. The extractData hook and extractRawAdData receive the
     * same object, and only at the end does it become jsonData. fromNet tells whether nested
     * values arrive as real JSON objects and arrays, or as strings written by an earlier snapshot.
     * Returns false only for a null cell or null JSON.
     */
    public static boolean extractCellData(CellRef cellRef, JSONObject jsonObject, boolean fromNet) {

        boolean ret = false;
        if (cellRef != null && jsonObject != null) {
            String jsonData = cellRef.jsonData;
            JSONObject jsonObjectDest = null;
            try {
                if (!StringUtils.isEmpty(jsonData)) {
                    jsonObjectDest = new JSONObject(jsonData);
                }
                if (jsonObjectDest == null) {
                    jsonObjectDest = new JSONObject();
                }
            } catch (JSONException e) {
                // A corrupt old snapshot is dropped and replaced with an empty object, so the rest
                // of the parse still runs.
                Logger.d(TAG, "exception in appendExtraData : " + e.toString());
                jsonObjectDest = new JSONObject();
            }
            // The icons are reset first. A cell whose JSON lacks them, or whose icon fails to
            // parse, ends with null icons rather than stale ones.
            cellRef.sourceIcon = null;
            cellRef.sourceIconNight = null;
            try {
                if (jsonObject.has("source_icon")) {
                    JSONObject iconJson;
                    // From the network the icon is an object. From a snapshot it is the string
                    // written by the append call below, so it is parsed again. If a network icon
                    // arrives as a string, getJSONObject throws, and the night icon in the same
                    // try block is skipped as well.
                    if (fromNet) {
                        iconJson = jsonObject.getJSONObject("source_icon");
                    } else {
                        String imageInfoString = jsonObject.optString("source_icon");
                        iconJson = new JSONObject(imageInfoString);
                    }
                    cellRef.sourceIcon = ImageInfo.fromJson(iconJson, false);
                    appendExtraData(cellRef, jsonObjectDest, "source_icon", iconJson.toString());
                }
                if (jsonObject.has("source_icon_night")) {
                    JSONObject iconJson;
                    if (fromNet) {
                        iconJson = jsonObject.getJSONObject("source_icon_night");
                    } else {
                        String imageInfoString = jsonObject.optString("source_icon_night");
                        iconJson = new JSONObject(imageInfoString);
                    }
                    cellRef.sourceIconNight = ImageInfo.fromJson(iconJson, false);
                    appendExtraData(cellRef, jsonObjectDest, "source_icon_night", iconJson.toString());
                }
            } catch (JSONException e) {
                Logger.e(TAG, "exception in extractSourceIcon : " + e.toString());
            }
            if (jsonObject.has("source_open_url")) {
                cellRef.sourceOpenUrl = jsonObject.optString("source_open_url");
                appendExtraData(cellRef, jsonObjectDest, "source_open_url", cellRef.sourceOpenUrl);
            }
            if (jsonObject.has("source_avatar")) {
                cellRef.sourceAvatar = jsonObject.optString("source_avatar");
                appendExtraData(cellRef, jsonObjectDest, "source_avatar", cellRef.sourceAvatar);
            }
            try {
                // A missing show_dislike means true. The value is stored as the text "true" or
                // "false", which optBoolean turns back into a boolean on the next load.
                cellRef.showDislike = (!jsonObject.has("show_dislike") || jsonObject.optBoolean("show_dislike"));

                appendExtraData(cellRef, jsonObjectDest, "show_dislike", String.valueOf(cellRef.showDislike));
                JSONArray array = null;
                final String SHOW_DISLIKE_NAME = "filter_words";
                // Snapshot data holds filter_words as text. optString also returns the text of a
                // real array, so this branch handles either form.
                if (!fromNet) {
                    String tmp = jsonObject.optString(SHOW_DISLIKE_NAME);
                    if (!StringUtils.isEmpty(tmp)) {
                        array = new JSONArray(tmp);
                    }
                } else {
                    array = jsonObject.optJSONArray(SHOW_DISLIKE_NAME);
                }

                // Only a present array replaces the words: an empty array clears them, and a
                // missing key keeps the old list. Entries without an id or a name are skipped, so
                // [{"id":"1","name":"x"},{"id":"2"}] yields one word.
                if (array != null) {
                    cellRef.filterWords.clear();

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObj = array.optJSONObject(i);
                        if (jsonObj != null) {
                            String id = jsonObj.optString("id");
                            String name = jsonObj.optString("name");
                            boolean isSelected = jsonObj.optBoolean("is_selected");
                            if (StringUtils.isEmpty(id) || StringUtils.isEmpty(name)) {
                                continue;
                            }

                            FilterWord filterWord = new FilterWord(id, name, isSelected);
                            cellRef.filterWords.add(filterWord);
                        }
                    }

                    appendExtraData(cellRef, jsonObjectDest, SHOW_DISLIKE_NAME, array.toString());
                }

            } catch (Exception ex) {
                Logger.e(TAG, "exception in extractFilterWords : " + ex.toString(), ex);
            }
            // For is_stick, video_style, stick_style, stick_label and gallary_style, a missing key
            // resets the field to its default (false, -1, -1, "", 0) instead of keeping the old
            // value. tip, in contrast, keeps its value when the key is missing.
            if (jsonObject.has("is_stick")) {
                cellRef.is_stick = jsonObject.optBoolean("is_stick");
                appendExtraData(cellRef, jsonObjectDest, "is_stick", cellRef.is_stick);
            } else {
                cellRef.is_stick = false;
            }
            if (jsonObject.has("video_style")) {
                cellRef.videoStyle = jsonObject.optInt("video_style");
                appendExtraData(cellRef, jsonObjectDest, "video_style", cellRef.videoStyle);
            } else {
                cellRef.videoStyle = -1;
            }

            if (jsonObject.has("stick_style")) {
                cellRef.stickStyle = jsonObject.optInt("stick_style");
                appendExtraData(cellRef, jsonObjectDest, "stick_style", cellRef.stickStyle);
            } else {
                cellRef.stickStyle = -1;
            }
            if (jsonObject.has("stick_label")) {
                cellRef.stickLabel = jsonObject.optString("stick_label", "");
                appendExtraData(cellRef, jsonObjectDest, "stick_label", cellRef.stickLabel);
            } else {
                cellRef.stickLabel = "";
            }
            if (jsonObject.has("gallary_style")) {
                cellRef.gallaryStyle = jsonObject.optInt("gallary_style", 0);
                appendExtraData(cellRef, jsonObjectDest, KEY_GALLARY_STYLE, cellRef.gallaryStyle);
            } else {
                cellRef.gallaryStyle = 0;
            }
            if (jsonObject.has("tip")) {
                cellRef.tip = jsonObject.optInt("tip");
                appendExtraData(cellRef, jsonObjectDest, "tip", cellRef.tip);
            }
            // Read without a has() check, so a missing key clears these to "", 0 or false.
            // packCommonParams then writes back only the keys that the source actually contains.
            cellRef.mRecommendReason = jsonObject.optString("reason");
            cellRef.mRecommendUrl = jsonObject.optString("recommend_url");
            cellRef.mSource = jsonObject.optString("source");

            cellRef.mSourceDesc = jsonObject.optString("source_desc");
            cellRef.mSourceDescOpenUrl = jsonObject.optString("source_desc_open_url");

            cellRef.mActionList = JsonUtils.fromJsonArray(jsonObject.optJSONArray("action_list"), ActionItem.class);

            cellRef.mSourceIconStyle = jsonObject.optInt("source_icon_style");
            cellRef.mIsPgcSubscribed = jsonObject.optBoolean("is_subscribe", false);
            cellRef.mVerifiedContent = jsonObject.optString("verified_content");
            cellRef.mUserVerified = jsonObject.optInt("user_verified");
            cellRef.mReadCount = jsonObject.optInt("read_count");
            cellRef.mBrandInfo = jsonObject.optString("brand_info");
            cellRef.mContentDecoration = jsonObject.optString("content_decoration");

            // Puts reason, recommend URL, source, subscription, source description, actions and
            // icon style into the destination, but only for keys present in jsonObject.
            packCommonParams(cellRef, jsonObjectDest, jsonObject);
            if (ChannelUtils.isLocalTestChannel() || Logger.debug()) {
                int pendingCount = ArticleAppData.obtainInstance().pendingCountA;
            }
            // A missing cell_flag falls back to DEFAULT_INFO_FLAG and a missing layout falls back
            // to style 1. They are written to the destination only when fromNet; for a snapshot
            // load, the destination was seeded from the old jsonData and already holds whatever
            // values were stored there.
            cellRef.cellFlag = jsonObject.optInt("cell_flag", DEFAULT_INFO_FLAG);
            cellRef.cellLayoutStyle = jsonObject.optInt("cell_layout_style", CELL_LAYOUT_STYLE_1);
            if (fromNet) {
                appendExtraData(cellRef, jsonObjectDest, "cell_flag", cellRef.cellFlag);
                appendExtraData(cellRef, jsonObjectDest, "cell_layout_style", cellRef.cellLayoutStyle);
            }

            if (jsonObject.has("action_extra")) {
                cellRef.actionExtra = jsonObject.optString("action_extra");
                appendExtraData(cellRef, jsonObjectDest, "action_extra", cellRef.actionExtra);
            }
            if (jsonObject.has("info_desc")) {
                cellRef.descInfo = jsonObject.optString("info_desc");
                appendExtraData(cellRef, jsonObjectDest, "info_desc", cellRef.descInfo);
            }
            // The top-level title goes into mAdTitle, not into the title field.
            if (jsonObject.has("title")) {
                cellRef.mAdTitle = jsonObject.optString("title");
                appendExtraData(cellRef, jsonObjectDest, "title", cellRef.mAdTitle);
            }
            if (jsonObject.has("label")) {
                cellRef.label = jsonObject.optString("label");
                appendExtraData(cellRef, jsonObjectDest, "label", cellRef.label);
            }
            if (jsonObject.has("label_style")) {
                cellRef.labelStyle = jsonObject.optInt("label_style");
                appendExtraData(cellRef, jsonObjectDest, "label_style", cellRef.labelStyle);
            }
            // optString returns the text of a nested object as well, so log_pb parses the same way
            // whether it arrived as an object or as text. If parsing fails, the previous logPb is
            // kept and, when it is non-null, written to the snapshot again.
            if (jsonObject.has("log_pb")) {
                String logPbText = jsonObject.optString("log_pb");
                try {
                    cellRef.logPb = new JSONObject(logPbText);
                } catch (JSONException ignored) {
                    // 解析失败时保留原有的logPb
                }
                appendExtraData(cellRef, jsonObjectDest, "log_pb", cellRef.logPb);
            }
            // Null and empty entries are dropped. An array that is present but empty still
            // replaces statUrlList with an empty list. The snapshot stores the raw array, not the
            // filtered list.
            JSONArray jsonArray = jsonObject.optJSONArray("stat_url_list");

            if (jsonArray != null) {
                int length = jsonArray.length();
                List<String> urlList = new ArrayList<String>(length);
                for (int i = 0; i < length; i++) {
                    final String url = jsonArray.optString(i, null);
                    if (url != null && url.length() > 0) {
                        urlList.add(url);
                    }
                }
                cellRef.statUrlList = urlList;
                appendExtraData(cellRef, jsonObjectDest, "stat_url_list", jsonArray);
            }
            if (jsonObject.has("preload_web")) {
                cellRef.mPreloadWeb = jsonObject.optInt("preload_web");
                appendExtraData(cellRef, jsonObjectDest, "preload_web", cellRef.mPreloadWeb);
            }
            // Only the first element of large_image_list becomes mLargeImage. An empty array or a
            // non-array value changes nothing.
            if (jsonObject.has("large_image_list")) {
                JSONArray imgArray = jsonObject.optJSONArray("large_image_list");
                if (imgArray != null && imgArray.length() > 0) {
                    cellRef.mLargeImage = ImageInfo.fromJson(imgArray.optJSONObject(0), true);
                    appendExtraData(cellRef, jsonObjectDest, "large_image_list", imgArray);
                }
            }
            if (jsonObject.has("middle_image")) {
                JSONObject imgObject = jsonObject.optJSONObject("middle_image");
                cellRef.mMiddleImage = ImageInfo.fromJson(imgObject, false);
                appendExtraData(cellRef, jsonObjectDest, "middle_image", imgObject);
            }
            // mImageInfoList and its snapshot entry change only when at least one image parses;
            // otherwise the old list remains.
            if (jsonObject.has("image_list")) {
                JSONArray imgArray = jsonObject.optJSONArray("image_list");
                List imgList = ImageInfo.optImageList(imgArray, false);
                if (imgList != null && !imgList.isEmpty()) {
                    cellRef.mImageInfoList = imgList;
                    appendExtraData(cellRef, jsonObjectDest, "image_list", imgArray);
                }
            }
            // ugc_recommend is mapped on every load but added to the destination only when
            // fromNet.
            JSONObject ugcRecommendObject = jsonObject.optJSONObject("ugc_recommend");
            if (ugcRecommendObject != null) {
                cellRef.ugcRecommendInfo = JsonManager.getInstance().fromJson(ugcRecommendObject.toString(), UgcRecommendInfo.class);
                if (fromNet) {
                    appendExtraData(cellRef, jsonObjectDest, "ugc_recommend", ugcRecommendObject);
                }
            }
            // Subclass hook. It gets the same destination, so keys it adds are saved by the single
            // assignment below.
            cellRef.extractData(jsonObject, fromNet, jsonObjectDest);
            // Ad parsing runs last because it copies the already extracted sourceAvatar and
            // mSource into the ad objects.
            extractRawAdData(jsonObject, cellRef, jsonObjectDest, fromNet);
            // The only write of jsonData in this pass. Anything put into jsonData during the calls
            // above through the public appendExtraData overloads is replaced by this assignment.
            cellRef.jsonData = jsonObjectDest.toString();
            ret = true;
        }
        return ret;
    }

    /**
     * Reads the common source fields (without brand info and content decoration) and saves them
     * through the two-argument packCommonParams, which parses and rewrites jsonData. Neither
     * argument is null-checked.
     */
    public static void extractCommonParams(CellRef cellRef, JSONObject jsonObj) {
        cellRef.mRecommendReason = jsonObj.optString("reason");
        cellRef.mRecommendUrl = jsonObj.optString("recommend_url");
        cellRef.mSource = jsonObj.optString("source");
        cellRef.mSourceDesc = jsonObj.optString("source_desc");
        cellRef.mSourceDescOpenUrl = jsonObj.optString("source_desc_open_url");
        cellRef.mActionList = JsonUtils.fromJsonArray(jsonObj.optJSONArray("action_list"), ActionItem.class);
        cellRef.mSourceIconStyle = jsonObj.optInt("source_icon_style");
        cellRef.mIsPgcSubscribed = jsonObj.optBoolean("is_subscribe", false);
        cellRef.mVerifiedContent = jsonObj.optString("verified_content");
        cellRef.mUserVerified = jsonObj.optInt("user_verified");
        cellRef.mReadCount = jsonObj.optInt("read_count");
        packCommonParams(cellRef, jsonObj);
    }

    /**
     * Copies info_desc into descInfo and the snapshot only when the key exists. Returns false only
     * for null arguments.
     */
    private static boolean extractDescInfo(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has(INFO_DESC)) {
            cellRef.descInfo = jsonObj.optString(INFO_DESC);
            appendExtraData(cellRef, INFO_DESC, cellRef.descInfo);
        }
        return true;
    }

    /**
     * 解析filter word，数据库中取的是字符串，网络下发的是数组，用fromNet区分
     */
    private static void extractFilterWords(CellRef cellRef, JSONObject jsonObject, boolean fromNet) {
        if (cellRef == null || jsonObject == null) {
            return;
        }
        try {
            cellRef.showDislike = (!jsonObject.has("show_dislike") || jsonObject.optBoolean("show_dislike"));
            // show_dislike goes into jsonData before the array is read, so it is saved even when
            // filter_words is missing or malformed.
            appendExtraData(cellRef, "show_dislike", String.valueOf(cellRef.showDislike));
            JSONArray array = null;
            final String SHOW_DISLIKE_NAME = "filter_words";
            if (!fromNet) {
                String tmp = jsonObject.optString(SHOW_DISLIKE_NAME);
                if (!StringUtils.isEmpty(tmp)) {
                    array = new JSONArray(tmp);
                }
            } else {
                array = jsonObject.optJSONArray(SHOW_DISLIKE_NAME);
            }
            // Unlike the block in extractCellData, an empty or missing array returns here without
            // clearing, so the previous words stay.
            if (array == null || array.length() <= 0) {
                return;
            }
            cellRef.filterWords.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = array.optJSONObject(i);
                if (jsonObj != null) {
                    String id = jsonObj.optString("id");
                    String name = jsonObj.optString("name");
                    boolean isSelected = jsonObj.optBoolean("is_selected");
                    if (StringUtils.isEmpty(id) || StringUtils.isEmpty(name)) {
                        continue;
                    }
                    cellRef.filterWords.add(new FilterWord(id, name, isSelected));
                }
            }
            appendExtraData(cellRef, SHOW_DISLIKE_NAME, array.toString());
        } catch (Exception ex) {
            Logger.e(TAG, "exception in extractFilterWords : " + ex.toString(), ex);
        }
    }

    public static boolean extractFormAd(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        return true;
    }

    /**
     * Same rule as in extractCellData: a missing gallary_style resets the field to 0. The value is
     * appended to jsonData directly.
     */
    private static boolean extractGallaryDisplayStyle(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has(KEY_GALLARY_STYLE)) {
            cellRef.gallaryStyle = jsonObj.optInt(KEY_GALLARY_STYLE, 0);
            appendExtraData(cellRef, KEY_GALLARY_STYLE, cellRef.gallaryStyle);
        } else {
            cellRef.gallaryStyle = 0;
        }
        return true;
    }

    /**
     * Needs a positive id; otherwise it returns false without touching the cell. action_extra and
     * id are set before the card parses, so they remain even when extractFields fails and the
     * method returns false.
     */
    public static boolean extractHuoshanCard(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        boolean ret = false;
        if (cellRef != null && jsonObj != null) {
            long id = 0;
            if (jsonObj.has("id")) {
                id = jsonObj.optLong("id");
            }
            if (id <= 0) {
                return ret;
            }
            if (jsonObj.has("action_extra")) {
                cellRef.actionExtra = jsonObj.optString("action_extra");
            }
            cellRef.id = id;
            HuoshanCardEntity cardEntity = new HuoshanCardEntity();
            ret = cardEntity.extractFields(jsonObj);
            if (ret) {
                cellRef.key = cardEntity.id + "-" + cellRef.category;
                cellRef.huoshanCard = cardEntity;
                // jsonData is replaced with the whole input before extractFilterWords appends to
                // it. Reversing the two steps would lose the show_dislike and filter_words
                // entries.
                cellRef.jsonData = jsonObj.toString();
                extractFilterWords(cellRef, jsonObj, fromNet);
            }
        }
        return ret;
    }

    /**
     * Same cell_flag and layout handling as in extractCellData, but appended directly to jsonData,
     * and only when fromNet.
     */
    private static void extractInfoVisible(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        if (cellRef == null || jsonObj == null) {
            return;
        }
        if (ChannelUtils.isLocalTestChannel() || Logger.debug()) {
            int pendingCount = ArticleAppData.obtainInstance().pendingCountA;
        }
        cellRef.cellFlag = jsonObj.optInt(CELL_FALG, DEFAULT_INFO_FLAG);
        cellRef.cellLayoutStyle = jsonObj.optInt(CELL_LAYOUT_STYLE, CELL_LAYOUT_STYLE_1);
        if (fromNet) {
            appendExtraData(cellRef, CELL_FALG, cellRef.cellFlag);
            appendExtraData(cellRef, CELL_LAYOUT_STYLE, cellRef.cellLayoutStyle);
        }
    }

    /**
     * A missing is_stick resets the flag to false. A present value is appended to jsonData as a
     * JSON boolean.
     */
    private static boolean extractIsStick(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has("is_stick")) {
            cellRef.is_stick = jsonObj.optBoolean("is_stick");
            appendExtraData(cellRef, "is_stick", cellRef.is_stick);
        } else {
            cellRef.is_stick = false;
        }
        return true;
    }

    public static boolean extractLbsAd(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        return true;
    }

    /**
     * Chooses a parser by cellType for cells restored from storage. Huoshan and recommend cards
     * parse with fromNet false, UGC video with fromDb true, and hot search only when the object is
     * a HotSearchCell. Unknown types and any exception return false.
     */
    public static boolean extractOtherFromDb(CellRef cellRef, JSONObject jsonObj) {
        boolean ret = false;
        if (cellRef == null || jsonObj == null) {
            return ret;
        }
        try {
            switch (cellRef.cellType) {
                case TYPE_PANEL:
                    ret = extractPanel(cellRef, jsonObj);
                    break;
                case TYPE_WENDA:
                    ret = extractWenda(cellRef, jsonObj);
                    break;
                case TYPE_HUOSHAN_VIDEO_CARD:
                    ret = extractHuoshanCard(cellRef, jsonObj, false);
                    break;
                case TYPE_UGCVIDEO:
                    ret = extractUGCVideo(cellRef, jsonObj, true);
                    break;
                case TYPE_NEW_RECOMMEND_USER:
                    ret = extractRecommendData(cellRef, jsonObj, false);
                    break;
                case TYPE_HOT_SEARCH:
                    if (cellRef instanceof HotSearchCell) {
                        ret = HotSearchCell.Companion.parse(((HotSearchCell) cellRef), jsonObj);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.e(TAG, "exception in extractOther" + e.toString());
        }
        return ret;
    }

    /**
     * Accepts only TYPE_PANEL cells with a positive id, which also sets key and behotTime. Stick
     * style and label are read first, then jsonData becomes the full input. A parse error is
     * logged and leaves later panel fields at their defaults. The panel is attached, and true
     * returned, only when Panel.isValid() accepts it.
     */
    public static boolean extractPanel(CellRef cellRef, JSONObject jsonObj) {
        boolean ret = false;
        if (cellRef != null && jsonObj != null && cellRef.isPanel()) {
            cellRef.id = jsonObj.optLong("id");
            if (cellRef.id > 0) {
                cellRef.key = cellRef.id + "-" + cellRef.category;
                cellRef.behotTime = jsonObj.optLong("behot_time");
                extractStickStyle(cellRef, jsonObj);
                extractStickLabel(cellRef, jsonObj);
                cellRef.jsonData = jsonObj.toString();
                Panel panel = new Panel();
                try {
                    panel.id = jsonObj.optLong("id");
                    panel.baseUrl = jsonObj.optString("base_url");
                    panel.templateUrl = jsonObj.optString("template_url");
                    jsonObj.optString("template_md5");
                    panel.dataUrl = jsonObj.optString("data_url");
                    panel.dataCallback = jsonObj.optString("data_callback");
                    panel.cellHeight = jsonObj.optInt("cell_height");
                    panel.isDeleted = jsonObj.optBoolean("is_deleted");
                    String templateHtml = jsonObj.optString("template_html");
                    if (!StringUtils.isEmpty(templateHtml)) {
                        panel.templateHtml = templateHtml;
                    }
                    String lastTimestamp = jsonObj.optString("last_timestamp");
                    if (!StringUtils.isEmpty(lastTimestamp)) {
                        // Long.valueOf throws on text that is not a number; the catch below then
                        // also skips data and data_flag. A timestamp of zero or less is ignored.
                        long timestamp = Long.valueOf(lastTimestamp);
                        if (timestamp > 0) {
                            panel.lastTimestamp = timestamp;
                        }
                    }
                    String data = jsonObj.optString("data");
                    if (!StringUtils.isEmpty(data)) {
                        panel.data = new JSONObject(data);
                    }
                    // Boolean.valueOf gives true only for the text true in any letter case; a
                    // missing key gives false.
                    panel.dataFlag = Boolean.valueOf(jsonObj.optString("data_flag"));
                } catch (Exception e) {
                    Logger.e("Panel", "exception in extractFields " + e.toString());
                }
                if (panel.isValid() || !cellRef.isPanel()) {
                    cellRef.panel = panel;
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Needs a positive thread_id. The post parses itself from the JSON, and the key uses post.mId:
     * 9 in category feed gives "9-feed". When list fields are present, flags and layout are reset
     * to 0 as in the post constructor. Returns false for null arguments or a non-positive thread
     * id.
     */
    public static boolean extractPost(CellRef cellRef, JSONObject jsonObj) {
        boolean ret = false;
        if (cellRef != null && jsonObj != null) {
            long threadId = jsonObj.optLong("thread_id");
            if (threadId > 0) {
                TTPost post = new TTPost(threadId);
                post.extractFields(jsonObj);
                cellRef.post = post;
                cellRef.key = post.mId + "-" + cellRef.category;
                cellRef.repinTime = post.mUserRepinTime;
                TTPost.ListFields listFields = post.mListFields;
                if (listFields != null) {
                    cellRef.uiType = listFields.uiType;
                    cellRef.cellFlag = 0;
                    cellRef.cellLayoutStyle = 0;
                    cellRef.mActionList = null;
                }
                // When the embedded user JSON carries is_following, that follow state is passed to
                // the relation module, but only if the module is loaded.
                if (cellRef.post.mUserJson != null && cellRef.post.mUser != null
                        && jsonObj.optJSONObject("user").has("is_following")) {
                    ModuleManager.getModule(IRelationDepend.class);
                    if (ModuleManager.isModuleLoaded(IRelationDepend.class)) {
                        ModuleManager.getModule(IRelationDepend.class)
                                .updateUserRelationShip(cellRef.post.mUser.mId, cellRef.post.mUser.isFollowing);
                    }
                }
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Finds the ad object under raw_ad_data, or under raw_data.raw_ad_data, maps it onto a FeedAd
     * and attaches it to the cell. If neither key exists, or the mapping gives null, it returns
     * without changes. For article cells it also sets the article's ad id and, for button style 1,
     * a VideoButtonAd. The ad JSON then goes into the destination, and the cell is passed to
     * FeedAdDispatcher.
     */
    private static void extractRawAdData(JSONObject jsonObj, CellRef cellRef, JSONObject jsonObjectDest, boolean fromNet) {
        if (jsonObj == null || cellRef == null) {
            return;
        }
        JSONObject jsonObject = jsonObj.optJSONObject("raw_ad_data");
        if (jsonObject == null) {
            JSONObject rawData = jsonObj.optJSONObject("raw_data");
            if (rawData != null) {
                jsonObject = rawData.optJSONObject("raw_ad_data");
            }
        }
        if (jsonObject == null) {
            return;
        }
        FeedAd feedAd = JsonManager.getInstance().fromJson(jsonObject.toString(), FeedAd.class);
        if (feedAd == null) {
            android.arch.a.a.c.a("null FeedAd from gson!");
            return;
        }
        feedAd.extractOthers(jsonObject);
        feedAd.mSourceAvatar = cellRef.sourceAvatar;
        // A fetch time of zero is replaced with the current time, so a value already carried by
        // the ad is not reset.
        if (feedAd.mAdFetchTime == 0) {
            feedAd.mAdFetchTime = System.currentTimeMillis();
        }
        // Steps for article cells only. For button style 1, a separate VideoButtonAd is mapped
        // from the same JSON and given the cell's source and avatar.
        if (cellRef.article != null) {
            if (feedAd.mBtnStyle == 1) {
                VideoButtonAd videoButtonAd = JsonManager.getInstance().fromJson(jsonObject.toString(), VideoButtonAd.class);
                if (videoButtonAd != null) {
                    videoButtonAd.mSourceAvatar = cellRef.sourceAvatar;
                    videoButtonAd.mSource = cellRef.mSource;
                    cellRef.article.videoButtonAd = videoButtonAd;
                }
            }
            Article article = cellRef.article;
            if (jsonObject != null) {
                // The ad id comes from id, falling back to ad_id when id is missing or 0.
                article.adId = jsonObject.optLong("id");
                if (article.adId == 0) {
                    article.adId = jsonObject.optLong("ad_id");
                }
                new AdModel();
                if (jsonObject != null) {
                    String[] urlHolder = new String[1];
                    Object trackElement = jsonObject.opt("track_url_list");
                    if (trackElement == null) {
                        trackElement = jsonObject.opt("track_url");
                    }
                    if (trackElement == null) {
                        trackElement = jsonObject.opt("ad_track_url_list");
                    }
                    if (trackElement == null) {
                        trackElement = jsonObject.opt("ad_track_url");
                    }
                    if (trackElement == null) {
                        trackElement = jsonObject.opt("ad_track");
                    }
                    if (trackElement != null) {
                        BaseAd.parseTrackUrl(trackElement, urlHolder);
                    }
                    Object clickTrackElement = jsonObject.opt("click_track_url_list");
                    if (clickTrackElement == null) {
                        clickTrackElement = jsonObject.opt("click_track_url");
                    }
                    if (clickTrackElement == null) {
                        clickTrackElement = jsonObject.opt("ad_click_track_url_list");
                    }
                    if (clickTrackElement == null) {
                        clickTrackElement = jsonObject.opt("ad_click_track_url");
                    }
                    if (clickTrackElement != null) {
                        BaseAd.parseTrackUrl(clickTrackElement, urlHolder);
                    }
                    Object playTrackElement = jsonObject.opt("play_track_url_list");
                    if (playTrackElement != null) {
                        BaseAd.parseTrackUrl(playTrackElement, urlHolder);
                    }
                    Object activePlayTrackElement = jsonObject.opt("active_play_track_url_list");
                    if (activePlayTrackElement != null) {
                        BaseAd.parseTrackUrl(activePlayTrackElement, urlHolder);
                    }
                    Object effectivePlayTrackElement = jsonObject.opt("effective_play_track_url_list");
                    if (effectivePlayTrackElement != null) {
                        BaseAd.parseTrackUrl(effectivePlayTrackElement, urlHolder);
                    }
                    Object playOverTrackElement = jsonObject.opt("playover_track_url_list");
                    if (playOverTrackElement != null) {
                        BaseAd.parseTrackUrl(playOverTrackElement, urlHolder);
                    }
                    jsonObject.optLong("effective_play_time");
                }
                jsonObject.optInt("track_sdk");
            }
        }
        // open_url is read from the outer cell JSON, not from the ad object, and passed through
        // tryConvertScheme. An empty result leaves the ad's own open URL unchanged.
        String openUrl = AdsAppBaseActivity.tryConvertScheme(jsonObj.optString("open_url"));
        if (!StringUtils.isEmpty(openUrl)) {
            feedAd.mOpenUrl = openUrl;

            if (cellRef.article != null && cellRef.article.videoButtonAd != null) {
                cellRef.article.videoButtonAd.mOpenUrl = openUrl;
            }
        }

        // Fills the ad's source from the cell only when the ad has none of its own.
        if (StringUtils.isEmpty(feedAd.mSource)) {
            feedAd.mSource = cellRef.mSource;
        }
        cellRef.mFeedAd = feedAd;
        // The fetch time is written into the ad JSON itself, so the raw_ad_data entry stored next
        // carries it.
        appendExtraData(cellRef, jsonObject, "ad_fetch_time", Long.valueOf(feedAd.mAdFetchTime));
        appendExtraData(cellRef, jsonObjectDest, "raw_ad_data", jsonObject);
        // Called while extractCellData is still running, before that pass assigns the new
        // jsonData.
        FeedAdDispatcher.getInstance().dispatch(cellRef, fromNet);
    }

    /**
     * Needs raw_data to map to an entity with at least one user card. When fromNet, each card's
     * follow state (is_following equal to 1) is passed to the relation module if it is available,
     * using user id 0 when the card has no info. The key becomes entity id plus category, and
     * jsonData becomes the whole input. A JSONException, for example from a missing raw_data,
     * returns false.
     */
    public static boolean extractRecommendData(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        boolean ret = false;
        if (jsonObj != null) {
            try {
                JSONObject rawData = jsonObj.getJSONObject("raw_data");
                if (rawData == null) {
                    return ret;
                }
                RecommendUserCardEntity entity = JsonManager.getInstance()
                        .fromJson(rawData.toString(), RecommendUserCardEntity.class);
                if (entity == null || entity.userCards == null || entity.userCards.size() == 0) {
                    return ret;
                }
                for (int i = 0; i < entity.userCards.size(); i++) {
                    if (entity.userCards.get(i) != null) {
                        TTUgcUser user = entity.userCards.get(i).getUser();
                        IRelationDepend relationDepend = ModuleManager.getModuleOrNull(IRelationDepend.class);
                        if (relationDepend != null && user != null && fromNet) {
                            long userId = 0;
                            if (user.getInfo() != null) {
                                userId = user.getInfo().getUserId();
                            }
                            relationDepend.updateUserRelationShip(userId,
                                    user.getRelation() != null && user.getRelation().is_following() == 1);
                        }
                    }
                }
                cellRef.mRecommendUserCardEntity = entity;
                cellRef.key = entity.id + "-" + cellRef.category;
                cellRef.jsonData = jsonObj.toString();
                ret = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * An empty share info turns the timeline-share limit off. on_suppress equal to 1 turns it on,
     * and any other value turns it off. Text that is not valid JSON leaves the setting unchanged.
     */
    public static void extractShareInfo(String shareInfo) {
        if (TextUtils.isEmpty(shareInfo)) {
            AppSettingsStore.getInstance();
            AppSettingsStore.setWxLimitTimelineShare(false);
        } else {
            JSONObject shareInfoJson;
            try {
                shareInfoJson = new JSONObject(shareInfo);
                AppSettingsStore.getInstance();
                AppSettingsStore.setWxLimitTimelineShare(shareInfoJson.optInt("on_suppress", 0) == 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies source_avatar into the field and into jsonData only when the key exists.
     */
    private static boolean extractSourceAvatar(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has("source_avatar")) {
            cellRef.sourceAvatar = jsonObj.optString("source_avatar");
            appendExtraData(cellRef, "source_avatar", cellRef.sourceAvatar);
        }
        return true;
    }

    /**
     * Same icon logic as extractCellData, but appended directly to jsonData. Returns false when
     * parsing throws, in which case both icons may be left null.
     */
    private static boolean extractSourceIcon(CellRef cellRef, JSONObject jsonObj, boolean fromNet) {
        boolean ret = false;
        if (cellRef != null && jsonObj != null) {
            cellRef.sourceIcon = null;
            cellRef.sourceIconNight = null;
            try {
                if (jsonObj.has("source_icon")) {
                    JSONObject iconJson;
                    if (fromNet) {
                        iconJson = jsonObj.getJSONObject("source_icon");
                    } else {
                        String imageInfoString = jsonObj.optString("source_icon");
                        iconJson = new JSONObject(imageInfoString);
                    }
                    cellRef.sourceIcon = ImageInfo.fromJson(iconJson, false);
                    appendExtraData(cellRef, "source_icon", iconJson.toString());
                }
                if (jsonObj.has("source_icon_night")) {
                    JSONObject iconJson;
                    if (fromNet) {
                        iconJson = jsonObj.getJSONObject("source_icon_night");
                    } else {
                        String imageInfoString = jsonObj.optString("source_icon_night");
                        iconJson = new JSONObject(imageInfoString);
                    }
                    cellRef.sourceIconNight = ImageInfo.fromJson(iconJson, false);
                    appendExtraData(cellRef, "source_icon_night", iconJson.toString());
                }
                ret = true;
            } catch (JSONException e) {
                Logger.e(TAG, "exception in extractSourceIcon : " + e.toString());
            }
        }
        return ret;
    }

    /**
     * Copies source_open_url only when the key exists; otherwise any earlier value stays.
     */
    private static boolean extractSourceOpenUrl(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has("source_open_url")) {
            cellRef.sourceOpenUrl = jsonObj.optString("source_open_url");
            appendExtraData(cellRef, "source_open_url", cellRef.sourceOpenUrl);
        }
        return true;
    }

    /**
     * Unlike extractCellData, a missing key or an empty array leaves statUrlList untouched.
     * Returns true whenever a non-empty array was found, even if every entry was empty and the
     * resulting list is empty.
     */
    public static boolean extractStatUrlList(CellRef cellRef, JSONObject jsonObj) {
        boolean hasUrlList = false;
        if (cellRef != null && jsonObj != null) {
            if (jsonObj.has("stat_url_list")) {
                JSONArray jsonArray = jsonObj.optJSONArray("stat_url_list");
                if (jsonArray != null && jsonArray.length() != 0) {
                    int length = jsonArray.length();
                    List<String> urlList = new ArrayList<String>(length);
                    for (int i = 0; i < length; i++) {
                        String url = jsonArray.optString(i, null);
                        if ((url != null) && (url.length() > 0)) {
                            urlList.add(url);
                        }
                    }
                    cellRef.statUrlList = urlList;
                    appendExtraData(cellRef, "stat_url_list", jsonArray);
                    hasUrlList = true;
                }
            }
        }
        return hasUrlList;
    }

    /**
     * A missing stick_label resets the label to "" and writes nothing to jsonData.
     */
    private static boolean extractStickLabel(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has("stick_label")) {
            cellRef.stickLabel = jsonObj.optString("stick_label", "");
            appendExtraData(cellRef, "stick_label", cellRef.stickLabel);
        } else {
            cellRef.stickLabel = "";
        }
        return true;
    }

    /**
     * A missing stick_style resets the style to -1. extractPanel relies on this when a panel JSON
     * has no stick data.
     */
    private static boolean extractStickStyle(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has("stick_style")) {
            cellRef.stickStyle = jsonObj.optInt("stick_style");
            appendExtraData(cellRef, "stick_style", cellRef.stickStyle);
        } else {
            cellRef.stickStyle = -1;
        }
        return true;
    }

    /**
     * tip is only overwritten when the key exists, matching extractCellData.
     */
    private static boolean extractTip(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has("tip")) {
            cellRef.tip = jsonObj.optInt("tip");
            appendExtraData(cellRef, "tip", cellRef.tip);
        }
        return true;
    }

    /**
     * The fromDb flag is inverted when passed as extractFilterWords' fromNet argument.
     */
    public static boolean extractUGCVideo(CellRef cellRef, JSONObject jsonObject, boolean fromDb) {
        boolean ret = false;
        if ((cellRef != null) && (jsonObject != null)) {

            // filter_words可能以字符串形式下发，统一转换成数组
            Object object = jsonObject.opt("filter_words");
            // After this conversion, the jsonData saved below holds filter_words as an array in
            // every case.
            if (object != null && !JSONArray.class.isInstance(object) && (object instanceof String)) {
                try {
                    jsonObject.put("filter_words", new JSONArray(object.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The id comes from id, or from group_id if id is missing. A non-positive id returns
            // false without touching the cell.
            long id = 0;
            if (jsonObject.has("id"))
                id = jsonObject.optLong("id");
            else if (jsonObject.has("group_id")) {
                id = jsonObject.optLong("group_id");
            }
            if (id > 0) {
                cellRef.id = id;
                UGCVideoEntity ugcVideoEntity = new UGCVideoEntity(id);
                ugcVideoEntity.extractFields(jsonObject);
                // Succeeds when the entity's id after extractFields is not negative. Key and repin
                // time then come from the entity.
                ret = ugcVideoEntity.id >= 0;
                if (ret) {
                    cellRef.ugcVideoEntity = ugcVideoEntity;
                    cellRef.key = cellRef.ugcVideoEntity.id + "-" + cellRef.category;
                    cellRef.repinTime = cellRef.ugcVideoEntity.mUserRepinTime;
                    // Display mask and layout come from cell_ctrls. Without it only the layout
                    // changes, to style 9, and cellFlag keeps its earlier value.
                    if (cellRef.ugcVideoEntity.cell_ctrls != null) {
                        cellRef.cellFlag = cellRef.ugcVideoEntity.cell_ctrls.cell_flag;
                        cellRef.cellLayoutStyle = cellRef.ugcVideoEntity.cell_ctrls.cell_layout_style;
                    } else {
                        cellRef.cellLayoutStyle = CELL_LAYOUT_STYLE_9;
                    }
                    // Same order as the huoshan card: jsonData is replaced first, so the
                    // filter-word entries appended next are kept.
                    cellRef.jsonData = jsonObject.toString();
                    extractFilterWords(cellRef, jsonObject, !fromDb);
                }
            }
        }
        return ret;
    }

    /**
     * A missing video_style resets the style to -1, which no list-play check accepts.
     */
    private static boolean extractVideoStyle(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        if (jsonObj.has("video_style")) {
            cellRef.videoStyle = jsonObj.optInt("video_style");
            appendExtraData(cellRef, "video_style", cellRef.videoStyle);
        } else {
            cellRef.videoStyle = -1;
        }
        return true;
    }

    /**
     * Returns true for any non-null input. Question, answer and extra are mapped from their nested
     * JSON text and may be null. The id falls back to 0, giving a key such as "0-feed".
     */
    public static boolean extractWenda(CellRef cellRef, JSONObject jsonObj) {
        if (cellRef == null || jsonObj == null) {
            return false;
        }
        WendaEntity entity = new WendaEntity();
        WendaEntity.Question question = JsonManager.getInstance()
                .fromJson(jsonObj.optString("question"), WendaEntity.Question.class);
        WendaEntity.Answer answer = JsonManager.getInstance()
                .fromJson(jsonObj.optString("answer"), WendaEntity.Answer.class);
        WendaEntity.WendaExtra extra = JsonManager.getInstance()
                .fromJson(jsonObj.optString("extra"), WendaEntity.WendaExtra.class);
        entity.question = question;
        entity.answer = answer;
        entity.extra = extra;
        entity.id = jsonObj.optLong("id");
        entity.cursor = jsonObj.optLong("cursor");
        entity.behot_time = jsonObj.optLong("behot_time");
        entity.cell_type = jsonObj.optInt("cell_type");
        cellRef.key = entity.id + "-" + cellRef.category;
        cellRef.wenda = entity;
        cellRef.jsonData = jsonObj.toString();
        return true;
    }

    /**
     * Boxes each int because TextUtils.join needs objects. For example, {10, 25} becomes "10,25",
     * and null or empty input gives "".
     */
    public static String getOtherPersistentTypeStr(int[] types) {
        String joined = "";

        if (types == null || types.length == 0)
            return joined;

        int length = types.length;

        Integer[] tmp = new Integer[length];

        for (int i = 0; i < length; i++) {
            tmp[i] = types[i];
        }

        joined = TextUtils.join(",", tmp);
        return joined;
    }

    /**
     * Binary search requires sOtherPersistentTypeArray to be sorted in ascending order. A type
     * added out of order can be reported as not persistent.
     */
    public static boolean isOtherPersistentType(int cellType) {
        return Arrays.binarySearch(sOtherPersistentTypeArray, cellType) >= 0;
    }

    /**
     * Linear scan of sDislikeTypeArray. For example, TYPE_POST returns true and TYPE_PANEL returns
     * false.
     */
    public static boolean isSupportDislikeType(int cellType) {
        boolean bSupport = false;
        for (int i : sDislikeTypeArray) {
            if (i == cellType) {
                bSupport = true;
                break;
            }
        }
        return bSupport;
    }

    /**
     * Parses jsonData, writes the common fields and serializes it back. A null source writes every
     * key; otherwise only keys the source contains are written. Unlike the three-argument form,
     * this one also writes read_count. Unparsable jsonData is logged and left unchanged.
     */
    public static void packCommonParams(CellRef cellRef, JSONObject jsonObject) {
        String jsonData = cellRef.jsonData;
        JSONObject jsonObjectDest = null;
        try {
            if (!StringUtils.isEmpty(jsonData)) {
                jsonObjectDest = new JSONObject(jsonData);
            }
            if (jsonObjectDest == null) {
                jsonObjectDest = new JSONObject();
            }
            if (jsonObject == null || jsonObject.has("reason"))
                jsonObjectDest.put("reason", cellRef.mRecommendReason);
            if (jsonObject == null || jsonObject.has("recommend_url"))
                jsonObjectDest.put("recommend_url", cellRef.mRecommendUrl);
            if (jsonObject == null || jsonObject.has("source"))
                jsonObjectDest.put("source", cellRef.mSource);
            if (jsonObject == null || jsonObject.has("is_subscribe"))
                jsonObjectDest.put("is_subscribe", cellRef.mIsPgcSubscribed);
            if (jsonObject == null || jsonObject.has("source_desc"))
                jsonObjectDest.put("source_desc", cellRef.mSourceDesc);
            if (jsonObject == null || jsonObject.has("source_desc_open_url"))
                jsonObjectDest.put("source_desc_open_url", cellRef.mSourceDescOpenUrl);
            if (jsonObject == null || jsonObject.has("action_list"))
                jsonObjectDest.put("action_list", JsonUtils.toJsonArray(cellRef.mActionList));
            if (jsonObject == null || jsonObject.has("source_icon_style"))
                jsonObjectDest.put("source_icon_style", cellRef.mSourceIconStyle);
            if (jsonObject == null || jsonObject.has("read_count"))
                jsonObjectDest.put("read_count", cellRef.mReadCount);
            cellRef.jsonData = jsonObjectDest.toString();
        } catch (JSONException e) {
            Logger.d(TAG, "exception in appendExtraData : " + e.toString());
        }
    }

    /**
     * Writes into the given destination without serializing it, and does nothing for a null
     * destination. read_count is not written here. Because JSONObject.put removes a key when given
     * null, a null field clears any stale entry for that key.
     */
    public static void packCommonParams(CellRef cellRef, JSONObject jsonDest, JSONObject jsonSrc) {
        if (jsonDest == null) {
            return;
        }
        try {
            if (jsonSrc == null || jsonSrc.has("reason"))
                jsonDest.put("reason", cellRef.mRecommendReason);
            if (jsonSrc == null || jsonSrc.has("recommend_url"))
                jsonDest.put("recommend_url", cellRef.mRecommendUrl);
            if (jsonSrc == null || jsonSrc.has("source"))
                jsonDest.put("source", cellRef.mSource);
            if (jsonSrc == null || jsonSrc.has("is_subscribe"))
                jsonDest.put("is_subscribe", cellRef.mIsPgcSubscribed);
            if (jsonSrc == null || jsonSrc.has("source_desc"))
                jsonDest.put("source_desc", cellRef.mSourceDesc);
            if (jsonSrc == null || jsonSrc.has("source_desc_open_url"))
                jsonDest.put("source_desc_open_url", cellRef.mSourceDescOpenUrl);
            if (jsonSrc == null || jsonSrc.has("action_list"))
                jsonDest.put("action_list", JsonUtils.toJsonArray(cellRef.mActionList));
            if (jsonSrc == null || jsonSrc.has("source_icon_style"))
                jsonDest.put("source_icon_style", cellRef.mSourceIconStyle);
        } catch (JSONException e) {
            Logger.d(TAG, "exception in appendExtraData : " + e.toString());
        }
    }

    /**
     * Copies parsed display and ad fields from outer onto inner; object and list fields are
     * assigned, not copied. filterWords is refilled in place because the field is final. History
     * dates and counts are copied only when positive, and header texts only when non-null, so
     * otherwise inner keeps its own values. The same object passed twice, or a null argument, does
     * nothing.
     */
    public static void updateItemRefFields(CellRef inner, CellRef outer) {

        if (inner == outer || inner == null || outer == null) {
            return;
        }
        inner.behotTime = outer.behotTime;
        inner.tip = outer.tip;
        inner.titleMarks = outer.titleMarks;
        inner.abstractMarks = outer.abstractMarks;
        inner.detailCount = outer.detailCount;
        inner.mFeedAd = outer.mFeedAd;
        inner.mLargeImage = outer.mLargeImage;
        inner.mMiddleImage = outer.mMiddleImage;
        inner.mImageInfoList = outer.mImageInfoList;
        inner.mAdTitle = outer.mAdTitle;
        inner.label = outer.label;
        inner.labelStyle = outer.labelStyle;
        inner.actionExtra = outer.actionExtra;
        inner.jsonData = outer.jsonData;
        inner.panel = outer.panel;
        inner.videoStyle = outer.videoStyle;
        inner.cellFlag = outer.cellFlag;
        inner.sourceIcon = outer.sourceIcon;
        inner.sourceIconNight = outer.sourceIconNight;
        inner.is_stick = outer.is_stick;
        inner.cardStyle = outer.cardStyle;
        inner.mediaId = outer.mediaId;
        inner.stickLabel = outer.stickLabel;
        inner.stickStyle = outer.stickStyle;
        inner.gallaryStyle = outer.gallaryStyle;
        inner.statUrlList = outer.statUrlList;
        inner.sourceAvatar = outer.sourceAvatar;
        inner.sourceOpenUrl = outer.sourceOpenUrl;
        inner.mRecommendReason = outer.mRecommendReason;
        inner.mRecommendUrl = outer.mRecommendUrl;
        inner.mSource = outer.mSource;
        inner.mSourceDesc = outer.mSourceDesc;
        inner.mSourceDescOpenUrl = outer.mSourceDescOpenUrl;
        inner.mActionList = outer.mActionList;
        inner.mSourceIconStyle = outer.mSourceIconStyle;
        inner.uiType = outer.uiType;
        inner.logPb = outer.logPb;
        inner.showDislike = outer.showDislike;
        inner.filterWords.clear();
        inner.filterWords.addAll(outer.filterWords);
        if (outer.readHistoryDate > 0) {
            inner.readHistoryDate = outer.readHistoryDate;
        }
        if (outer.pushHistoryDate > 0) {
            inner.pushHistoryDate = outer.pushHistoryDate;
        }

        if (outer.readHistoryCount > 0) {
            inner.readHistoryCount = outer.readHistoryCount;
        }

        if (outer.pushHistoryCount > 0) {
            inner.pushHistoryCount = outer.pushHistoryCount;
        }
        if (outer.readHistoryHeaderText != null) {
            inner.readHistoryHeaderText = outer.readHistoryHeaderText;
        }
        if (outer.pushHistoryHeaderText != null) {
            inner.pushHistoryHeaderText = outer.pushHistoryHeaderText;
        }
    }

    /**
     * Also nulls article.adInfo, so later reads of it must allow null.
     */
    @Deprecated
    public void clearTmpFields() {
        // After this, the next appendExtraData starts from an empty JSON object, so earlier
        // snapshot keys are gone.
        jsonData = null;
        if (this.article != null) {
            Article article = this.article;
            article.rawJson = null;
            article.extraText = null;
            article.extraInfo = null;
            article.adInfo = null;
            article.videoPlayInfo = null;
        }
    }

    public void disableAdExprie() {
        if (mFeedAd != null) {
            mFeedAd.disableExpire();
        }
    }

    /**
     * Two cells are equal when they share the runtime class, cellType and key. Other fields are
     * ignored, so two loads of "123-0-news" are equal even with different behotTime.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CellRef cellRef = (CellRef) o;

        if (cellType != cellRef.cellType) {
            return false;
        }

        if (key != null ? !key.equals(cellRef.key) : cellRef.key != null)
            return false;
        return true;
    }

    /**
     * Hook for subclasses, called by extractCellData before ad parsing. Keys a subclass puts into
     * appendData are saved with the snapshot.
     */
    public void extractData(JSONObject jsonObj, boolean fromNet, JSONObject appendData) {
        // 子类在此解析额外的数据
    }

    /**
     * 0 when there is no FeedAd, which is how the other ad checks detect non-ad cells.
     */
    public long getAdId() {
        return mFeedAd == null ? 0 : mFeedAd.mId;
    }

    /**
     * Articles use the article's item key; other persistent types listed in
     * sOtherPersistentTypeArray use key. All other types get null.
     */
    public String getCellIdInDb() {
        String cellId = null;
        switch (cellType) {
            case TYPE_ARTICLE:
                if (article != null) {
                    cellId = article.getItemKey();
                }
                break;
            default:
                if (isOtherPersistentType(cellType)) {
                    cellId = key;
                }
                break;
        }
        return cellId;
    }

    /**
     * Takes the id from the entity that matches cellType. A missing entity, or any type not
     * listed, gives 0.
     */
    public long getId() {
        switch (this.cellType) {
            case TYPE_ARTICLE:
                return this.article != null ? this.article.mGroupId : 0;
            case TYPE_UGCVIDEO:
                return this.ugcVideoEntity != null ? this.ugcVideoEntity.id : 0;
            case TYPE_POST:
                return this.post != null ? this.post.mId : 0;
            case TYPE_HUOSHAN_VIDEO_CARD:
                return this.huoshanCard != null ? this.huoshanCard.id : 0;
            case TYPE_APPAD:
                return getAdId();
            case TYPE_PANEL:
                return this.panel != null ? this.panel.id : 0;
            default:
                return 0;
        }

    }

    @Override
    public JSONObject getImpressionExtras() {
        return null;
    }

    @Override
    public String getImpressionId() {
        return null;
    }

    @Override
    public int getImpressionType() {
        return 0;
    }

    /**
     * Article cells return 3 only with a positive ad id; otherwise they fall through to 1, as does
     * every type not listed.
     */
    public int getItemActionV3Type() {
        switch (this.cellType) {
            case TYPE_ARTICLE:
                if (getAdId() > 0) {
                    return 3;
                }
                break;
            case TYPE_POST:
                return 8;
            case TYPE_PANEL:
                return 7;
            case TYPE_APPAD:
                return 3;
            case TYPE_LBSAD:
                return 3;
        }
        return 1;
    }

    /**
     * Only the article's repin time counts. Post and video cells return 0 here even though their
     * parsers fill the repinTime field.
     */
    public long getItemRepinTime() {
        long repinTime = 0;
        if (this.article != null && this.article.mUserRepinTime > 0)
            repinTime = this.article.mUserRepinTime;
        return repinTime;
    }

    public String getLogExtra() {
        return mFeedAd == null ? null : mFeedAd.mLogExtra;
    }

    @Override
    public long getMinValidDuration() {
        return 0;
    }

    @Override
    public float getMinViewabilityPercentage() {
        return 0.0F;
    }

    @Override
    public long getMinViewablityDuration() {
        return 0;
    }

    /**
     * Only articles, UGC videos and posts return an item; every other type gives null.
     */
    public SpipeItem getSpipeItem() {
        switch (this.cellType) {
            case TYPE_ARTICLE:
                return this.article;
            case TYPE_UGCVIDEO:
                return this.ugcVideoEntity;
            case TYPE_POST:
                return this.post;
            default:
                return null;
        }
    }

    /**
     * The UGC video author's id takes precedence over the post user's id. With neither present,
     * the result is 0.
     */
    @Keep
    public long getUserId() {
        long userId = post != null && post.mUser != null ? post.mUser.mId : 0;
        return ugcVideoEntity != null && ugcVideoEntity.raw_data != null && ugcVideoEntity.raw_data.user != null
                && ugcVideoEntity.raw_data.user.info != null ? ugcVideoEntity.raw_data.user.info.user_id : userId;
    }

    public boolean hasActionList() {
        return mActionList != null && mActionList.size() > 0;
    }

    public boolean hasFilterWords() {
        return filterWords != null && filterWords.size() > 0;
    }

    /**
     * Matches equals by using only cellType and key. For example, type 0 with a null key hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        int result = cellType;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }

    public boolean isAdExpired() {
        return mFeedAd != null && mFeedAd.isExpired();
    }

    public boolean isArticle() {
        return cellType == TYPE_ARTICLE;
    }

    public boolean isArticleCard() {
        return this.articleList != null && this.articleList.size() > 0;
    }

    /**
     * Needs an article with a positive gallery flag and a non-empty image list.
     */
    public boolean isGallaryImage() {
        return this.article != null && this.article.gallaryFlag > 0 && this.article.imageList != null
                && this.article.imageList.size() != 0;
    }

    /**
     * Tests bit 0 of tip. For example, a tip of 1 or 3 is hot, and a tip of 2 is not.
     */
    public boolean isHot() {
        return (this.tip & 1) > 0;
    }

    /**
     * Combines the style check with a real, playable video: the article must be a video with valid
     * video info.
     */
    public boolean isListPlay() {
        return isListPlayStyle() && this.article != null && this.article.isVideoArticle() && this.article.isVideoInfoValid();
    }

    /**
     * Accepts the nine list-play codes, which are every VIDEO_STYLE_ value except 0 (small image)
     * and 1 (large image without list play).
     */
    public boolean isListPlayStyle() {
        return videoStyle == VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_TITLE_ABOVE
                || videoStyle == VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_TITLE_IN
                || videoStyle == VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_TITLE_IN_NO_DIGG
                || videoStyle == VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_MORE_COMMENTS
                || videoStyle == VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_SIX
                || videoStyle == VIDEO_STYLE_AUTHOR_WITH_DIGG
                || videoStyle == VIDEO_STYLE_AUTHOR_WITHOUT_DIGG
                || videoStyle == VIDEO_STYLE_AUTHOR_FOLLOW_WITHOUT_DIGG
                || videoStyle == VIDEO_STYLE_SWITCH_INFOS;
    }

    public boolean isNewInfoLayout() {
        return this.cellLayoutStyle == CELL_LAYOUT_STYLE_4;
    }

    /**
     * Narrower than isListPlayStyle: it also excludes codes 2 and 5, and requires a video article
     * with valid video info.
     */
    public boolean isNewVideoStyle() {
        return this.article != null && this.article.isVideoArticle() && this.article.isVideoInfoValid() && (videoStyle == VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_TITLE_IN || videoStyle == VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_TITLE_IN_NO_DIGG || videoStyle == VIDEO_STYLE_LARGE_IMAGE_LIST_PLAY_SIX || videoStyle == VIDEO_STYLE_AUTHOR_WITH_DIGG || videoStyle == VIDEO_STYLE_AUTHOR_WITHOUT_DIGG || videoStyle == VIDEO_STYLE_AUTHOR_FOLLOW_WITHOUT_DIGG || videoStyle == VIDEO_STYLE_SWITCH_INFOS);
    }

    public boolean isPanel() {
        return this.cellType == TYPE_PANEL;
    }

    /**
     * Tests bit 1 of tip.
     */
    public boolean isRecommend() {
        return (this.tip & 2) > 0;
    }

    public boolean isRightInVideoCardStyle() {
        return (this.cellFlag & FLAG_RIGHT_IN_CARD_VIDEO_STYLE) > 0;
    }

    @Deprecated
    public boolean isShowSourceOutStyle() {
        return (this.cellFlag & FLAG_SOURCE_OUT) > 0;
    }

    public boolean isShowTopInfoLayout() {
        return (this.cellFlag & FLAG_SHOW_TOP_INFO) > 0;
    }

    public boolean isSpipeItem() {
        return cellType == TYPE_ARTICLE || cellType == TYPE_ESSAY;
    }

    /**
     * Needs a positive FeedAd id, plus either an article with a positive ad id or a FeedAd whose
     * type is "web".
     */
    public boolean isTypeArticleAd() {
        return getAdId() > 0 && (article != null && article.adId > 0
                || mFeedAd != null && "web".equals(mFeedAd.mType));
    }

    public boolean isUseRightTopSource() {
        return this.cellLayoutStyle == CELL_LAYOUT_STYLE_3;
    }

    /**
     * Layouts 2 and 3 only. Layout 4 and the UGC video layout 9 are excluded.
     */
    public boolean isUseUgcStyle() {
        return this.cellLayoutStyle == CELL_LAYOUT_STYLE_2 || this.cellLayoutStyle == CELL_LAYOUT_STYLE_3;
    }

    /**
     * True for layouts 3, 4 and 9, and for any larger value.
     */
    public boolean isUserUgcPostStyle() {
        return this.cellLayoutStyle >= CELL_LAYOUT_STYLE_3;
    }

    public boolean needPreloadResource() {
        return mPreloadWeb == 3;
    }

    /**
     * Stores the timestamp in the field and, as text, in jsonData. Zero or negative values are
     * ignored.
     */
    public void setReadTimestamp(long timeStamp) {
        if (timeStamp > 0) {
            readTimeStamp = timeStamp;
            appendExtraData(this, READ_TIME_STAMP, String.valueOf(timeStamp));
        }
    }

    /**
     * The two video flags are independent bits, so a cell can ask for feed autoplay and in-detail
     * play at the same time.
     */
    public boolean shouldAutoPlayVideoInFeed() {
        return (this.cellFlag & FLAG_VIDEO_AUTO_PLAY_IN_FEED) > 0;
    }

    public boolean shouldPlayVideoInDetail() {
        return (this.cellFlag & FLAG_VIDEO_PLAY_IN_DETAIL) > 0;
    }

    public boolean showAbstractFlag() {
        return (this.cellFlag & FLAG_SHOW_ABSTRACT) > 0;
    }

    /**
     * Like digg, source, time and watching count, this is hidden whenever showRecommendReason() is
     * true, whatever the bit says.
     */
    public boolean showCommentCount() {
        return (!showRecommendReason()) && ((this.cellFlag & FLAG_SHOW_COMMENT_COUNT) > 0);
    }

    public boolean showDiggCount() {
        return (!showRecommendReason()) && ((this.cellFlag & FLAG_SHOW_DIGG) > 0);
    }

    /**
     * 是否展示关注按钮
     */
    @Keep
    public boolean showFollowBtn() {
        return (this.cellFlag & FLAG_SHOW_U11_TOP_FOLLOW_BTN) > 0;
    }

    /**
     * True only for an article cell with the reason bit set, a non-empty reason, and
     * either no ad id or an article ad. When true, comment count, digg, source, source head, time
     * and watching count are all hidden.
     */
    public boolean showRecommendReason() {
        return (this.cellType == TYPE_ARTICLE)
                && (article != null)
                && ((getAdId() <= 0) || this.isTypeArticleAd())
                && ((this.cellFlag & FLAG_SHOW_RECOMMEND_REASON) > 0)
                && ((!StringUtils.isEmpty(article.reason)));
    }

    /**
     * 是否展示用户关系
     */
    @Keep
    public boolean showRelation() {
        return (this.cellFlag & FLAG_SHOW_RELATION) > 0;
    }

    public boolean showSource() {
        return ((!showRecommendReason()) && ((this.cellFlag & FLAG_SHOW_SOURCE) > 0));
    }

    /**
     * Ignores cellFlag entirely; only the recommend-reason rule decides.
     */
    public boolean showSourcePgcHead() {
        return (!showRecommendReason());
    }

    public boolean showTime() {
        return (!showRecommendReason()) && ((this.cellFlag & FLAG_SHOW_TIME) > 0);
    }

    @Keep
    public boolean showU11Time() {
        return (this.cellFlag & FLAG_SHOW_U11_TOP_TIME) > 0;
    }

    public boolean showWatchingCount() {
        return (!showRecommendReason()) && ((this.cellFlag & FLAG_SHOW_VOLCANO_WATCHING) > 0);
    }

    /**
     * Rebuilds the key as "groupid-category", dropping the ad-id part that article keys otherwise
     * carry. This also changes equals and hashCode.
     */
    public void updateKey(long groupid) {
        this.key = groupid + "-" + category;
    }

    /**
     * Plain value holder for a text label with an icon URL and a level. This class never reads it.
     */
    public static final class Tag {
        public String text;
        public String iconUrl;
        public int level;

        public Tag(String text, String iconUrl, int level) {
            this.text = text;
            this.iconUrl = iconUrl;
            this.level = level;
        }
    }
}
