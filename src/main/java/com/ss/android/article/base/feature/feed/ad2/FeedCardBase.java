/*
 * Shared binding and teardown for feed ad cards whose layout is chosen by the subclass through
 * getDisplayType. The protected helpers each handle one part of a bind: applyCellStyle picks the
 * action and download views, showLayoutsForDisplayType shows one layout's groups and hides the
 * rest, and bindText, bindImages and bindInfoLayout fill the title, images and info row. refresh
 * undoes all of this so the holder can take another cell; it drops the click listeners, which
 * bindClickListeners sets again. The imageLoadingFlag chooses, on each bindImages call, between
 * binding image info directly and the bindSingleImage or clearImage path. It also sets imageShown,
 * which the FeedItemCallback methods isShown, onHide and onRecycle report and reset.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.action.ActionManager;
import com.ss.android.ad.model.lbs.LbsInfo;
import com.ss.android.article.base.feature.feed.FeedItemCallback;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base holder for feed ad cards. Nearly every method branches on getDisplayType(): 1 and 4 are
 * right image, 2 is large image and 3 is multi image. The theme is asked again on each call, so it
 * should not change between a bind and the next refresh, or views get set up and torn down for
 * different layouts.
 */
public abstract class FeedCardBase extends ArticleCellHolder implements FeedItemCallback{
    /**
     * Both listeners are built once per holder and keep a reference to it, so position and
     * getCellType are read when the click happens, not when the card is bound.
     */
    final View.OnClickListener dislikeClickListener = new PopIconClickListener(this);
    final View.OnClickListener moreClickListener = new MoreActionClickListener(this);

    protected int layoutType;

    /**
     * Read at the start of each bindImages call, so a change made through the same AtomicBoolean
     * takes effect at the next bind; a null flag counts as false.
     */
    private AtomicBoolean imageLoadingFlag;

    /**
     * True only after bindImages took the direct image-info branch; onHide sets it back to false
     * and isShown reports it.
     */
    private boolean imageShown;

    /**
     * Handed to the LBS click listener when bindInfoLayout binds an LBS ad.
     */
    public FeedAd feedAd;

    public FeedCardBase(Context context, NetworkMonitor networkMonitor,
            FeedListContext feedListContext, ActionManager actionManager, int infoLayoutStyle,
            RelativeTimeFormatter relativeTimeFormatter, int minDislikeTouchDelegateSize,
            int minSourceLogoTouchDelegateSize, int minSourceNameTouchDelegateSize,
            int minCommentViewTouchDelegateSize, int layoutType, AtomicBoolean imageLoadingFlag) {
        // The style and touch-delegate sizes go to ArticleCellHolder unchanged; only layoutType
        // and the image flag are kept here.
        super(context, networkMonitor, feedListContext, actionManager, infoLayoutStyle,
                relativeTimeFormatter, minDislikeTouchDelegateSize, minSourceLogoTouchDelegateSize,
                minSourceNameTouchDelegateSize, minCommentViewTouchDelegateSize);
        this.layoutType = layoutType;
        this.imageLoadingFlag = imageLoadingFlag;
    }

    /**
     * Called by bindImages in modes 1 and 4 before the right image is bound, and only when
     * rightAdImage exists.
     */
    protected abstract void sizeRightImage();

    /**
     * Layout mode of the card: 1 and 4 right image, 2 large image, 3 multi image.
     */
    protected abstract int getDisplayType();

    /**
     * A non-empty result becomes the info row label in fillLabel; an empty one adds no label.
     */
    protected abstract String getLabel();

    /**
     * Passed along with dislike clicks by PopIconClickListener.
     */
    protected abstract int getCellType();

    /**
     * Called by bindImages in mode 2 before the large image is bound or cleared, and only when
     * largeImage exists.
     */
    protected abstract void bindLargeImage();

    /**
     * Runs after CardClickListener has already marked the cell as read.
     */
    protected abstract void onCardClick(View view);
    
    /**
     * Overridable; refresh sets the rootLayout listener back to null, so this has to run again on
     * every bind.
     */
    protected void bindClickListeners() {
        setClickListener(rootLayout, cardClickListener);
    }

    /**
     * Created once per holder. bindClickListeners attaches it to rootLayout and refresh()
     * detaches it again.
     */
    private View.OnClickListener cardClickListener = new CardClickListener(this);
    
