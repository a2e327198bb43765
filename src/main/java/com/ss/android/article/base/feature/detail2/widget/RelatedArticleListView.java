/*
 * Builds a vertical list of related-article rows from a list of RelatedNews, with one inflated row
 * per item. Each row is filled through a VideoCardHolder that is stored as the row's tag.
 * bindArticles delegates to bindArticlesCapped with forceShow false. When an A/B switch is on and
 * there are more than five items, only five rows are built and a "more" row is appended; its
 * RelatedMoreClickListener rebinds the whole list with forceShow true. setTextSize later walks the
 * children and uses those tags to restyle the text.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.video.related.CoverLoadListener;
import com.ss.android.article.base.feature.detail2.video.related.VideoCardHolder;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.detail.R;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.model.ImageInfo;

import java.util.List;

public final class RelatedArticleListView extends LinearLayout {

    /**
     * Vertical orientation makes the rows stack one under another in list order.
     */
    public RelatedArticleListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Applies the five-row cap when the A/B switch allows it. infoList must not be null, because
     * its size is read straight away.
     */
    public final void bindArticles(List<ArticleInfo.RelatedNews> infoList, long itemId, Context context, NetworkMonitor callback, ImageViewLoader imageCallback, int widthPx, int height) {
        this.bindArticlesCapped(infoList, itemId, context, callback, imageCallback, widthPx, height, false);
    }

    public final void bindArticlesCapped(List<ArticleInfo.RelatedNews> infoList, long itemId, Context context, NetworkMonitor callback, ImageViewLoader imageCallback, int widthPx, int height, boolean forceShow) {
        // Clearing first makes every bind replace the current rows. When the "more" row is
        // clicked, the five rows and the "more" row are swapped for the full list.
        removeAllViews();
        int count = infoList.size();
        // only the first five items are shown until the "more" entry is clicked
        boolean needShowMore = ArticleAppData.obtainInstance().getAbSettings().isRelatedShowmoreEnable() && count > 5 && !forceShow;
        // Example: with 8 items and the switch on, count drops to 5 and needShowMore stays true.
        // With exactly 5 items, or when forceShow is true, all items are built and no "more" row
        // is added.
        if (needShowMore) {
            count = 5;
        }
        // An empty list builds no rows, and since the cap needs more than five items, no "more"
        // row either.
        if (count > 0) {
            for(int i = 0; i < count; ++i) {
                View v = inflate(getContext(), R.layout.new_related_article_item, null);
                // Full width and wrapped height, applied because the row was inflated without a
                // parent.
                addView(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                // Each row gets its own holder built from the same width and height. The image
                // sizes below are read back from the holder.
                VideoCardHolder holder = new VideoCardHolder(context, callback, widthPx, height);
                // The holder field names do not match the layout ids. countView shows the source,
                // timeView the comment or play count, summaryView the time, divider is the text
                // block, arrowIcon is the top divider, and rootLayout is the info row. Later code
                // uses the field names.
                holder.titleView = (TextView) v.findViewById(R.id.title);
                holder.bottomLayout = (RelativeLayout) v.findViewById(R.id.title_layout);
                holder.divider = v.findViewById(R.id.text_layout);
                holder.imageView = (NightModeAsyncImageView) v.findViewById(R.id.right_image);
                holder.thumbIcon = (ImageView) v.findViewById(R.id.right_image_cover);
                holder.durationView = (DrawableButton) v.findViewById(R.id.right_video_time);
                holder.infoView = (TextView) v.findViewById(R.id.article_tag);
                holder.countView = (TextView) v.findViewById(R.id.article_source);
                holder.timeView = (TextView) v.findViewById(R.id.article_comment_count);
                holder.summaryView = (TextView) v.findViewById(R.id.article_time);
                holder.arrowIcon = (ImageView) v.findViewById(R.id.top_divider);
                holder.rootLayout = (RelativeLayout) v.findViewById(R.id.info_layout);

                VideoCardHolder.setImageSize(holder.imageView, holder.widthPx, holder.heightPx);
                // thumbIcon may be absent from the layout, so it is null-checked. When present it
                // is sized like the image so the cover lines up with it.
                if(holder.thumbIcon != null) {
                    VideoCardHolder.setImageSize(holder.thumbIcon, holder.widthPx, holder.heightPx);
                }

                holder.bottomLayout.setOnClickListener(holder.clickListener);
                // The tag is set before the item is checked, so setTextSize finds a holder even on
                // rows left unfilled.
                v.setTag(holder);

                ArticleInfo.RelatedNews relatedNews = infoList.get(i);
                // A null item, or one with groupId 0 or below, leaves its inflated row empty. That
                // row still counts toward the five shown.
                if (relatedNews != null && relatedNews.groupId > 0L) {
                    holder.articleInfo = relatedNews;
                    holder.itemId = itemId;
                    if (holder.articleInfo.title != null) {
                        StringBuilder builder = new StringBuilder();
                        boolean containTagString = false;
                        // A non-empty typeName is prepended as a label. For example, typeName
                        // "Tech" and title "News" give "Tech | News".
                        if (holder.articleInfo.typeName != null && !TextUtils.isEmpty(holder.articleInfo.typeName)) {
                            containTagString = true;
                            builder.append(holder.articleInfo.typeName).append(" | ");
                        }
                        builder.append(holder.articleInfo.title);

                        if (containTagString){
                            // With typeName "Tech" (length 4), the span runs from index 4 to 6 and
                            // covers " |". The space after the bar keeps the default colour.
                            SpannableString span = new SpannableString(builder.toString());
                            // colors the " |" separator that follows the label
                            span.setSpan(new ForegroundColorSpan(holder.context.getResources().getColor(R.color.ssxinzi3)),
                                    holder.articleInfo.typeName.length(),
                                    holder.articleInfo.typeName.length() + 2,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            holder.titleView.setText(span);
                        } else {
                            holder.titleView.setText(builder.toString());
                        }
                    }

                    // With strategy 1 or lower, the whole info row is hidden, and the tag, source,
                    // time and count are never filled.
                    if (ArticleAppData.obtainInstance().getAbSettings().getRelatedStrategy() <= 1) {
                        UIUtils.setViewVisibility(holder.rootLayout, View.GONE);
                    } else {
                        // A reason of "relative" or "recall", in any case, shows a tag with the
                        // matching string. Any other non-empty reason hides the tag and pins the
                        // source view to the parent's left edge. An empty reason only pins the
                        // source and leaves the tag's visibility untouched.
                        String type = holder.articleInfo.reason;
                        if (!TextUtils.isEmpty(type)) {
                            UIUtils.setViewVisibility(holder.infoView, View.VISIBLE);
                            holder.infoView.setBackgroundResource(R.drawable.related_article_tag_bg);
                            if (type.equalsIgnoreCase("relative")) {
                                holder.infoView.setText(holder.context.getString(R.string.relative_tag));
                            } else if (type.equalsIgnoreCase("recall")) {
                                holder.infoView.setText(holder.context.getString(R.string.recall_tag));
                            } else {
                                UIUtils.setViewVisibility(holder.infoView, View.GONE);
                                ViewGroup.LayoutParams infoLayoutParams = holder.countView.getLayoutParams();
                                if (infoLayoutParams instanceof RelativeLayout.LayoutParams) {
                                    ((RelativeLayout.LayoutParams)infoLayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                }
                            }
                        } else {
                            ViewGroup.LayoutParams infoLayoutParams = holder.countView.getLayoutParams();
                            if (infoLayoutParams instanceof RelativeLayout.LayoutParams) {
                                ((RelativeLayout.LayoutParams)infoLayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            }
                        }
                        // Without an article there is no source, time or count to show.
                        if (holder.articleInfo.article != null) {
                        if (holder.articleInfo.article.mBehotTime > 0) {
                            // mBehotTime is multiplied by 1000 before formatting, so a value of
                            // 1500000000 becomes 1500000000000. The time view is only made visible
                            // here and is not hidden when the value is 0.
                            UIUtils.setViewVisibility(holder.summaryView, View.VISIBLE);
                            holder.summaryView.setText(holder.imageHelper.formatRelativeTime(holder.articleInfo.article.mBehotTime * 1000L));
                        }
                        if (!TextUtils.isEmpty(holder.articleInfo.article.source)) {
                            UIUtils.setViewVisibility(holder.countView, View.VISIBLE);
                            holder.countView.setText(holder.articleInfo.article.source);
                        } else {
                            UIUtils.setViewVisibility(holder.countView, View.GONE);
                        }
                        // Video items show the play count with the video suffix. Other items show
                        // the comment count with the comment suffix. Either is shown only when it
                        // is above 0.
                        if (holder.isVideo()) {
                            if (holder.articleInfo.article.videoWatchCount > 0) {
                                UIUtils.setViewVisibility(holder.timeView, View.VISIBLE);
                                holder.timeView.setText(UIUtils.formatCount(holder.articleInfo.article.videoWatchCount) + holder.context.getString(R.string.video_play_prefix));
                            }
                        } else {
                            if (holder.articleInfo.article.mCommentCount > 0) {
                                UIUtils.setViewVisibility(holder.timeView, View.VISIBLE);
                                holder.timeView.setText(UIUtils.formatCount(holder.articleInfo.article.mCommentCount) + holder.context.getString(R.string.comment_prefix));
                            }
                        }
                        }
                    }

                    // The image, cover and duration start hidden. They are shown again only below,
                    // when an image is actually displayed.
                    UIUtils.setViewVisibility(holder.imageView, View.GONE);
                    UIUtils.setViewVisibility(holder.thumbIcon, View.GONE);
                    UIUtils.setViewVisibility(holder.durationView, View.GONE);

                    if (holder.articleInfo.article != null) {
                        int loadImagePref = holder.settings.loadImagePref;
                        boolean hasLeft = holder.displayHelper.isLeftImageMode();
                        boolean hasRight = holder.displayHelper.isRightImageMode();
                        boolean showImage = false;
                        // showImage becomes true if either a middle image or a large video image
                        // exists. It is then forced back to false when the display helper is in
                        // neither left nor right image mode.
                        if (holder.articleInfo.article != null && holder.articleInfo.article.middleImage != null) {
                            showImage = true;
                        }

                        if (holder.articleInfo.article != null && holder.articleInfo.article.detailVideoLargeImage != null) {
                            showImage = true;
                        }

                        if (!hasLeft && !hasRight) {
                            showImage = false;
                        }
                        // The text block is vertically centred only when an image is shown.
                        // removeRule exists from API 17; on older versions, addRule with 0 clears
                        // the rule.
                        if (!showImage) {
                            ViewGroup.LayoutParams layoutParams = holder.divider.getLayoutParams();
                            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.CENTER_VERTICAL);
                                } else {
                                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_VERTICAL, 0);
                                }
                                holder.divider.setLayoutParams(layoutParams);
                            }
                        } else {
                            ViewGroup.LayoutParams layoutParams = holder.divider.getLayoutParams();
                            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_VERTICAL);
                                holder.divider.setLayoutParams(layoutParams);
                            }
                        }

                        ImageInfo info;
                        // A video with a non-empty videoId uses the large video image, and every
                        // other item uses the middle image. So info can still be null here, and
                        // then nothing is shown.
                        if (holder.isVideo() && !StringUtils.isEmpty(holder.articleInfo.article.videoId))
                        {
                            info = holder.articleInfo.article.detailVideoLargeImage;
                        }
                        else
                        {
                            info = holder.articleInfo.article.middleImage;
                        }

                        if (info != null && showImage) {
                            UIUtils.setViewVisibility(holder.imageView, View.VISIBLE);
                            UIUtils.setViewVisibility(holder.thumbIcon, View.VISIBLE);

                            NightModeAsyncImageView imageView = holder.imageView;
                            android.arch.a.a.c.a(imageView, info, new CoverLoadListener(holder));
                            // info is already known to be non-null here, so only mKey decides this
                            // branch. A null key clears the tag and makes the image INVISIBLE,
                            // which keeps its space.
                            if (info != null && info.mKey != null) {
                                UIUtils.setViewVisibility(imageView, View.VISIBLE);
                                imageView.setEnabled(true);
                                imageView.setTag(R.id.tag_image_info, info);
                                Drawable background = imageView.getBackground();
                                if (background != null) {
                                    // Level 0 resets the background drawable's state before the
                                    // image loads.
                                    background.setLevel(0);
                                }
                            } else {
                                imageView.setTag(null);
                                UIUtils.setViewVisibility(imageView, View.INVISIBLE);
                            }

                            // For a video, the duration badge is always shown. A positive duration
                            // is formatted; otherwise the badge is blank with a minimum width of
                            // padding20Dp.
                            if (holder.isVideo()) {
                                UIUtils.setViewVisibility(holder.durationView, View.VISIBLE);
                                if (holder.articleInfo.article.videoDuration > 0) {
                                    holder.durationView.setText(ArticleUtils.formatDuration(holder
                                                        .articleInfo.article.videoDuration), true);
                                } else {
                                    holder.durationView.setText("", false);
                                    holder.durationView.setMinWidth(FeedDimens.padding20Dp, true);
                                }
                            }
                            // selected is set only when an image is shown. It gives the title the
                            // extra right padding below.
                            holder.selected = true;
                        }
                    }

                    // The text size is applied, then the title padding, with night-mode colours
                    // last.
                    holder.updateTextSize();
                    int paddingRight = 0;
                    if (holder.selected) {
                        paddingRight = (int) holder.resources.getDimension(R.dimen.list_item_left_popicon_padding);
                    }
                    holder.titleView.setPadding(0, 0, paddingRight, 0);

                    holder.applyNightMode();
                }

                // Only the first row shows its top divider. This runs even when that row's item
                // was skipped.
                if (i == 0) {
                    if (holder.arrowIcon != null && holder.arrowIcon.getVisibility() != View.VISIBLE) {
                        holder.arrowIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (needShowMore) {
            View v = inflate(getContext(), R.layout.new_related_article_more, null);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, the same as the item rows.
            addView(v, -1, -2);
            TextView moreView = (TextView) v.findViewById(R.id.new_article_detail_more_text);
            // The listener keeps every argument of this call so that the rebind reproduces it
            // without the cap.
            moreView.setOnClickListener(new RelatedMoreClickListener(this, infoList, itemId, context, callback, imageCallback, widthPx, height));
        }
    }

    /**
     * Calls updateTextSize on every child's holder. The "more" row has no tag, so the null check
     * skips it.
     */
    public final void setTextSize(int textSize) {
        int count = getChildCount();

        for(int i = 0; i < count; ++i) {
            VideoCardHolder holder = (VideoCardHolder) getChildAt(i).getTag();
            if (holder != null) {
                holder.updateTextSize();
            }
        }
    }

}
