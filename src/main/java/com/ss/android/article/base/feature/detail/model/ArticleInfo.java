/*
 * Turns one article's detail-page JSON response into public fields that later code reads.
 * `extractFields` is the only entry point. It first walks the `ordered_info` array, storing each
 * known section in `orderedInfo` under its name. It then reads top-level keys for related content,
 * repins, counts, ads, Q&A data and video extras. Both the ordered `ad` section (when `includeAds`
 * is true) and the top-level `ad` object (when it is false) go through `extractAds`. The like
 * helpers at the end only act once a `like_and_rewards` section has set `likeAndRewards`.
 */
package com.ss.android.article.base.feature.detail.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bytedance.article.common.impression.ImpressionItem;
import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.FormAd;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.model.RelatedVideoCard;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.article.base.feature.model.ArticleSummary;
import com.ss.android.article.base.feature.model.WendaAnswer;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.article.base.feature.update.model.RewardUser;
import com.ss.android.article.base.feature.video.ThirdVideoPartnerData;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.json.JsonExtractor;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.app.AdsAppBaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArticleInfo {
    /**
     * Stamped with the wall-clock time at the start of each `extractFields` call, before any
     * parsing.
     */
    public long loadTimeMillis;
    public String webviewTrackKey;
    public WebLinkInfo adminDebug = null;
    public String context;
    public boolean banComment = false;
    public boolean deleted = false;
    public boolean userDigg;
    public boolean userBury;
    /**
     * The final lists here and below are appended to and never cleared. Calling `extractFields`
     * twice on one instance therefore accumulates entries from both responses.
     */
    public final List<Article> relatedNewsRefs = new ArrayList<Article>();
    private List<Article> relatedVideoRefs = new ArrayList<Article>();
    public final List<Article> relatedGalleries = new ArrayList<Article>();
    public final List<WendaAnswer> relatedWendaAnswers = new ArrayList<WendaAnswer>();
    public final List<ArticleSummary> videoSubjects = new ArrayList<ArticleSummary>();
    public final List<RelatedVideoCard> videoCards = new ArrayList<RelatedVideoCard>();
    public final long groupId;
    public final long itemId;
    public long adId;
    /**
     * Holds the raw `related_gallery` array as received, next to the parsed `relatedGalleries`
     * list.
     */
    public JSONArray relatedGalleryArray = null;
    public int relatedVideoSection = 0;
    /**
     * Gets one entry per `label_list` item that has both a non-empty name and label text.
     */
    private List<EmptyDetailModel> labelList = new ArrayList<EmptyDetailModel>();
    public String landingPageUrl;
    /**
     * Never below `repinUsers.size()` after parsing; see the adjustment after the repin loop.
     */
    private int repinCount = 0;
    private List<SpipeUser> repinUsers = new ArrayList<SpipeUser>();
    /**
     * -1 stands for a count absent from the response, since `optInt` falls back to -1 when
     * parsing.
     */
    public int diggCount = -1;
    public int buryCount = -1;
    public String alertText = null;
    public String shareUrl = null;
    public int groupFlags;
    public String displayUrl = null;
    public String displayTitle = null;
    public String script;
    public JSONObject recomImage;
    /**
     * The typed ad fields from here to `formAd` are set by `extractAds` only when the parsed ad
     * reports `isValid()`. An invalid or absent slot leaves any earlier value in place.
     */
    public DescriptionImageAd bannerAd = null;
    public SingleImageAd imageAd = null;
    public ExternalAd taobaoAd = null;
    public VideoDownloadAd appAd = null;
    public VideoAd mixedAd = null;
    public PhoneVideoAd phoneAd = null;
    public WebImageAd mediaAd = null;
    public SimpleImageAd imageTitlebarAd = null;
    public AppDownloadAd recomAd = null;
    public FormAd formAd = null;
    /**
     * Replaced by a fresh container on every `extractAds` call. It holds each parsed slot whether
     * or not the slot passed validation.
     */
    public AdContainer adContainer;
    public ThirdVideoPartnerData partnerVideo;
    public String shareInfo;

    public MediaUser mediaUser;
    public DetailFlags wendaData;
    public String etag;
    public WendaNextPage wendaNextPage;
    public int videoWatchCount;
    public AdVideoInfo adVideoInfo;
    public VideoButtonAd adButton;
    public String videoLabelHtml;
    public VideoExtendLink videoExtendLink;
    public LikeAndRewards likeAndRewards;
    public List<RelatedNews> relatedNewsItems;
    /**
     * Insertion order follows the server's `ordered_info` array. Values differ per key:
     * `List<RelatedNews>`, `LikeAndRewards`, `AdContainer`, `List<WordLabel>` or `WebLinkInfo`. A
     * repeated name overwrites the value but, as `LinkedHashMap` does, keeps its first position.
     */
    public LinkedHashMap<String, Object> orderedInfo = new LinkedHashMap<String, Object>();
    public String relatedVideoOpenUrl;
    public String relatedVideoTitle;
    public ImageInfo relatedVideoLargeImage;
    public String relatedVideoOuterSchema;
    public long relatedVideoGroupId;
    public long relatedVideoItemId;
    public int relatedVideoAggrType;
    public int maxDisplayCount = 100;

    public ArticleInfo(long groupId, long itemId, long adId) {
        this.groupId = groupId;
        this.itemId = itemId;
        maxDisplayCount = 100;
        this.adId = adId;
    }

    /**
     * Parsed from the `like_and_rewards` ordered section. `setLiked` and `increaseLikeCount` later
     * change it in place.
     */
    public static final class LikeAndRewards {
        public boolean userLike;
        public int likeNum;
        public String rewardsOpenUrl;
        public List<Uri> avatarUris;
        public List<RewardUser> rewardUsers;
    }

    /**
     * One entry of the ordered `related_news` section. It keeps display fields plus a full
     * `Article` extracted from the same JSON object.
     */
    public static final class RelatedNews {
        public String title;
        public String typeName;
        public String openPageUrl;
        public long groupId;
        public long itemId;
        public int aggrType;
        public String imprId;
        public String reason;
        public Article article;
    }
    public int articlePosition;
    private JSONObject logPb;
    /**
     * Built from the `video_extend_link` object. Its parcel form writes the id, four strings, then
     * three booleans as single bytes. The `Parcel` constructor must read them back in exactly that
     * order.
     */
    public static class VideoExtendLink implements Parcelable {
        public final long id;
        public final String url;
        public final String name;
        public final String wapTitle;
        public final String packageName;
        public final boolean openDirect;
        public final boolean isDownloadApp;
        public final boolean openNewPage;

        /**
         * `name` receives the JSON `button_text` value; see the call site at the end of
         * `extractFields`.
         */
        VideoExtendLink(long id, String url, String name, String wapTitle, String packageName,
                        boolean openDirect, boolean isDownloadApp, boolean openNewPage) {
            this.id = id;
            this.url = url;
            this.name = name;
            this.wapTitle = wapTitle;
            this.packageName = packageName;
            this.openDirect = openDirect;
            this.isDownloadApp = isDownloadApp;
            this.openNewPage = openNewPage;
        }

        protected VideoExtendLink(Parcel in) {
            id = in.readLong();
            url = in.readString();
            name = in.readString();
            wapTitle = in.readString();
            packageName = in.readString();
            // A byte of 0 means false; any other byte value means true.
            openDirect = in.readByte() != 0;
            isDownloadApp = in.readByte() != 0;
            openNewPage = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(url);
            dest.writeString(name);
            dest.writeString(wapTitle);
            dest.writeString(packageName);
            dest.writeByte((byte) (openDirect ? 1 : 0));
            dest.writeByte((byte) (isDownloadApp ? 1 : 0));
            dest.writeByte((byte) (openNewPage ? 1 : 0));
        }

        public static final Creator<VideoExtendLink> CREATOR = new VideoExtendLinkCreator();
    }

    /**
     * A keyword label from the ordered `labels` section, reported as an impression item. It uses
     * zero thresholds, no extras, impression type 94, and `gid` as the impression id.
     */
    public static final class WordLabel implements ImpressionItem {
        public String word, link, gid;

        @Override
        public final long getMinValidDuration() {
            return 0;
        }

        @Override
        public final float getMinViewabilityPercentage() {
            return 0;
        }

        @Override
        public final long getMinViewablityDuration() {
            return 0;
        }

        @Override
        public final String getImpressionId() {
            // Defaults to the string "0" when the label JSON has no `gid`, so the id is never null
            // for parsed labels.
            return gid;
        }

        @Override
        public final JSONObject getImpressionExtras() {
            return null;
        }

        @Override
        public final int getImpressionType() {
            return 94;
        }
    }

    /**
     * Raw result of one `extractAds` pass, with one slot per ad key. A slot is set when its key
     * held an object, even if that ad later failed validation.
     */
    public static final class AdContainer {
        public VideoAd mixed;
        public PhoneVideoAd phone;
        public FormAd form;
        public DescriptionImageAd banner;
        public SingleImageAd image;
        public ExternalAd taobao;
        public VideoDownloadAd app;
        public WebImageAd media;
        public SimpleImageAd imageTitlebar;
        public AppDownloadAd imageRecom;
    }

    /**
     * Does nothing for null input. Each known key is parsed independently, so a missing or invalid
     * slot doesn't stop the others from being read.
     */
    private void extractAds(JSONObject jsonAd) {
        if (jsonAd != null) {
            adContainer = new AdContainer();
            JSONObject jsonBanner = jsonAd.optJSONObject("banner");
            if (jsonBanner != null) {
                adContainer.banner = new DescriptionImageAd();
                adContainer.banner.extractFields(jsonBanner);
                if (adContainer.banner.isValid()) {
                    bannerAd = adContainer.banner;
                }
            }
            JSONObject jsonImage = jsonAd.optJSONObject("image");
            if (jsonImage != null) {
                adContainer.image = new SingleImageAd();
                adContainer.image.extractFields(jsonImage);
                if (adContainer.image.isValid()) {
                    imageAd = adContainer.image;
                }
            }
            JSONObject jsonTaobao = jsonAd.optJSONObject("taobaosdk");
            // This slot is parsed only when the app-wide SDK flag is on. Otherwise both the
            // container slot and the typed field stay untouched.
            if (jsonTaobao != null && ArticleAppData.obtainInstance().isTaoBaoSdkEnable()) {
                adContainer.taobao = new ExternalAd();
                adContainer.taobao.extractFields(jsonTaobao);
                if (adContainer.taobao.isValid()) {
                    taobaoAd = adContainer.taobao;
                }
            }
            JSONObject jsonApp = jsonAd.optJSONObject("app");
            if (jsonApp != null) {
                adContainer.app = new VideoDownloadAd();
                adContainer.app.extractFields(jsonApp);
                if (adContainer.app.isValid()) {
                    appAd = adContainer.app;
                }
            }
            JSONObject jsonMixed = jsonAd.optJSONObject("mixed");
            if (jsonMixed != null) {
                adContainer.mixed = new VideoAd();
                adContainer.mixed.extractFields(jsonMixed);
                if (adContainer.mixed.isValid()) {
                    mixedAd = adContainer.mixed;
                }
            }
            JSONObject jsonPhone = jsonAd.optJSONObject("phone");
            if (jsonPhone != null) {
                adContainer.phone = new PhoneVideoAd();
                adContainer.phone.extractFields(jsonPhone);
                if (adContainer.phone.isValid()) {
                    phoneAd = adContainer.phone;
                }
            }
            JSONObject jsonMedia = jsonAd.optJSONObject("media");
            if (jsonMedia != null) {
                adContainer.media = new WebImageAd();
                adContainer.media.extractFields(jsonMedia);
                if (adContainer.media.isValid()) {
                    mediaAd = adContainer.media;
                }
            }
            JSONObject jsonImageTitlebar = jsonAd.optJSONObject("image_titlebar");
            if (jsonImageTitlebar != null) {
                adContainer.imageTitlebar = new SimpleImageAd();
                adContainer.imageTitlebar.extractFields(jsonImageTitlebar);
                if (adContainer.imageTitlebar.isValid()) {
                    imageTitlebarAd = adContainer.imageTitlebar;
                }
            }
            JSONObject jsonImageRecom = jsonAd.optJSONObject("image_recom");
            if (jsonImageRecom != null) {
                // The nested image object is kept even if the recommendation ad itself fails
                // validation below.
                JSONObject jsonImage2 = jsonImageRecom.optJSONObject("image");
                if (jsonImage2 != null) {
                    recomImage = jsonImage2;
                }
                adContainer.imageRecom = new AppDownloadAd();
                adContainer.imageRecom.extractFields(jsonImageRecom);
                if (adContainer.imageRecom.isValid()) {
                    recomAd = adContainer.imageRecom;
                }
            }
            JSONObject jsonForm = jsonAd.optJSONObject("form");
            if (jsonForm != null) {
                adContainer.form = new FormAd();
                adContainer.form.extractFields(jsonForm);
                if (adContainer.form.isValid()) {
                    formAd = adContainer.form;
                }
            }
        }
    }

    /**
     * With `includeAds` true, related videos become typed cards in `videoCards` and ads come only
     * from the ordered `ad` section. With it false, plain related videos go to `relatedVideoRefs`,
     * subjects to `videoSubjects`, and ads to the top-level `ad` object. A `JSONException` from
     * any `getX` call ends parsing at that point, and fields set so far keep their values.
     */
    public final void extractFields(JSONObject data, boolean includeAds) {
        try {
            loadTimeMillis = System.currentTimeMillis();
            webviewTrackKey = data.optString("webview_track_key");
            context = data.optString("context");
            landingPageUrl = data.optString("landing_page_url");
            script = data.optString("script");
            groupFlags = data.optInt("group_flags");
            JSONObject jsonPartnerVideo = data.optJSONObject("partner_video");
            if (jsonPartnerVideo != null) {
                ThirdVideoPartnerData partner = new ThirdVideoPartnerData();
                partner.extractFields(jsonPartnerVideo);
                partnerVideo = partner;
            }
            // Only a positive value counts as a ban, so 0 or a negative number leaves comments
            // open.
            banComment = data.optInt("ban_comment") > 0;
            deleted = data.optInt("delete") > 0;
            AbsApiThread.optBoolean(data, "is_activity", false);
            data.optInt("flags");
            articlePosition = data.optInt("article_position");
            // Sections are handled in array order, and names outside the five cases below are
            // skipped. An entry whose `data` is missing adds nothing to `orderedInfo`, except
            // `admin_debug`, which is always put.
            JSONArray jsonArray = data.optJSONArray("ordered_info");
            if (jsonArray != null) {
                int count = jsonArray.length();
                for (int i = 0; i < count; ++i) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    String name = jsonObject.optString("name");
                    switch (name) {
                        case "related_news":
                            JSONArray newsArray = jsonObject.optJSONArray("data");
                            if (newsArray != null) {
                                List<RelatedNews> newsList = new ArrayList<RelatedNews>();
                                int n2 = newsArray.length();
                                for (int j = 0; j < n2; ++j) {
                                    jsonObject = newsArray.optJSONObject(j);
                                    if (jsonObject != null) {
                                        RelatedNews news = new RelatedNews();
                                        news.title = jsonObject.optString("title");
                                        // `tryConvertScheme` rewrites the open URL before it is
                                        // stored; the same conversion is applied to reward and
                                        // label links below.
                                        news.openPageUrl = AdsAppBaseActivity.tryConvertScheme(jsonObject.optString("open_page_url"));
                                        news.typeName = jsonObject.optString("type_name");
                                        jsonObject.optString("type_color");
                                        jsonObject.optString("type_color_night");
                                        news.groupId = jsonObject.optLong("group_id");
                                        news.itemId = jsonObject.optLong("item_id");
                                        news.aggrType = jsonObject.optInt("aggr_type");
                                        news.imprId = jsonObject.optString("impr_id");
                                        news.reason = jsonObject.optString("reason");
                                        // Builds an `Article` from the same ids. `JsonExtractor`
                                        // then fills its remaining fields from this news object.
                                        Article ref = new Article(news.groupId, news.itemId, news.aggrType);
                                        JsonExtractor.extractObject(jsonObject, ref);
                                        news.article = ref;
                                        newsList.add(news);
                                    }
                                }
                                // The last `related_news` section wins if the array repeats it.
                                relatedNewsItems = newsList;
                                orderedInfo.put(name, newsList);
                            }
                            break;
                        case "like_and_rewards":
                            // `jsonObject` is reused here and in later cases to point at the
                            // nested `data` object. Each case reads its data through this
                            // variable.
                            jsonObject = jsonObject.optJSONObject("data");
                            if (jsonObject != null) {
                                LikeAndRewards likeAndRewards = new LikeAndRewards();
                                likeAndRewards.likeNum = jsonObject.optInt("like_num");
                                likeAndRewards.userLike = jsonObject.optInt("user_like") != 0;
                                jsonObject.optInt("rewards_num");
                                likeAndRewards.rewardsOpenUrl = AdsAppBaseActivity.tryConvertScheme(jsonObject.optString("rewards_open_url"));
                                AdsAppBaseActivity.tryConvertScheme(jsonObject.optString("rewards_list_url"));
                                likeAndRewards.avatarUris = new ArrayList<Uri>();
                                likeAndRewards.rewardUsers = new ArrayList<RewardUser>();
                                JSONArray rewardsArray = jsonObject.optJSONArray("rewards_list");
                                if (rewardsArray != null) {
                                    int n2 = rewardsArray.length();
                                    for (int j = 0; j < n2; ++j) {
                                        jsonObject = rewardsArray.optJSONObject(j);
                                        if (jsonObject != null) {
                                            RewardUser user = RewardUser.parse(jsonObject, true);
                                            if (user != null) {
                                                likeAndRewards.rewardUsers.add(user);
                                            }
                                            // An avatar is added for every object entry, even when
                                            // RewardUser.parse returned null. avatarUris and
                                            // rewardUsers can therefore differ in length and need
                                            // not line up by index.
                                            likeAndRewards.avatarUris.add(Uri.parse(jsonObject.optString("avatar_url")));
                                        }
                                    }
                                }
                                orderedInfo.put(name, likeAndRewards);
                                this.likeAndRewards = likeAndRewards;
                            }
                            break;
                        // Parsed ads are placed into `orderedInfo` as the whole container, not as
                        // individual typed ads.
                        case "ad":
                            jsonObject = jsonObject.optJSONObject("data");
                            if (jsonObject != null) {
                                extractAds(jsonObject);
                                orderedInfo.put(name, adContainer);
                            }
                            break;
                        case "labels":
                            JSONArray labelArray = jsonObject.optJSONArray("data");
                            if (labelArray != null) {
                                List<WordLabel> labels = new ArrayList<>();
                                int n2 = labelArray.length();
                                for (int j = 0; j < n2; ++j) {
                                    jsonObject = labelArray.optJSONObject(j);
                                    WordLabel label = new WordLabel();
                                    label.word = jsonObject.optString("word");
                                    label.link = AdsAppBaseActivity.tryConvertScheme(jsonObject.optString("link"));
                                    // The second argument supplies "0" when `gid` is absent, which
                                    // `getImpressionId` then returns.
                                    label.gid = jsonObject.optString("gid", "0");
                                    labels.add(label);
                                }
                                orderedInfo.put(name, labels);
                            }
                            break;
                        case "admin_debug":
                            jsonObject = jsonObject.optJSONObject("data");
                            if (jsonObject != null) {
                                adminDebug = new WebLinkInfo();
                                adminDebug.parseWebInfo(jsonObject);
                            }
                            // Puts the current `adminDebug`, which is null if no debug data has
                            // been parsed yet. A top-level `admin_debug` object parsed later
                            // replaces the field but not this map entry.
                            orderedInfo.put(name, adminDebug);
                            break;
                    }
                }
            }
            // The first non-null `log_pb` seen is kept across repeated calls.
            if (logPb == null) {
                logPb = data.optJSONObject("log_pb");
            }
            JSONArray jsonWendaArray = data.optJSONArray("related_wenda");
            if (jsonWendaArray != null) {
                int n = jsonWendaArray.length();
                for (int i = 0; i < n; ++i) {
                    // `getJSONObject` throws for a non-object entry, which ends the whole parse
                    // through the outer catch.
                    JSONObject jsonWendaData = jsonWendaArray.getJSONObject(i);
                    if (jsonWendaData != null) {
                        WendaAnswer answer = new WendaAnswer();
                        if (jsonWendaData != null) {
                            answer.answerId = jsonWendaData.optLong("answer_id");
                            answer.questionId = jsonWendaData.optLong("question_id");
                            jsonWendaData.optString("read_count");
                            jsonWendaData.optString("reply_count");
                            answer.title = jsonWendaData.optString("title");
                            jsonWendaData.optLong("answer_user_id");
                            jsonWendaData.optString("answer_user_name");
                            answer.answerAbstract = jsonWendaData.optString("answer_abstract");
                            jsonWendaData.optString("answer_open_url");
                            jsonWendaData.optString("question_open_url");
                            jsonWendaData.optString("answer_user_profile_image_url");
                        }
                        // An answer is kept only when both ids are positive and the title and
                        // abstract are non-empty. For example, `answer_id` 7, `question_id` 0 is
                        // dropped.
                        boolean bWendaData = answer.answerId > 0 && answer.questionId > 0 &&
                                !StringUtils.isEmpty(answer.title) && !StringUtils.isEmpty(answer.answerAbstract);
                        if (bWendaData) {
                            relatedWendaAnswers.add(answer);
                        }
                    }
                }
            }
            // Only entries with a positive `group_id` become `Article` refs. Other fields are
            // copied by `JsonExtractor`.
            JSONArray jsonRelatedNews = data.optJSONArray("related_news");
            if (jsonRelatedNews != null) {
                int n = jsonRelatedNews.length();
                for (int i = 0; i < n; ++i) {
                    JSONObject newsJson = jsonRelatedNews.getJSONObject(i);
                    long groupId = newsJson.optLong("group_id");
                    if (groupId > 0) {
                        long itemId = newsJson.optLong("item_id");
                        int aggrType = newsJson.optInt("aggr_type");
                        Article ref = new Article(groupId, itemId, aggrType);
                        JsonExtractor.extractObject(newsJson, ref);
                        relatedNewsRefs.add(ref);
                    }
                }
            }
            JSONArray jsonRelatedGallery = data.optJSONArray("related_gallery");
            if (jsonRelatedGallery != null) {
                relatedGalleryArray = jsonRelatedGallery;
                int n = jsonRelatedGallery.length();
                for (int i = 0; i < n; ++i) {
                    JSONObject galleryJson = jsonRelatedGallery.getJSONObject(i);
                    long groupId = galleryJson.optLong("group_id");
                    if (groupId > 0) {
                        long itemId = galleryJson.optLong("item_id");
                        int aggrType = galleryJson.optInt("aggr_type");
                        Article ref = new Article(groupId, itemId, aggrType);
                        JsonExtractor.extractObject(galleryJson, ref);
                        relatedGalleries.add(ref);
                    }
                }
            }
            // Chooses between the typed-card path for `related_video_toutiao` entries and the
            // plain article-list path in the else branch.
            if (includeAds) {
                JSONArray jsonRelatedVideo = data.optJSONArray("related_video_toutiao");
                if (jsonRelatedVideo != null) {
                    int n = jsonRelatedVideo.length();
                    for (int i = 0; i < n; ++i) {
                        JSONObject jsonVideo = jsonRelatedVideo.getJSONObject(i);
                        // Passing null as the fallback keeps a missing `log_extra` as null rather
                        // than an empty string.
                        String logExtra = jsonVideo.optString("log_extra", null);
                        String cardType = jsonVideo.optString("card_type");
                        // Both "video_subject" and "album" become card type 1 carrying a
                        // ArticleSummary (album) and no article.
                        if (StringUtils.equal(cardType, "video_subject") || StringUtils.equal(cardType, "album")) {
                            RelatedVideoCard card = new RelatedVideoCard(1);
                            card.album = new ArticleSummary();
                            card.album.fillFromJson(jsonVideo);
                            card.logExtra = logExtra;
                            videoCards.add(card);
                        } else if (TextUtils.equals(cardType, "ad_textlink")
                                || TextUtils.equals(cardType, "ad_video")) {
                            // 3 marks a text link ad, 4 a video ad
                            int cardTypeAd = TextUtils.equals(cardType, "ad_textlink") ? 3 : 4;
                            // A video ad needs a positive group id before anything is parsed. A
                            // text link ad may go on with group id 0.
                            long groupId = jsonVideo.optLong("group_id");
                            if (cardTypeAd == 4 && groupId <= 0) {
                                continue;
                            }
                            long itemId = jsonVideo.optLong("item_id");
                            int aggrType = jsonVideo.optInt("aggr_type");
                            RelatedVideoCard card = new RelatedVideoCard(cardTypeAd);
                            card.showTag = jsonVideo.optString("show_tag");
                            card.logExtra = logExtra;
                            // If building the article or the ad throws, the exception is
                            // swallowed. The card then fails the checks below because `article` or
                            // `ad` is still null.
                            try {
                                Article ref = new Article(groupId, itemId, aggrType);
                                JsonExtractor.extractObject(jsonVideo, ref);
                                card.article = ref;
                                card.ad = new TypedAd(cardTypeAd);
                                card.ad.extractFields(jsonVideo);
                            } catch (Exception e) {

                            }
                            // An ad card is dropped unless its article has a large image, a title
                            // and a source.
                            if (card.article == null || card.article.largeImage == null
                                    || TextUtils.isEmpty(card.article.title) || TextUtils.isEmpty(card.article.source)) {
                                continue;
                            }
                            // It also needs an ad id above 0. A text link ad (type 3) additionally
                            // needs a web URL, while a video ad (type 4) does not.
                            if (card.ad == null || card.ad.mId <= 0 || (cardTypeAd == 3 && TextUtils.isEmpty(card.ad.mWebUrl))) {
                                continue;
                            }
                            videoCards.add(card);
                        } else {
                            long groupId = jsonVideo.optLong("group_id");
                            if (groupId <= 0) {
                                continue;
                            }
                            long itemId = jsonVideo.optLong("item_id");
                            int aggrType = jsonVideo.optInt("aggr_type");
                            // Card type 0 is a plain `video` entry. Any other unmatched card type
                            // becomes type 2.
                            int cardTypeVideo = StringUtils.equal(cardType, "video") ? 0 : 2;
                            RelatedVideoCard card = new RelatedVideoCard(cardTypeVideo);
                            card.article = new Article(groupId, itemId, aggrType);
                            JsonExtractor.extractObject(jsonVideo, card.article);
                            // Ad fields are optional for these cards. A parse failure is ignored
                            // and the card is still added with whatever `card.ad` holds.
                            try {
                                card.ad = new TypedAd(cardTypeVideo);
                                card.ad.extractFields(jsonVideo);
                            } catch (Exception e) {

                            }
                            card.showTag = jsonVideo.optString("show_tag");
                            card.logExtra = logExtra;
                            videoCards.add(card);
                        }
                    }
                }
            } else {
                JSONArray jsonRelatedVideo = data.optJSONArray("related_video_toutiao");
                if (jsonRelatedVideo != null) {
                    int n = jsonRelatedVideo.length();
                    for (int i = 0; i < n; ++i) {
                        JSONObject videoJson = jsonRelatedVideo.getJSONObject(i);
                        long groupId = videoJson.optLong("group_id");
                        if (groupId > 0) {
                            long itemId = videoJson.optLong("item_id");
                            int aggrType = videoJson.optInt("aggr_type");
                            Article ref = new Article(groupId, itemId, aggrType);
                            JsonExtractor.extractObject(videoJson, ref);
                            relatedVideoRefs.add(ref);
                        }
                    }
                }
                JSONArray jsonVideoSubjects = data.optJSONArray("video_subject");
                if (jsonVideoSubjects != null) {
                    // Subject entries are all added without filtering. A non-object entry throws
                    // and ends the parse.
                    for (int i = 0; i < jsonVideoSubjects.length(); ++i) {
                        JSONObject subjectJson = jsonVideoSubjects.getJSONObject(i);
                        ArticleSummary subject = new ArticleSummary();
                        subject.fillFromJson(subjectJson);
                        videoSubjects.add(subject);
                    }
                }
                // A single `album` object is appended to the same `videoSubjects` list after any
                // subjects from the array.
                JSONObject jsonAlbum = data.optJSONObject("album");
                if (jsonAlbum != null) {
                    ArticleSummary subject = new ArticleSummary();
                    subject.fillFromJson(jsonAlbum);
                    videoSubjects.add(subject);
                }
            }
            // 0 is used when the key is absent.
            relatedVideoSection = data.optInt("related_video_section", 0);
            JSONObject jsonRelatedVideo = data.optJSONObject("related_video");
            if (jsonRelatedVideo != null) {
                relatedVideoOpenUrl = jsonRelatedVideo.optString("open_page_url");
                relatedVideoTitle = jsonRelatedVideo.optString("title");
                jsonRelatedVideo.optBoolean("show_video_icon");
                relatedVideoOuterSchema = jsonRelatedVideo.optString("outer_schema");
                relatedVideoGroupId = jsonRelatedVideo.optLong("group_id");
                relatedVideoItemId = jsonRelatedVideo.optLong("item_id");
                relatedVideoAggrType = jsonRelatedVideo.optInt("aggr_type");
                jsonRelatedVideo.optString("section_title");
                JSONObject jsonImageInfo = jsonRelatedVideo.optJSONObject("large_image");
                if (jsonImageInfo != null) {
                    // `relatedVideoLargeImage` stays at its previous value when `large_image` is
                    // missing.
                    relatedVideoLargeImage = ImageInfo.fromJson(jsonImageInfo, true);
                }
            }

            repinCount = data.optInt("repin_user_count", 0);
            JSONArray jsonRepinUsers = data.optJSONArray("repin_users");
            if (jsonRepinUsers != null) {
                int n = jsonRepinUsers.length();
                for (int i = 0; i < n; ++i) {
                    JSONObject userJson = jsonRepinUsers.getJSONObject(i);
                    // `getLong` throws when `user_id` is missing or not numeric, ending the whole
                    // parse rather than skipping the entry.
                    long userId = userJson.getLong("user_id");
                    if (userId > 0) {
                        SpipeUser user = new SpipeUser(userId);
                        user.mAvatarUrl = userJson.optString("avatar_url");
                        repinUsers.add(user);
                    }
                    // At most 5 users with positive ids are collected. The loop stops as soon as
                    // the fifth one is added.
                    if (repinUsers.size() >= 5)
                        break;
                }
            }
            // Keeps the reported count at least as large as the users listed. For example,
            // `repin_user_count` 2 with 4 valid users gives 4.
            if (repinCount < repinUsers.size())
                repinCount = repinUsers.size();

            JSONArray jsonLabelList = data.optJSONArray("label_list");
            if (jsonLabelList != null) {
                int n = jsonLabelList.length();
                for (int i = 0; i < n; ++i) {
                    JSONObject labelJson = jsonLabelList.getJSONObject(i);
                    // Both keys are read with `getString`, so an item missing either one throws
                    // and ends the parse. Empty values only skip the item.
                    String labelName = labelJson.getString("name");
                    String labelTxt = labelJson.getString("label");
                    if (StringUtils.isEmpty(labelName)
                            || StringUtils.isEmpty(labelTxt)) {
                        continue;
                    }
                    labelList.add(new EmptyDetailModel());
                }
            }

            // `optBoolean` defaults to false when the flag is absent.
            userDigg = AbsApiThread.optBoolean(data, "user_digg", false);
            userBury = AbsApiThread.optBoolean(data, "user_bury", false);
            // userDigg and userBury can't be true at the same time
            if (userDigg)
                userBury = false;
            diggCount = data.optInt("digg_count", -1);
            buryCount = data.optInt("bury_count", -1);
            data.optInt("repin_count", -1);
            data.optInt("comment_count", -1);
            AbsApiThread.optBoolean(data, "user_like", false);
            data.optInt("like_count", -1);
            data.optString("like_desc", null);
            // These string fields use null, not an empty string, when their keys are missing.
            alertText = data.optString("alert_text", null);
            data.optInt("info_flag", 0);
            shareUrl = data.optString("share_url", null);
            displayUrl = data.optString("display_url", null);
            displayTitle = data.optString("display_title", null);
            data.optString("action_desc", null);
            data.optJSONObject("log_pb");
            JSONObject jsonShareInfo = data.optJSONObject("share_info");
            if (jsonShareInfo != null) {
                // Kept as serialized JSON text rather than as an object.
                shareInfo = jsonShareInfo.toString();
            }
            JSONObject jsonArticleLink = data.optJSONObject("link");
            if (jsonArticleLink != null) {
                jsonArticleLink.optString("text");
                jsonArticleLink.optString("url");
            }
            // Top-level ads are parsed only in the non-ads mode. In ads mode they come from the
            // ordered `ad` section instead.
            if (!includeAds) {
                JSONObject jsonAd = data.optJSONObject("ad");
                if (jsonAd != null) {
                    extractAds(jsonAd);
                }
            }
            // A top-level debug object overrides `adminDebug` from the ordered section but leaves
            // `orderedInfo` unchanged.
            JSONObject jsonAdminDebug = data.optJSONObject("admin_debug");
            if (jsonAdminDebug != null) {
                adminDebug = new WebLinkInfo();
                adminDebug.parseWebInfo(jsonAdminDebug);
            }
            JSONObject jsonForumLink = data.optJSONObject("forum_link");
            if (jsonForumLink != null) {
                String afUrl = jsonForumLink.optString("url");
                String afTxt = jsonForumLink.optString("text");
                if (!StringUtils.isEmpty(afUrl)) {
                    StringUtils.isEmpty(afTxt);
                }
            }
            JSONObject jsonMediaInfo = data.optJSONObject("media_info");
            // Passed through even when `media_info` is absent, so the result depends on how
            // `MediaUser.fromJson` handles null.
            mediaUser = MediaUser.fromJson(jsonMediaInfo);

            data.optInt("is_wenda");
            etag = data.optString("etag");
            JSONObject next_item_struct = data.optJSONObject("next_item_struct");
            // `wendaNextPage` must be extracted before the Q&A object is read. Its values are
            // written into that object next.
            wendaNextPage = WendaNextPage.extract(next_item_struct);
            JSONObject jsonWendaData = data.optJSONObject("wenda_data");
            // The next-page values are copied in before `rawJson` is taken below, so the stored
            // raw text includes them.
            if (wendaNextPage != null && jsonWendaData != null) {
                jsonWendaData.put("all_answer_text", wendaNextPage.all_answer_text);
                jsonWendaData.put("next_answer_schema", wendaNextPage.next_answer_schema);
                jsonWendaData.put("next_answer_text", wendaNextPage.next_answer_text);
                jsonWendaData.put("has_next", wendaNextPage.has_next);
            }
            DetailFlags flags;
            // `wendaData` ends up null whenever the response has no `wenda_data` object, clearing
            // any earlier value.
            if (jsonWendaData == null) {
                flags = null;
            } else {
                flags = new DetailFlags();
                flags.rawJson = jsonWendaData.toString();
                jsonWendaData.optString("next_answer_schema");
                jsonWendaData.optString("all_answer_text");
                jsonWendaData.optString("next_answer_text");
                jsonWendaData.optBoolean("has_next");
                flags.answerId = jsonWendaData.optString("ansid");
                jsonWendaData.optInt("ans_count");
                flags.diggCount = jsonWendaData.optInt("digg_count");
                jsonWendaData.optInt("brow_count");
                // As with `ban_comment`, only positive values set these flags.
                flags.banComment = jsonWendaData.optInt("is_ban_comment") > 0;
                jsonWendaData.optInt("is_concern_user");
                jsonWendaData.optInt("is_digg");
                flags.answerDeleted = jsonWendaData.optInt("is_answer_delete") > 0;
                jsonWendaData.optInt("is_question_delete");
                // Permission flags stay false unless a `perm` key is present.
                if (jsonWendaData.has("perm")) {
                    JSONObject jsonPerm = jsonWendaData.optJSONObject("perm");
                    flags.canBanComment = jsonPerm.optInt("can_ban_comment") > 0;
                    flags.canDeleteAnswer = jsonPerm.optInt("can_delete_answer") > 0;
                    flags.canDeleteComment = jsonPerm.optInt("can_delete_comment") > 0;
                    jsonPerm.optInt("can_post_answer");
                    jsonPerm.optInt("can_comment_answer");
                    jsonPerm.optInt("can_digg_answer");
                }
            }
            wendaData = flags;
            videoWatchCount = data.optInt("video_watch_count");
            videoLabelHtml = data.optString("video_label_html");
            JSONObject jsonAdVideoInfo = data.optJSONObject("ad_video_info");
            // Unlike most fields, `adVideoInfo` and `adButton` are reset to null when absent, so a
            // later call clears earlier values.
            if (jsonAdVideoInfo != null) {
                adVideoInfo = new AdVideoInfo();
                if (jsonAdVideoInfo != null) {
                    adVideoInfo.name = jsonAdVideoInfo.optString("name");
                    adVideoInfo.desc = jsonAdVideoInfo.optString("desc");
                    adVideoInfo.iconUrl = jsonAdVideoInfo.optString("icon_url");
                    adVideoInfo.url = jsonAdVideoInfo.optString("url");
                }
            } else {
                adVideoInfo = null;
            }
            JSONObject jsonAdButton = data.optJSONObject("ad_button");
            if (jsonAdButton != null) {
                // The object is turned back into text and bound to `VideoButtonAd` by the shared
                // JSON manager.
                adButton = JsonManager.getInstance().fromJson(jsonAdButton.toString(), VideoButtonAd.class);
            } else {
                adButton = null;
            }
            if (data != null) {
                JSONObject jsonExtendLink = data.optJSONObject("video_extend_link");
                if (jsonExtendLink != null) {
                    long linkId = jsonExtendLink.optLong("id");
                    String linkUrl = jsonExtendLink.optString("url");
                    String buttonText = jsonExtendLink.optString("button_text");
                    String wapTitle = jsonExtendLink.optString("wap_title");
                    int openDirect = jsonExtendLink.optInt("open_direct");
                    int isDownloadApp = jsonExtendLink.optInt("is_download_app");
                    int openNewPage = jsonExtendLink.optInt("open_new_page");
                    String packageName = jsonExtendLink.optString("package_name");
                    // Only the exact value 1 counts as true for the three flags. For example,
                    // `open_direct` 2 gives false.
                    videoExtendLink = new VideoExtendLink(linkId, linkUrl, buttonText, wapTitle, packageName,
                            openDirect == 1, isDownloadApp == 1, openNewPage == 1);
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Has no effect until a `like_and_rewards` section has been parsed.
     */
    public final void setLiked(boolean isLiked) {
        if (likeAndRewards != null) {
            likeAndRewards.userLike = isLiked;
        }
    }

    /**
     * Returns false when no like data was parsed.
     */
    public final boolean isLiked() {
        return likeAndRewards != null && likeAndRewards.userLike;
    }

    /**
     * Adds one to the parsed like count. It is skipped when no like data exists and does not touch
     * `userLike`.
     */
    public final void increaseLikeCount() {
        if (likeAndRewards != null) {
            likeAndRewards.likeNum++;
        }
    }
}
