/*
 * RecyclerView holder for a single comment-section ad: avatar, user name, label, time, an optional
 * image, and a title ending in a coloured 详情 link. The constructor finds the views and wires the
 * clicks. bindData fills the views and stores adInfo and adTag, which AdClickListener reads on
 * root and avatar taps. A LineCountPreDrawListener rewrites the title after layout through
 * appendDetailLink, and onClick handles the dislike button through an ICommentAdDepend module.
 */
package com.ss.android.article.base.feature.comment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.AdRawDataHolder;
import com.ss.android.article.base.feature.detail.model.DetailAdInfo;
import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.EllipsisTextView;
import com.ss.android.article.base.ui.MarginDrawableSpan;
import com.ss.android.article.base.utils.TouchDelegateHelper;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.module.manager.ModuleManager;
import com.ss.android.common.ad.AdEvent;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.FrescoUtils;
import com.ss.android.image.fresco.drawee.ImageRequestBuilder;

/**
 * 评论标准广告 holder.
 */

public final class CommentAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    /**
     * One debounced listener serves both the root view and the avatar; it keeps this holder so it
     * can read the current ad.
     */
    private final View.OnClickListener clickListener = new AdClickListener(this);

    /**
     * When true, bindData keeps the image view's laid-out height instead of scaling it to the
     * image's aspect ratio.
     */
    private boolean skipImageResize;
    protected Context context;

    public PlaybackController.PlaybackCallback dislikeCallback;
    public View rootView;
    AsyncImageView avatarView;
    private TextView userNameView;
    private DiggLayout diggLayout;
    EllipsisTextView contentView;
    private AsyncImageView imageView;
    private TextView timeView;
    private TextView labelView;
    private ImageView dislikeView;
    private Resources resources;
    /**
     * Screen width minus 45dp. On a 1080px screen at density 3 this is 1080 - 135 = 945px. It caps
     * the user name width and sets the image height.
     */
    private int maxTextWidth;


    public DetailAdInfo adInfo;
    public String adTag;

    public CommentAdViewHolder(@NonNull View itemView, @NonNull Context context, boolean skipImageResize) {
        super(itemView);
        this.context = context;
        ArticleAppData.obtainInstance();
        resources = this.context.getResources();
        maxTextWidth = (int) (resources.getDisplayMetrics().widthPixels - UIUtils.dip2Px(context, 45));

        rootView = itemView;
        rootView.setTag(this);
        this.skipImageResize = skipImageResize;
        avatarView = (NightModeAsyncImageView) rootView.findViewById(R.id.comment_ad_avatar);
        userNameView = rootView.findViewById(R.id.comment_ad_user);
        userNameView.setMaxWidth(maxTextWidth / 2);
        diggLayout = rootView.findViewById(R.id.comment_ad_digg_layout);
        contentView = rootView.findViewById(R.id.comment_ad_content);
        // Runs after the first layout to move or trim the 详情 link, depending on how many lines the
        // title takes.
        LineCountPreDrawListener adLineCountListener = new LineCountPreDrawListener(this);
        contentView.getViewTreeObserver().addOnPreDrawListener(adLineCountListener);
        imageView = rootView.findViewById(R.id.comment_ad_image);
        timeView = rootView.findViewById(R.id.comment_ad_time);
        labelView = rootView.findViewById(R.id.comment_ad_label);
        dislikeView = rootView.findViewById(R.id.comment_ad_dislike);

        UIUtils.setViewVisibility(diggLayout, View.GONE);

        // Widens the dislike button's touch area by 10 on each side, using the root view.
        TouchDelegateHelper.getInstance(dislikeView, rootView).delegate(10, 10, 10, 10);

        rootView.setOnClickListener(clickListener);
        avatarView.setOnClickListener(clickListener);

        // Digg and dislike clicks go to onClick, which reacts only to the dislike view; the digg
        // layout is hidden above.
        diggLayout.setOnClickListener(this);
        dislikeView.setOnClickListener(this);
    }


    /**
     * Appends "[E]详情" to the text. The image span replaces "[E]", and the last two characters get
     * a 16dp size and a blue colour. For "abc" (length 3), the image covers 3..6 and the link
     * covers 6..8. LineCountPreDrawListener matches this exact suffix.
     */
    SpannableString appendDetailLink(String contentText) {
        int originLength = contentText.length();
        int start = originLength + 3;
        int end = start + 2;

        Drawable detailLink = context.getResources().getDrawable(R.drawable.ad_link_shape);
        detailLink.setBounds(0, 0, (int) UIUtils.dip2Px(context, 14), (int) UIUtils.dip2Px(context, 14));

        SpannableString newSpanStr = new SpannableString(contentText + "[E]" +
                "详情");
        MarginDrawableSpan imageSpan = new MarginDrawableSpan(detailLink);
        imageSpan.marginLeft = (int) UIUtils.dip2Px(context, 5);
        imageSpan.marginRight = (int) UIUtils.dip2Px(context, 2);
        newSpanStr.setSpan(imageSpan, originLength, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) UIUtils.dip2Px(context, 16));
        newSpanStr.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        newSpanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#2A90D7")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return newSpanStr;
    }


    /**
     * A null holder or null ad data hides the whole item. Otherwise the item is shown, and adTag
     * is set to "comment_ad" before any view is filled.
     */
    public final void bindData(AdRawDataHolder adHolder) {
        if (adHolder == null) {
            UIUtils.setViewVisibility(rootView, View.GONE);
            return;
        } else adTag = "comment_ad";

        adInfo = adHolder.adData;
        if (adInfo == null) {
            UIUtils.setViewVisibility(rootView, View.GONE);
        } else {
            UIUtils.setViewVisibility(rootView, View.VISIBLE);
            boolean loadImage = false;
            // Only display type 2 can show the image, and only when image data with a non-null
            // mImage exists; every other type hides the image view.
            switch (adInfo.displayType) {
                case 2: // 单图标准广告
                    android.arch.a.a.c.b(imageView);
                    if (adInfo.image != null && adInfo.image.mImage != null) {
                        loadImage = true;
                    }
                    break;
                default:
                    UIUtils.setViewVisibility(imageView, View.GONE);
                    break;
            }
            if (loadImage) {
                if (!skipImageResize) {
                    int resizeHeight = 0;
                    // Scales the height to the text width while keeping the aspect ratio: a
                    // 600x400 image with maxTextWidth 945 gives 945 * 400 / 600 = 630. A zero
                    // width leaves resizeHeight at 0, so the height is kept.
                    if (adInfo != null && adInfo.image != null && adInfo.image.mWidth > 0) {
                        resizeHeight = maxTextWidth * adInfo.image.mHeight / adInfo.image.mWidth;
                    }
                    ImageView imageView = this.imageView;
                    ViewGroup.LayoutParams vlp = imageView.getLayoutParams();
                    if (vlp != null) {
                        if (resizeHeight > 0) {
                            vlp.height = resizeHeight;
                        }
                        imageView.setLayoutParams(vlp);
                    }
                }
                ImageRequestBuilder imageLoadBuilder = android.arch.lifecycle.b.e_3
                        .get().setAutoPlayAnimations(true)
                        .setFirstAvailableImageRequests(FrescoUtils.buildRequests(adInfo.image.mImage));
                if (imageView.getController() != null) {
                    imageLoadBuilder.setOldController(imageView.getController());
                }
                imageView.setController(imageLoadBuilder.build());
                UIUtils.setViewVisibility(imageView, View.VISIBLE);
            }

            avatarView.setUrl(adInfo.avatarUrl);
            userNameView.setText(adInfo.nickname);
            labelView.setText(StringUtils.isEmpty(adInfo.label) ? context.getString(R.string.ad_label_new)
                    : adInfo.label);
            // adInfo.title must be non-null, because appendDetailLink calls length() on it.
            contentView.setText(appendDetailLink(adInfo.title));

            // When showDislike is true, the dislike button is made visible again.
            if (!adInfo.showDislike) {
                dislikeView.setVisibility(View.GONE);
            } else {
                dislikeView.setVisibility(View.VISIBLE);
            }
            timeView.setText(context.getResources().getString(R.string.comment_ad_time_hint));
        }

    }

    @Override
    public final void onClick(View view) {
        // Only the dislike view is handled here. Nothing happens when adInfo is null, when the
        // check on filterWords holds, or when no ICommentAdDepend module is registered.
        if (view == dislikeView) {
            if (adInfo == null || android.arch.lifecycle.b.a(adInfo.filterWords)) {
                return;
            }
            ICommentAdDepend depend = ModuleManager.getModuleOrNull(ICommentAdDepend.class);
            if (depend != null) {
                // The context is cast to Activity, so a holder built with a non-Activity context
                // throws ClassCastException here. After the dialog call, a "dislike" event with
                // the ad id and log extra is logged under adTag.
                depend.showDislikeDialog(this, (Activity) context, dislikeView, adInfo.filterWords, dislikeCallback);
                if (adInfo != null) {
                    AdEvent.Builder builder = new AdEvent.Builder();
                    builder.tag = adTag;
                    builder.label = "dislike";
                    builder.adId = adInfo.adId;
                    builder.logExtra = adInfo.logExtra;
                    AdEventLogger.logModel(builder.build());
                }
            }
        }
    }
}