    /**
     * Sets the right margin of the info view; the large image mode (2) uses its own margin.
     */
    protected final void applyRightMargin(View paddingLayout, int mode) {
        if (paddingLayout != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) paddingLayout.getLayoutParams();
            // The right-image margin is set as the default and replaced in mode 2; the params are
            // changed in place and not reassigned with setLayoutParams.
            lp.rightMargin = resources.getDimensionPixelOffset(R.dimen.right_image_ad_info_layout_right_margin);
            if (mode == 2) {
                lp.rightMargin = resources.getDimensionPixelOffset(R.dimen.large_image_ad_info_layout_right_margin);
            }
        }
    }

    /**
     * Chooses the info row for the current display type, gives it new margins, fills an InfoModel
     * and binds it. For types 1 to 4 the bottom and side margins chosen in the switch stay, but
     * the top margin is overwritten once binding is done.
     */
    protected final void bindInfoLayout(LbsInfo adData, boolean isLbsAd) {
        InfoLayout infoLayout = null;
        // A new params object per call, so margins from the previous display type never carry over
        // in modes 1 to 4.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (getDisplayType()) {
            case 1:
            case 2:
                infoLayout = this.infoLayout;
                // Set margins
                if (appConfig.getFeedConfig().isFeedCellSpacingChange()) {
                    if (appConfig.getFeedConfig().isMaxCellSpacingChange()) {
                        lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), 
                                      context.getResources().getDimensionPixelOffset( R.dimen.feed_info_layout_title_gap_small),
                                      context.getResources().getDimensionPixelOffset( R.dimen.list_item_horizontal_outside_padding),
                                      (int)UIUtils.dip2Px(context, 6));
                    }else {
                        lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), 
                                      context.getResources().getDimensionPixelOffset( R.dimen.feed_info_layout_title_gap_small),
                                      context.getResources().getDimensionPixelOffset( R.dimen.list_item_horizontal_outside_padding),
                                      (int)UIUtils.dip2Px(context, 7));
                    }
                }else {
                    lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), context.getResources().getDimensionPixelOffset( R.dimen.feed_info_layout_title_gap_small),
                            context.getResources().getDimensionPixelOffset( R.dimen.list_item_horizontal_outside_padding),
                            context.getResources().getDimensionPixelOffset( R.dimen.feed_info_layout_margin_bottom));
                }                
                infoLayout.setLayoutParams(lp);
                break;
            case 3:                
                infoLayout = this.infoLayout;
                // Set margins
                lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), context.getResources().getDimensionPixelOffset( R.dimen.feed_info_layout_title_gap_small),
                        context.getResources().getDimensionPixelOffset( R.dimen.list_item_horizontal_outside_padding), 0);
                infoLayout.setLayoutParams(lp);
                break;
            case 4:
                infoLayout = creativityInfoLayout;
                // The creative row gets a 10 dp left margin and no right margin when the gravity
                // flag is on; otherwise it gets no left margin and the resource right margin.
                if (appConfig.getFeedConfig().isSingleImageGravityChange()) {
                    lp.setMargins((int)UIUtils.dip2Px(context, 10), 
                            context.getResources().getDimensionPixelOffset(R.dimen.right_info_view_group_margin_top), 0, 0);
                }else {
                    lp.setMargins(0, 
                            context.getResources().getDimensionPixelOffset(R.dimen.right_info_view_group_margin_top),
                            context.getResources().getDimensionPixelOffset(R.dimen.right_info_view_group_margin_right), 0);
                }
                infoLayout.setLayoutParams(lp);
                break;
            default:
                // Other types keep infoLayout's current layout params, which the top margin code
                // below then changes in place.
                infoLayout = this.infoLayout;
                break;
        }
        if (infoLayout != null) {
            infoLayout.setVisibility(View.VISIBLE);
            InfoLayout.InfoModel info = InfoLayout.InfoModel.obtain();
            // An LBS ad gets the label, the 0x40000 flag, the LbsInfo and the top flag, but skips
            // fillInfo, so it has no source icon, no time and no onBindInfoLayout call.
            if (isLbsAd) {
                fillLabel(info);
                info.flags = info.flags | 0x40000;
                info.adModel = adData;
                fillTopFlag(info);
                infoLayout.setLbsClickListener(android.arch.a.a.c.a(context, feedAd));
            } else {
                fillInfo(info);
            }
            infoLayout.setDislikeOnClickListener(dislikeClickListener);
            infoLayout.bind(info);
            // These params are the ones just assigned in the switch. The top margin becomes 5 dp
            // with both spacing flags, 6 dp with only cell spacing, or otherwise the image gap
            // resource.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
            if (appConfig.getFeedConfig().isFeedCellSpacingChange()) {
                if (appConfig.getFeedConfig().isMaxCellSpacingChange()) {
                    mlp.topMargin = (int) UIUtils.dip2Px(context, 5);
                }else {
                    mlp.topMargin = (int) UIUtils.dip2Px(context, 6);
                }
            }else {
                mlp.topMargin = context.getResources()
                        .getDimensionPixelSize(R.dimen.feed_info_layout_image_gap);
            }
            
        }
    }

    /**
     * Hook for subclasses, called from fillInfo after the source icon is filled and before the
     * time and top flag; LBS ads never reach it.
     */
    protected void onBindInfoLayout(InfoLayout.InfoModel infoModel) {}

    protected final void bindImages(CellRef cellRef) {
        // A null cellRef binds nothing and leaves imageShown unchanged.
        if (cellRef != null) {
            // The flag is read once, so every image of this bind takes the same branch even if the
            // flag changes meanwhile.
            boolean flag = imageLoadingFlag != null ? imageLoadingFlag.get() : false;
            switch (getDisplayType()) {
                case 1:
                case 4:
                    // right image mode
                    if (rightAdImage != null) {
                        sizeRightImage();
                        if (!flag) {
                            imageShown = false;
                            bindSingleImage(cellRef.mMiddleImage);
                        } else {
                            imageShown = true;
                            ArticleUtils.bindImageInfo(rightAdImage, cellRef.mMiddleImage);
                        }
                    }
                    break;
                case 3:
                    // multi image mode
                    if (multiImageViews != null) {
                        List<ImageInfo> list = null;
                        // The list comes from the holder's cellRef field, not the argument:
                        // cellType 10 uses mImageInfoList, and a cellType 0 ad of type action or
                        // form uses the article's image list. Any other cell hides the row.
                        if (this.cellRef.cellType == 10) {
                            if (this.cellRef.mImageInfoList != null)
                                list = this.cellRef.mImageInfoList;
                        } else if (this.cellRef.cellType == 0 &&
                                this.cellRef.mFeedAd != null &&
                                ("action".equals(this.cellRef.mFeedAd.mType) ||
                                        "form".equals(this.cellRef.mFeedAd.mType)) &&
                                this.cellRef.article != null) {
                            if (this.cellRef.article.imageList != null)
                                list = this.cellRef.article.imageList;
                        }
                        if (list == null) {
                            UIUtils.setViewVisibility(multiImageLayout, View.GONE);
                        } else {
                            UIUtils.setViewVisibility(multiImageLayout, View.VISIBLE);
                            int listSize = list.size();
                            // Slots fill in order and stop at the first gap: a two-item list
                            // leaves image2 null, a null first item leaves all three null, and an
                            // empty list still shows the row with three null images.
                            ImageInfo info0 = listSize > 0 ? list.get(0) : null;
                            ImageInfo info1 = info0 != null && listSize > 1 ? list.get(1) : null;
                            ImageInfo info2 = info1 != null && listSize > 2 ? list.get(2) : null;

                            ArticleUtils.bindImageInfo(image0, info0);
                            ArticleUtils.bindImageInfo(image1, info1);
                            ArticleUtils.bindImageInfo(image2, info2);
                            // onRecycle only handles this row while it is visible, so this has
                            // to come after the VISIBLE call above.
                            if (!flag) {
                                onRecycle();
                                imageShown = false;
                            } else {
                                imageShown = true;
                            }
                        }
                    } else {
                        UIUtils.setViewVisibility(multiImageLayout, View.GONE);
                    }
                    break;
                case 2:
                    // large image mode
                    if (largeImage != null) {
                        bindLargeImage();
                        if (!flag) {
                            imageShown = false;
                            clearImage(cellRef.mLargeImage);
                        } else {
                            imageShown = true;
                            ArticleUtils.bindImageInfo(largeImage, cellRef.mLargeImage);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns early for null or invalid info or a missing view. onRecycle also calls this, with
     * the info stored on rightAdImage.
     */
    protected void bindSingleImage(ImageInfo imageInfo) {
        if (imageInfo == null || !imageInfo.isValid()
                || rightAdImage == null)
            return;
        UIUtils.setViewVisibility(rightAdTagIcon, View.GONE);
        android.arch.a.a.c.a(rightAdImage, imageInfo, null);
        // The stored image info tag is cleared after the call, so the view no longer holds this
        // ImageInfo.
        rightAdImage.setTag(R.id.tag_image_info, null);
    }

    /**
     * The mode comes from the caller, not from getDisplayType. Modes 1 and 4 write to rightAdTitle
     * and hide titleView, 2 and 3 use titleView, and any other value changes no view.
     */
    protected final void bindText(String text, int mode) {
        TextView titleView = null;
        switch (mode) {
            case 1:
            case 4:
                titleView = rightAdTitle;
                UIUtils.setViewVisibility(this.titleView, View.GONE);
                break;
            case 2:
                titleView = this.titleView;break;
            case 3:
                titleView = this.titleView;break;
            default:
                break;
        }
        if (titleView != null) {
            // Empty text hides the chosen title view instead of leaving a blank line.
            if (StringUtils.isEmpty(text)) {
                UIUtils.setViewVisibility(titleView, View.GONE);
            } else {
                // New info layout titles are 18 sp, and bold with 2 dp extra line spacing when the
                // title config asks for bold. In every other case fake bold is turned off.
                if (cellRef.isNewInfoLayout()) {
                    titleView.setTextSize(18);
                    TextPaint tp = titleView.getPaint(); 
                    if (appConfig.getTitleConfig().isTitleBold()) {
                        tp.setFakeBoldText(true);
                        titleView.setLineSpacing(UIUtils.dip2Px(context, 2), 1.0f);
                    } else {
                        tp.setFakeBoldText(false);
                    }
                } else {
                    titleView.getPaint().setFakeBoldText(false);
                }
                
                UIUtils.setViewVisibility(titleView, View.VISIBLE);
                titleView.setText(text);
                
                // A title with a read time stamp above 0 is disabled, an unread one enabled.
                if (cellRef != null) {
                    titleView.setEnabled(cellRef.readTimeStamp > 0 ? false : true);
                }
            }
        }
    }

    /**
     * Takes the action and download views from the holder of the given style.
     */
    protected final void applyCellStyle(int infoLayoutStyle) {
        // Styles 3 and 4 share creativityAdHolder; any other value leaves the views picked by the
        // previous call in place.
        AdInfoHolder holder = null;
        switch (infoLayoutStyle) {
            case 1:
                holder = rightAdHolder;
                break;
            case 2:
                holder = largeAdHolder;
                break;
            case 3:
            case 4:
                holder = creativityAdHolder;
                break;
            default:
                break;
        }
        // The action views and download views are copied together, so both always come from the
        // same holder.
        if (holder != null) {
            actionButtonLayout = holder.actionButtonLayout;
            actionIcon = holder.actionIcon;
            creativeActionIcon = holder.creativeActionIcon;
            actionText = holder.actionText;
            actionProgress = holder.actionProgress;
            actionAdTextView = holder.actionAdTextView;
            appAdInfoLayout = holder.appAdInfoLayout;
            appAdNameText = holder.appAdNameText;
            actionDivider = holder.actionDivider;
            appAdDetailText = holder.appAdDetailText;

            downloadLayout = holder.downloadLayout;
            downloadSizeText = holder.downloadSizeText;
            downloadStatusText = holder.downloadStatusText;
            downloadProgress = holder.downloadProgress;
        }
    }

    @Override
    protected final void fillLabel(InfoLayout.InfoModel info) {
        // The 0x20 flag and title are set only for a non-empty label; the tag color falls back to
        // 3 when there is no cellRef.
        String label = getLabel();
        if (!StringUtils.isEmpty(label)) {
            info.flags |= 0x20;
            info.title = label;
            info.tagColor = (cellRef != null) ? cellRef.labelStyle : 3;
        }
    }

    protected final void fillInfo(InfoLayout.InfoModel info) {
        // onBindInfoLayout sees the model after the source icon is filled and can still be
        // overridden by the time and top flag fill.
        fillSourceIcon(info);
        onBindInfoLayout(info);
        fillTime(info);
        fillTopFlag(info);
    }

    @Override
    public final boolean isShown() {
        // Reports imageShown as last set by bindImages or onHide.
        return imageShown;
    }

    @Override
    public final void onHide() {
        imageShown = false;
    }

    @Override
    public final void onRecycle() {
        // Passes the info stored on each image view of the current type back through the path
        // bindImages uses when the flag is off.
        ImageInfo imageInfo;
        switch (getDisplayType()) {
            case 1:
            case 4:
                imageInfo = ArticleUtils.getImageInfo(rightAdImage);
                bindSingleImage(imageInfo);
                break;
            case 2:
                imageInfo = ArticleUtils.getImageInfo(largeImage);
                clearImage(imageInfo);
                break;
            case 3:
                // The multi-image row is handled only while it is visible; bindImages shows it
                // before calling here.
                if (multiImageLayout != null
                        && multiImageLayout.getVisibility() == View.VISIBLE
                        && multiImageViews != null) {
                    // Walks three entries of multiImageViews; entries with no stored image info
                    // are skipped.
                    for (int i = 0; i < 3; i++) {
                        imageInfo = ArticleUtils.getImageInfo(multiImageViews[i]);
                        if (imageInfo != null) {
                            android.arch.a.a.c.a(multiImageViews[i], imageInfo, null);
                            multiImageViews[i].setTag(R.id.tag_image_info, null);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Large-image counterpart of bindSingleImage: nothing happens for null or invalid info or a
     * missing largeImage view; otherwise the view's image info tag is cleared.
     */
    private void clearImage(ImageInfo imageInfo) {
        if (imageInfo == null || !imageInfo.isValid()
                || largeImage == null)
            return;
        android.arch.a.a.c.a(largeImage, imageInfo, null);
        largeImage.setTag(R.id.tag_image_info, null);
    }

    @Override
    public void refresh() {
        super.refresh();
        // With the listeners removed, bindClickListeners must run again before the card responds
        // to taps.
        setClickListener(rootLayout, null);
        setClickListener(largeImageLayout, null);

        // Only the current display type's images are cleared, so the type must still match the one
        // used at bind time.
        switch(getDisplayType()){
            case 2:
                if(largeImage != null){
                    largeImage.setTag(R.id.tag_image_info, null);
                }
                break;
            case 1:
            case 4:
                if(rightAdImage != null){
                    rightAdImage.setTag(R.id.tag_image_info, null);
                }
                break;
            case 3:
                if (multiImageLayout != null && multiImageLayout.getVisibility() == View.VISIBLE && multiImageViews != null) {
                    for(int i =0; i < 3; i++){
                        android.arch.a.a.c.a(multiImageViews[i]);
                        if (multiImageViews[i] != null) {
                            multiImageViews[i].setImageDrawable(null);
                        }
                    }
                }
                // Hidden here for mode 3 and again below for every type, so the row always starts
                // hidden.
                UIUtils.setViewVisibility(multiImageLayout, View.GONE);
                break;
            default:
                break;
        }
        if (infoLayout != null) {
            infoLayout.unbind();
            infoLayout.setVisibility(View.GONE);
        }
        if (creativityInfoLayout != null) {
            creativityInfoLayout.unbind();
            creativityInfoLayout.setVisibility(View.GONE);
        }
        
        if (newInfoLayout != null) {
            newInfoLayout.unbind();
            newInfoLayout.setVisibility(View.GONE);
        }

        if (rightAdInfo != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightAdInfo
                    .getLayoutParams();
            // removeRule exists only from API 17; on older versions the params are reassigned
            // unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                lp.removeRule(RelativeLayout.CENTER_VERTICAL);
            }
            rightAdInfo.setLayoutParams(lp);
        }
        if (titleView != null) {
            // Titles are emptied so a reused holder never shows the previous cell's text.
            titleView.setText("");
        }
        if (rightAdTitle != null) {
            rightAdTitle.setText("");
        }
        UIUtils.setViewVisibility(rightAdTitle, View.GONE);
        // titleView is made visible again because bindText hides it in modes 1 and 4.
        UIUtils.setViewVisibility(titleView, View.VISIBLE);
        UIUtils.setViewVisibility(largeImageLayout, View.GONE);
        UIUtils.setViewVisibility(largeImageAdLayout, View.GONE);
        UIUtils.setViewVisibility(rightImageAdLayout, View.GONE);
        UIUtils.setViewVisibility(rightImageCreativeLayout, View.GONE);
        UIUtils.setViewVisibility(multiImageAdLayout, View.GONE);
        UIUtils.setViewVisibility(multiImageLayout, View.GONE);
        UIUtils.setViewVisibility(adInfoContainer, View.GONE);
        UIUtils.setViewVisibility(rightAdInfoContainer, View.GONE);
        UIUtils.setViewVisibility(creativityAdInfo, View.GONE);
    }

    /**
     * Shows the layout groups of the current display type and hides the others, without touching
     * titles or images; an unknown type changes nothing. multiImageLayout is left to bindImages,
     * which shows or hides it from the image list.
     */
    protected final void showLayoutsForDisplayType() {
        switch (getDisplayType()) {
            case 1:
                UIUtils.setViewVisibility(infoLayout, View.VISIBLE);
                UIUtils.setViewVisibility(rightImageAdLayout, View.VISIBLE);
                UIUtils.setViewVisibility(rightAdInfoContainer, View.VISIBLE);

                UIUtils.setViewVisibility(largeImageAdLayout, View.GONE);
                UIUtils.setViewVisibility(largeImageLayout, View.GONE);
                UIUtils.setViewVisibility(adInfoContainer, View.GONE);
                UIUtils.setViewVisibility(creativityInfoLayout, View.GONE);
                UIUtils.setViewVisibility(rightImageCreativeLayout, View.GONE);
                UIUtils.setViewVisibility(creativityAdInfo, View.GONE);
                UIUtils.setViewVisibility(multiImageAdLayout, View.GONE);
                break;
            case 2:
                UIUtils.setViewVisibility(rightImageAdLayout, View.GONE);
                UIUtils.setViewVisibility(rightAdInfoContainer, View.GONE);
                UIUtils.setViewVisibility(infoLayout, View.VISIBLE);
                UIUtils.setViewVisibility(largeImageAdLayout, View.VISIBLE);
                UIUtils.setViewVisibility(largeImageLayout, View.VISIBLE);
                UIUtils.setViewVisibility(adInfoContainer, View.VISIBLE);
                UIUtils.setViewVisibility(creativityInfoLayout, View.GONE);
                UIUtils.setViewVisibility(rightImageCreativeLayout, View.GONE);
                UIUtils.setViewVisibility(creativityAdInfo, View.GONE);
                UIUtils.setViewVisibility(multiImageAdLayout, View.GONE);
                break;
            case 3:
                UIUtils.setViewVisibility(rightImageAdLayout, View.GONE);
                UIUtils.setViewVisibility(rightAdInfoContainer, View.GONE);
                UIUtils.setViewVisibility(largeImageAdLayout, View.GONE);
                UIUtils.setViewVisibility(largeImageLayout, View.GONE);
                UIUtils.setViewVisibility(adInfoContainer, View.GONE);
                UIUtils.setViewVisibility(creativityInfoLayout, View.GONE);
                UIUtils.setViewVisibility(rightImageCreativeLayout, View.GONE);
                UIUtils.setViewVisibility(infoLayout, View.VISIBLE);
                UIUtils.setViewVisibility(multiImageAdLayout, View.VISIBLE);
                UIUtils.setViewVisibility(creativityAdInfo, View.VISIBLE);
                break;
            case 4:
                // Mode 4 hides infoLayout and shows creativityInfoLayout, matching the row
                // bindInfoLayout fills for this mode.
                UIUtils.setViewVisibility(infoLayout, View.GONE);
                UIUtils.setViewVisibility(rightImageAdLayout, View.GONE);
                UIUtils.setViewVisibility(rightAdInfoContainer, View.GONE);
                UIUtils.setViewVisibility(largeImageAdLayout, View.GONE);
                UIUtils.setViewVisibility(largeImageLayout, View.GONE);
                UIUtils.setViewVisibility(adInfoContainer, View.GONE);
                UIUtils.setViewVisibility(creativityInfoLayout, View.VISIBLE);
                UIUtils.setViewVisibility(rightImageCreativeLayout, View.VISIBLE);
                UIUtils.setViewVisibility(creativityAdInfo, View.VISIBLE);
                UIUtils.setViewVisibility(multiImageAdLayout, View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * True only for types 2, 3 and 4 when the text is empty or only whitespace; type 1 and all
     * other types give false. Example: (3, "  ") gives true, while (1, "") gives false.
     */
    static boolean isBlankTextOfType(int type, String text) {
        if ((type == 3
                || type == 4
                || type == 2) &&
                (StringUtils.isEmpty(text) || StringUtils.isEmpty(text.trim()))) {
            return true;
        }
        return false;
    }
}
