/*
 * Binds one related-video row. bind or bindCard takes an Article, fills the title, and picks a
 * large image, a three-image strip or a right thumbnail from the network state and the load-image
 * preference. It then applies font size, right padding and night-mode styling, in that order.
 * initViews must run first, because every later step reads the views it finds. The large and
 * three-image containers are inflated on first use, added to titleLayout and reused on later
 * binds. Clicks on titleLayout reach onItemClick through RelatedVideoClickListener, which marks
 * the article read, logs the click, and opens an external schema, a URL or a detail activity.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.detail2.DetailContext;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.detail2.view.NewVideoDetailActivity;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ItemHolder;
import com.ss.android.article.base.feature.model.RelatedVideoCard;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.detail.R;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.nightmode.NightModeHelper;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class RelatedVideoViewHolder {

    /**
     * Used for inflating containers, reading resources and starting activities from onItemClick.
     */
    public Context context;
    /**
     * Queried in bindImages for Wi-Fi and connectivity state, which decide the image layout.
     */
    private NetworkMonitor helper;
    /**
     * Supplies loadImagePref for the image layout choice and the font size preference for
     * applyFontSize.
     */
    private ArticleAppData appSettings;
    private Resources resources;
    private ImageViewLoader imageLoader;
    private ImageViewLoader largeImageLoader;

    /**
     * Thumbnail size applied to the right image, its cover and each of the three strip images.
     */
    public final int thumbWidth;
    public int thumbHeight;
    /**
     * Bounds for the large image: its height is scaled to maxWidth and then capped at maxHeight.
     */
    private int maxWidth;
    private int maxHeight;

    /**
     * {@link ItemHolder}
     */
    public Article model;
    /**
     * Copied from item.type on every bind, even when the item is then rejected; a value of 2 makes
     * ad clicks log an embeded_ad click event.
     */
    private int sourceType;
    /**
     * Group id of the hosting page; it is added as from_gid to the detail intent only when
     * positive.
     */
    private long fromGroupId;

    /**
     * When equal to DISPLAY_MODE_VIDEO, the row shows the watch count instead of the comment count
     * and drops titleLayout's horizontal padding.
     */
    private int displayMode;

    /**
     * Title sizes in sp, indexed by the font size preference; any index outside 0 to 3 falls back
     * to index 0, which gives 17.
     */
    private static int[] FONT_SIZES = {
        17, 16, 18, 19
    };

    /**
     * Night-mode state last applied; updateNightMode restyles only when
     * ArticleAppData.isSdkReady() differs from it.
     */
    private boolean nightMode = false;
    /**
     * Set by bindImages and read by applyTitlePadding, so bindImages must run before the padding
     * is applied.
     */
    private boolean rightImageShown = false;

    public static int DISPLAY_MODE_VIDEO = 2;

    protected RelativeLayout titleLayout; // 标题整个layout
    private View textLayout; // 文字内容layout，包括title，source，tag等
    public TextView titleView; // 标题
    private ViewGroup largeImageContainer; // 大图模式layout
    private View multiImageContainer; // 三图模式layout
    private NightModeAsyncImageView rightImage; // 右侧图片
    private NightModeAsyncImageView largeImage; // 大图模式图片

    private NightModeAsyncImageView imageItem0; // 三图模式第一张图片
    private NightModeAsyncImageView imageItem1; // 三图模式第二张图片
    private NightModeAsyncImageView imageItem2; // 三图模式第三张图片

    protected DrawableButton largeVideoTime; // 大图模式视频时长
    protected TextView tagView; // 标签栏
    public TextView sourceView; // 来源栏
    public TextView commentCountView; // 评论数目

    public DrawableButton rightVideoTime; // 右侧图片上的视频时长
    /**
     * Package-private so RelatedVideoImageListener can hide it when the image finishes or fails.
     */
    ImageView rightImageCover; // 右侧图片的遮罩，在加载完成之前显示
    /**
     * Sent as log_extra on ad clicks, with "{}" when empty, and copied to the model's extraInfo.
     */
    String logExtra;
    /**
     * Shown in tagView only for video articles that display the right image, and only when
     * non-empty.
     */
    String tagText;

    /**
     * The three strip images in order; it exists only after the strip container has been inflated
     * and is walked by resetImageTags.
     */
    private ImageView[] multiImages;

    /**
     * A single instance per holder, attached to titleLayout in initViews.
     */
    private final View.OnClickListener clickListener = new RelatedVideoClickListener(this);

    /**
     * Weak, so the holder does not keep the related view reachable; onItemClick calls onResume on
     * it only if it is still present.
     */
    private WeakReference<VideoDetailRelatedView> listenerRef;

    public RelatedVideoViewHolder(Context context, NetworkMonitor helper,
            ImageViewLoader imageLoader, ImageViewLoader largeImageLoader,
            final int thumbWidth, int thumbHeight, int maxWidth, int maxHeight,
            VideoDetailRelatedView listener) {
        this.context = context;
        this.helper = helper;
        AccountSession.getInstance();
        appSettings = ArticleAppData.obtainInstance();
        // Starting from the current state means the first updateNightMode call restyles nothing
        // unless the state has changed since construction.
        nightMode = ArticleAppData.isSdkReady();
        resources = context.getResources();

        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.imageLoader = imageLoader;
        this.largeImageLoader = largeImageLoader;
        this.listenerRef = new WeakReference<VideoDetailRelatedView>(listener);
    }

    /**
     * Returns the ImageInfo stored under tag_image_info only when the view exists and is VISIBLE
     * and the tag really is an ImageInfo; hidden or invisible views yield null, so resetImageTags
     * skips them.
     */
    private static ImageInfo getImageInfo(ImageView imageView) {
        final ImageInfo imageInfo = (imageView != null && imageView.getVisibility() == View.VISIBLE
                ? ((imageView.getTag(R.id.tag_image_info) instanceof ImageInfo)
                ? (ImageInfo) imageView.getTag(R.id.tag_image_info)
                : null)
                : null);
        return imageInfo;
    }

    /**
     * A non-positive width or height leaves that dimension as it is, so setViewSize(largeImage, 0,
     * h) changes only the height; a view without layout params is left alone.
     */
    private static void setViewSize(ImageView imageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams != null) {
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }

            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * A non-null info with a non-null mKey makes the view visible, enabled and tagged, and resets
     * the background level to 0. A null info or a null key clears the view's tag and makes it
     * INVISIBLE, which keeps its layout slot so the strip keeps its spacing.
     */
    private void bindImage(NightModeAsyncImageView imageView, ImageInfo imageInfo) {
        android.arch.a.a.c.a(imageView, imageInfo, new RelatedVideoImageListener(this));

        boolean bind = imageInfo != null;
        if (bind) {
            if (imageInfo.mKey != null) {
                UIUtils.setViewVisibility(imageView, View.VISIBLE);
                imageView.setEnabled(true);
                imageView.setTag(R.id.tag_image_info, imageInfo);

                Drawable bg = imageView.getBackground();
                if (bg != null) {
                    bg.setLevel(0);
                }
            } else {
                bind = false;
            }
        }
        if (!bind) {
            imageView.setTag(null);

            UIUtils.setViewVisibility(imageView, View.INVISIBLE);
        }
    }

    /**
     * Must run before bind, updateNightMode or bindImages, which all use these views. right_image
     * must exist because it is resized here and used unconditionally later; the cover is optional.
     */
    public void initViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.title);
        titleLayout = (RelativeLayout) rootView.findViewById(R.id.title_layout);

        textLayout = rootView.findViewById(R.id.text_layout);

        rightImage = (NightModeAsyncImageView) rootView.findViewById(R.id.right_image);
        rightImageCover = (ImageView) rootView.findViewById(R.id.right_image_cover);
        rightVideoTime = (DrawableButton) rootView.findViewById(R.id.right_video_time); // 时间文字控件
        tagView = (TextView) rootView.findViewById(R.id.video_tag);
        sourceView = (TextView) rootView.findViewById(R.id.video_source);
        commentCountView = (TextView) rootView.findViewById(R.id.video_comment_count);

        setViewSize(rightImage, thumbWidth, thumbHeight);
        if (rightImageCover != null) {
            setViewSize(rightImageCover, thumbWidth, thumbHeight);
        }

        titleLayout.setOnClickListener(clickListener);
    }

    public void bind(ItemHolder item, long fromGroupId, int displayMode) {
        Article article = item.header;
        // Assigned before the guard below, so a rejected item still overwrites sourceType.
        sourceType = item.type;

        // Items with no article or a non-positive group id are ignored, and the row keeps whatever
        // it showed before.
        if (article != null && article.mGroupId > 0) {
            this.model = article;
            this.fromGroupId = fromGroupId;
            this.displayMode = displayMode;

            // bindImages must precede applyTitlePadding, which reads rightImageShown.
            bindTitle();
            bindImages();

            applyFontSize();
            applyTitlePadding();

            updateNightMode();

            // This runs after updateNightMode because that method sets a left drawable on
            // rightVideoTime; in video mode the drawable is removed afterwards and the title
            // layout loses its horizontal padding.
            if (this.displayMode == DISPLAY_MODE_VIDEO) {
                titleLayout.setPadding(0, titleLayout.getPaddingTop(), 0, titleLayout.getPaddingBottom());
                rightVideoTime.setDrawableLeft(null, false);
            }

        }

    }

    public final void bindCard(RelatedVideoCard card, long fromGroupId, int displayMode) {
        bind(toItemHolder(card), fromGroupId, displayMode);
    }

    /**
     * Only type and header are read by bind; detail and content carry the ad and album along in
     * the holder.
     */
    static ItemHolder toItemHolder(RelatedVideoCard card) {
        ItemHolder item = new ItemHolder(card.cellType);
        item.header = card.article;
        item.detail = card.ad;
        item.content = card.album;
        return item;
    }

    /**
     * 点击Item回调方法，跳转到详情页
     */
    protected void onItemClick(View view) {
        // Any Throwable raised while logging or starting an activity is printed and swallowed, so
        // a bad item never crashes the click.
        try {
            if (view != null) {
                // The holder comes from the clicked view's tag, not from this; the method returns
                // unless that tag is a holder whose model has a positive group id.
                Object tag = view.getTag();
                RelatedVideoViewHolder vh = (tag instanceof RelatedVideoViewHolder) ? (RelatedVideoViewHolder) tag : null;
                if (vh == null || vh.model == null || vh.model.mGroupId <= 0) {
                    return;
                }
                final long groupId = vh.model.mGroupId;
                final long itemId = vh.model.mItemId;
                final int aggrType = vh.model.mAggrType;

                // Marks the article as read now; because the timestamp is positive, the title
                // switches at once to the pressed (read) color.
                vh.model.mReadTimestamp = System.currentTimeMillis();
                vh.titleView.setSelected(false);
                if (vh.model.mReadTimestamp > 0) {
                    vh.titleView.setTextColor(resources.getColorStateList(R.color.ssxinzi1_press));
                }

                // Stays 0 unless the article carries a positive ad id, in which case it is later
                // added as ad_id on the detail intent.
                long adId = 0;
                if (vh.model.adInfo != null && vh.model.adInfo.adId > 0) {
                    adId = vh.model.adInfo.adId;
                }
                if (listenerRef != null) {
                    VideoDetailRelatedView relatedView = listenerRef.get();
                    if (relatedView != null) {
                        relatedView.onResume();
                    }
                }
                if (fromGroupId > 0) {
                    JSONObject extraJson = new JSONObject();
                    try {
                        extraJson.put("from_gid", fromGroupId);
                    } catch (JSONException e) {
                    }
                }
                // An external app check on outerSchema takes priority: when it passes, the schema
                // is opened and the click logged, and the ad logging, the DetailContext check and
                // the page opening below are all skipped.
                if (!StringUtils.isEmpty(vh.model.outerSchema) && AppUtil.isAppInstalled(context, "com.youku.phone", vh.model.outerSchema)) {
                    AppUtil.startAdsAppActivity(context, vh.model.outerSchema);
                    android.arch.a.a.c.c(context, "detail", "enter_youku");
                } else {
                    // For ads, log_extra falls back to "{}" when logExtra is empty; the embeded_ad
                    // click event is sent only when sourceType is 2.
                    if (vh.model.adInfo != null && vh.model.adInfo.adId > 0) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("log_extra", TextUtils.isEmpty(logExtra) ? "{}" : logExtra);
                        } catch (JSONException e) {
                        }
                        vh.model.extraInfo = logExtra;
                        if (vh.sourceType == 2) {
                            AdEventLogger.logEventWithObject(context, "embeded_ad", "click", adId, 0L, object,
                                    2);
                        }
                    } else {
                        android.arch.a.a.c.a(context, "detail", "click_related_video", fromGroupId, 0L);
                    }
                    boolean showActivity = true;
                    // A DetailContext that returns true from canShowItem has consumed
                    // the click, and no new page opens.
                    if (context instanceof DetailContext) {
                        // 详情页自己处理了点击时不再打开新页面
                        showActivity = !((DetailContext) context).canShowItem(model);
                    }
                    if (!showActivity) {
                        return;
                    }
                    // Page targets are tried in order, openPageUrl then openUrl, each passed
                    // through tryConvertScheme; an explicit detail intent is used only when both
                    // are empty.
                    if (!StringUtils.isEmpty(model.openPageUrl)) {
                        String openUrl = AdsAppBaseActivity.tryConvertScheme(vh.model.openPageUrl);
                        AppUtil.startAdsAppActivity(context, openUrl);
                    } else if (!StringUtils.isEmpty(model.openUrl)) {
                        String openUrl = AdsAppBaseActivity.tryConvertScheme(vh.model.openUrl);
                        AppUtil.startAdsAppActivity(context, openUrl);
                    } else {
                        // The intent opens NewDetailActivity by default and switches to
                        // NewVideoDetailActivity when the c.a check on groupFlags returns true;
                        // ad_id and from_gid are added only when positive.
                        Intent intent = new Intent(context, NewDetailActivity.class);
                        intent.putExtra("view_single_id", true);
                        intent.putExtra("group_id", groupId);
                        intent.putExtra("item_id", itemId);
                        intent.putExtra("aggr_type", aggrType);
                        intent.putExtra("detail_source", "click_related");
                        intent.putExtra("group_flags", vh.model.groupFlags);
                        if (adId > 0) {
                            intent.putExtra("ad_id", adId);
                        }
                        if (android.arch.a.a.c.a((long) vh.model.groupFlags)) {
                            intent.setClass(context, NewVideoDetailActivity.class);
                        }
                        if (fromGroupId > 0) {
                            intent.putExtra("from_gid", fromGroupId);
                        }
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the state matches the stored one, so repeated calls cost little. model
     * must already be bound, because the title color depends on its read timestamp.
     */
    public void updateNightMode() {
        if (nightMode != ArticleAppData.isSdkReady()) {
            nightMode = ArticleAppData.isSdkReady();
            boolean nightMode = this.nightMode;

            NightModeHelper.applyNightMode(titleLayout, nightMode);

            // The read or unread title color mirrors bindTitle, so a mode switch keeps read titles
            // distinct.
            if (model.mReadTimestamp > 0) {
                TextStyleHelper.applyTextColorWithFallback(3, titleView, context.getResources().getColor(R.color.ssxinzi1_press));
            } else {
                TextStyleHelper.applyTextColorWithFallback(3, titleView, context.getResources().getColor(R.color.ssxinzi1));
            }

            sourceView.setTextColor(context.getResources().getColorStateList(R.color.ssxinzi3));

            tagView.setTextColor(context.getResources().getColorStateList(R.color.ssxinzi5));
            tagView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.related_album_lable_bg));

            commentCountView.setTextColor(context.getResources().getColorStateList(R.color.ssxinzi3));

            Drawable placeholder = resources.getDrawable(R.drawable.simple_image_holder_listpage);
            UIUtils.setViewBackground(largeImage, placeholder);
            UIUtils.setViewBackgroundColor(imageItem0, resources, (R.color.ssxinmian1));
            UIUtils.setViewBackgroundColor(imageItem1, resources, (R.color.ssxinmian1));
            UIUtils.setViewBackgroundColor(imageItem2, resources, (R.color.ssxinmian1));
            UIUtils.setViewBackgroundColor(rightImage, resources, (R.color.ssxinmian1));
            // The strip images exist only after the strip container has been inflated, hence these
            // null checks.
            if (imageItem0 != null)
                imageItem0.onNightModeChanged(this.nightMode);
            if (imageItem1 != null)
                imageItem1.onNightModeChanged(this.nightMode);
            if (imageItem2 != null)
                imageItem2.onNightModeChanged(this.nightMode);
            if (rightImage != null)
                rightImage.onNightModeChanged(this.nightMode);
            rightVideoTime.setTextColor(context.getResources().getColorStateList(R.color.ssxinzi12), false);
            rightVideoTime.setDrawableLeft(context.getResources().getDrawable(R.drawable.palyicon_video_textpage), true);
            rightVideoTime.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.video_time_length_bg));
            // largeVideoTime exists only once the large-image container has been inflated.
            if (largeVideoTime != null) {
                largeVideoTime.setTextColor(context.getResources().getColorStateList(R.color.ssxinzi12), false);
                largeVideoTime.setDrawableLeft(context.getResources().getDrawable(R.drawable.palyicon_video_textpage), true);
                largeVideoTime.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.video_time_length_bg));
            }
            // In night mode the shared night filter dims the images; otherwise null clears any
            // filter set earlier.
            ColorFilter cf = nightMode ? NightModeColorFilter.getColorFilter() : null;

            if (largeImage != null) {
                largeImage.setColorFilter(cf);
                largeImage.onNightModeChanged(this.nightMode);
            }

            rightImage.setColorFilter(cf);
            
            // The strip items are non-null only after inflation, so the container's presence
            // guards all three.
            if (multiImageContainer != null) {
                imageItem0.setColorFilter(cf);
                imageItem1.setColorFilter(cf);
                imageItem2.setColorFilter(cf);
            }
        }
    }

    /**
     * For each visible image view that still has an ImageInfo in its tag, asks the matching loader
     * to load it (the large image uses largeImageLoader, the others imageLoader), then clears
     * every tag so later getImageInfo calls return null until the next bind. rightImage must
     * exist.
     */
    protected void resetImageTags() {
        if (largeImage != null) {
            ImageInfo imageInfo = getImageInfo(largeImage);
            if (imageInfo != null && largeImageLoader != null) {
                largeImageLoader.loadImage(largeImage, imageInfo, false);
            }
        }

        // Runs only while the strip is visible; the fixed count of 3 matches the three entries of
        // multiImages.
        if (imageLoader != null && multiImageContainer != null
                && multiImageContainer.getVisibility() == View.VISIBLE && multiImages != null) {
            for (int i = 0; i < 3; i++) {
                ImageInfo imageInfo = getImageInfo(multiImages[i]);
                if (imageInfo != null) {
                    imageLoader.loadImage(multiImages[i], imageInfo, false);
                }
            }
        }

        if (imageLoader != null) {
            ImageInfo imageInfo = getImageInfo(rightImage);
            if (imageInfo != null) {
                imageLoader.loadImage(rightImage, imageInfo, false);
            }
        }

        if (multiImageContainer != null) {
            imageItem0.setTag(R.id.tag_image_info, null);
            imageItem1.setTag(R.id.tag_image_info, null);
            imageItem2.setTag(R.id.tag_image_info, null);
        }
        rightImage.setTag(R.id.tag_image_info, null);
        if (largeImage != null) {
            largeImage.setTag(R.id.tag_image_info, null);
        }
    }

    /**
     * 设置title，视频被访问以后的title颜色不同
     */
    protected final void bindTitle() {
        // Does nothing while model is null. With tags, the title text comes from the c.a call with
        // the tags and the ssxinzi5 color; otherwise it is the plain title.
        if (model != null) {
            if (model.tags != null && !model.tags.isEmpty()) {
                int tagBackground = resources.getColor(R.color.ssxinzi5);
                titleView.setText(android.arch.a.a.c.a(model.title, model.tags, tagBackground));
            } else {
                titleView.setText(model.title);
            }

            // The title stays enabled only while the article is unread.
            titleView.setEnabled(model.mReadTimestamp <= 0);

            if (model.mReadTimestamp > 0) {
                TextStyleHelper.applyTextColorWithFallback(3, titleView, resources.getColor(R.color.ssxinzi1_press));
            } else {
                TextStyleHelper.applyTextColorWithFallback(3, titleView, resources.getColor(R.color.ssxinzi1));
            }

        }
    }

    /**
     * 设置图片，根据不同的情况选择图片的显示模式。
     * 普通的右侧图片模式，大图模式，三图模式
     */
    protected final void bindImages() {

        // Everything image-related is hidden first, so nothing from a previous binding of this
        // reused row stays visible.
        UIUtils.setViewVisibility(largeImageContainer, View.GONE);
        UIUtils.setViewVisibility(multiImageContainer, View.GONE);
        UIUtils.setViewVisibility(rightImage, View.GONE);
        UIUtils.setViewVisibility(rightImageCover, View.GONE);
        UIUtils.setViewVisibility(rightVideoTime, View.GONE);
        UIUtils.setViewVisibility(largeVideoTime, View.GONE);
        UIUtils.setViewVisibility(sourceView, View.GONE);
        UIUtils.setViewVisibility(commentCountView, View.GONE);
        UIUtils.setViewVisibility(tagView, View.GONE);
        rightImageShown = false;

        // Images are only laid out when the article has images. Otherwise the row stays
        // text-only.
        if (model != null && model.hasImage) {
            ArticleAppData.isSdkReady();

            // Index 0 is the large image, 1 the three-image strip and 2 the right thumbnail; the
            // network branches below clear or set these flags.
            boolean[] result = new boolean[3];
            Article article = model;
            int flowMode = appSettings.loadImagePref;
            boolean wifi = this.helper.isWifi();
            boolean connected = this.helper.isConnected();

            int realLargeImageHeight = 0;
            if (article.largeImage != null && article.largeImage.mWidth > 0) {
                // Integer scaling to maxWidth: with maxWidth 600 and a 1280x720 image,
                // 600*720/1280 = 337; if maxHeight is 300 the height becomes 300. A width of 0
                // keeps the height at 0, so no large image is shown.
                realLargeImageHeight = maxWidth * article.largeImage.mHeight
                        / article.largeImage.mWidth; // 将原图显示大图时的高度转换为最大宽度时的高度。
                if (realLargeImageHeight > maxHeight) { // 限制最大高度
                    realLargeImageHeight = maxHeight;
                }
            }
            result[0] = realLargeImageHeight > 0; // largeImageFlag
            result[1] = article.imageList != null && !article.imageList.isEmpty(); // listImageFlag
            result[2] = article.middleImage != null; // previewImageFlag

            // The Wi-Fi branch is taken on Wi-Fi, or when connected with flowMode 1. Offline, the
            // strip wins if there is an image list; otherwise only the large image is dropped.
            // Connected without Wi-Fi and with any other flowMode, the right thumbnail wins. A
            // list alone is turned into a right thumbnail, which later falls back to the first
            // list image.
            if (!wifi && (!connected || flowMode != 1)) {
                if (!connected) {
                    if (result[1]) {// 无网时不显示大图，有多图时只显示多图
                        result[2] = false;
                        result[0] = false;
                    } else {
                        result[0] = false;
                    }
                } else {// 非wifi有网时不显示大图，优先显示右侧小图
                    if (result[2]) {
                        result[1] = false;
                        result[0] = false;
                    } else if (result[1]) {
                        result[2] = true;
                        result[1] = false;
                        result[0] = false;
                    } else {
                        result[0] = false;
                    }
                }
            } else {// wifi下优先显示大图，其次多图
                // On Wi-Fi the large image wins, then the strip; the right thumbnail survives only
                // when neither applies.
                if (result[0]) {
                    result[1] = false;
                    result[2] = false;
                } else if (result[1]) {
                    result[2] = false;
                }
            }

            boolean largeImageFlag;
            boolean multiImageFlag;
            boolean rightImageFlag;
            largeImageFlag = result[0];
            multiImageFlag = result[1];
            rightImageFlag = result[2];

            // A right thumbnail vertically centers the text block; otherwise the rule is cleared,
            // with removeRule on API 17 and later and addRule with 0 on older versions, which has
            // the same effect.
            if (rightImageFlag) {
                ViewGroup.LayoutParams layoutParams = textLayout.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_VERTICAL);
                    textLayout.setLayoutParams(layoutParams);
                }
            } else {
                ViewGroup.LayoutParams layoutParams = textLayout.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.CENTER_VERTICAL);
                    } else {
                        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    }
                    textLayout.setLayoutParams(layoutParams);
                }
            }

            ImageInfo middleImage = null;
            if (largeImageFlag) {
                // Inflated once, placed below textLayout inside titleLayout, and reused on later
                // binds.
                if (largeImageContainer == null) {
                    largeImageContainer = (ViewGroup) LayoutInflater.from(context).inflate(
                            R.layout.relative_video_item_large_image, titleLayout, false);
                    largeImage = (NightModeAsyncImageView) largeImageContainer.findViewById(R.id.large_image);
                    largeVideoTime = (DrawableButton) largeImageContainer.findViewById(R.id.large_video_time);

                    ViewGroup.LayoutParams layoutParams = largeImageContainer.getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.BELOW, textLayout.getId());
                    }
                    titleLayout.addView(largeImageContainer);
                }

                UIUtils.setViewVisibility(largeImageContainer, View.VISIBLE);

                // Only the height is set; the width stays as the layout defines it.
                setViewSize(largeImage, 0, realLargeImageHeight);
                ImageInfo imageInfo = model.largeImage;
                // Only the placeholder and the tag are set here; the load itself happens in
                // resetImageTags, which runs at the end whenever the right image is not shown.
                largeImage.setImageResource(R.drawable.clip_progress_listpage);
                largeImage.setTag(R.id.tag_image_info, imageInfo);

                Drawable bg = largeImage.getBackground();
                if (bg != null) {
                    bg.setLevel(0);
                }

            }

            if (multiImageFlag && model.imageList != null && !model.imageList.isEmpty()) {
                // Inflated once, with all three items sized to the thumbnail and recorded in
                // multiImages for resetImageTags.
                if (multiImageContainer == null) {
                    multiImageContainer = LayoutInflater.from(context).inflate(R.layout.relative_video_item_multi_image, titleLayout, false);
                    imageItem0 = (NightModeAsyncImageView) multiImageContainer.findViewById(R.id.item_image_0);
                    imageItem1 = (NightModeAsyncImageView) multiImageContainer.findViewById(R.id.item_image_1);
                    imageItem2 = (NightModeAsyncImageView) multiImageContainer.findViewById(R.id.item_image_2);

                    setViewSize(imageItem0, thumbWidth, thumbHeight);
                    setViewSize(imageItem1, thumbWidth, thumbHeight);
                    setViewSize(imageItem2, thumbWidth, thumbHeight);

                    multiImages = new ImageView[3];
                    multiImages[0] = imageItem0;
                    multiImages[1] = imageItem1;
                    multiImages[2] = imageItem2;

                    ViewGroup.LayoutParams layoutParams = multiImageContainer.getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.BELOW, textLayout.getId());
                    }
                    titleLayout.addView(multiImageContainer);
                }

                UIUtils.setViewVisibility(multiImageContainer, View.VISIBLE);

                int imageCount = model.imageList.size();
                ImageInfo imageInfo = model.imageList.get(0);
                // The chain stops at the first gap: the second image is used only if the first is
                // non-null and the list has more than one entry, and likewise for the third. With
                // two images, the third slot becomes invisible through bindImage.
                ImageInfo imageInfo2 = imageInfo != null && imageCount > 1 ? model.imageList.get(1) : null;
                ImageInfo imageInfo3 = imageInfo2 != null && imageCount > 2 ? model.imageList.get(2) : null;

                bindImage(imageItem0, imageInfo);
                bindImage(imageItem1, imageInfo2);
                bindImage(imageItem2, imageInfo3);
            }

            // The thumbnail prefers middleImage and falls back to the first list image.
            middleImage = model.middleImage;
            if (middleImage == null && model.imageList != null && !model.imageList.isEmpty()) {
                middleImage = model.imageList.get(0);
            }

            // The flag alone is not enough: with no image available, this branch is skipped and
            // the right views stay hidden.
            if (rightImageFlag && middleImage != null) {
                UIUtils.setViewVisibility(rightImage, View.VISIBLE);
                UIUtils.setViewVisibility(rightImageCover, View.VISIBLE);

                // Only video articles show the duration, source, count and tag on the right image.
                if (model.isVideoArticle()) {
                    UIUtils.setViewVisibility(rightVideoTime, View.VISIBLE);
                    UIUtils.setViewVisibility(sourceView, View.VISIBLE);
                    UIUtils.setViewVisibility(commentCountView, View.VISIBLE);

                    // A missing duration leaves the badge empty but gives it a minimum width of
                    // padding20Dp.
                    if (model.videoDuration > 0) {
                        rightVideoTime.setText(ArticleUtils.formatDuration(model.videoDuration), true);
                    } else {
                        rightVideoTime.setText("", false);
                        rightVideoTime.setMinWidth(FeedDimens.padding20Dp, true);
                    }
                    // Video display mode shows the watch count with the play suffix; other modes
                    // show the comment count with the comment suffix.
                    if (displayMode == DISPLAY_MODE_VIDEO) {
                        commentCountView.setText(UIUtils.getDisplayCount(model.videoWatchCount) + context.getString(R.string.video_play_prefix));
                    } else {
                        commentCountView.setText(UIUtils.getDisplayCount(model.mCommentCount) + context.getString(R.string.comment_prefix));
                    }
                    sourceView.setText(model.source);
                    if (!StringUtils.isEmpty(tagText)) {
                        UIUtils.setViewVisibility(tagView, View.VISIBLE);
                        tagView.setText(tagText);
                    }
                }

                bindImage(rightImage, middleImage);
                rightImageShown = true;
            } else {
                // Without a right thumbnail, video articles with a large image show the duration
                // on the large image instead, with the same empty-duration fallback.
                if (model.isVideoArticle() && largeImageFlag) {
                    if (largeVideoTime != null) {
                        UIUtils.setViewVisibility(largeVideoTime, View.VISIBLE);
                        if (model.videoDuration > 0) {
                            largeVideoTime.setText(ArticleUtils.formatDuration(model.videoDuration), true);
                        } else {
                            largeVideoTime.setText("", false);
                            largeVideoTime.setMinWidth(FeedDimens.padding20Dp, true);
                        }
                    }
                }
                rightImageShown = false;
            }

            // This is where the large or strip images get loaded; afterwards their tags are
            // cleared.
            if (!rightImageShown) {
                resetImageTags();
            }
        }
    }

    /**
     * 设置title字体字号，上方四个字号是按不同字号的级别来的。
     */
    protected final void applyFontSize() {
        // Example: a preference of 2 gives 18 sp, while 7 or -1 falls back to 17.
        int fontIndex = appSettings.getFontSizePref();
        if (fontIndex < 0 || fontIndex > 3) {
            fontIndex = 0;
        }
        int size = FONT_SIZES[fontIndex];
        titleView.setTextSize(size);
    }

    /**
     * 设置标题右侧的padding
     */
    protected final void applyTitlePadding() {
        // Depends on rightImageShown from the latest bindImages; the left, top and bottom padding
        // are reset to 0 in every case.
        int rightPadding;
        if (rightImageShown) {
            rightPadding = (int) resources.getDimension(R.dimen.list_item_left_popicon_padding);
        } else {
            rightPadding = 0;
        }
        titleView.setPadding(0, 0, rightPadding, 0);
    }
}
