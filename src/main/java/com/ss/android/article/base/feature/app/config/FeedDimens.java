/*
 * Loads feed-layout pixel sizes once, in the static initializer that runs on first use of the
 * class, from the application's resources. Other code reads the public static fields directly, so
 * values exist only after this class has been initialized. When the application instance or its
 * resources are missing, or a dimension lookup fails, fields not yet assigned keep their default
 * of 0.
 */
package com.ss.android.article.base.feature.app.config;

import android.content.Context;
import android.content.res.Resources;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.common.app.AbsApplication;

/**
 * 信息流相关的尺寸数值
 */
public final class FeedDimens {

    public static int dislikeDialogToPopIconSpace;
    public static int feedActionDialogTopSpace;
    public static int feedActionDialogBottomSpace;
    /**
     * 信息流视图左右边距
     */
    public static int feedItemHorizontalMargin;

    /**
     * ItemImage 的宽度
     */
    public static int itemImageWidth;
    /**
     * ItemImage 的高度
     */
    public static int itemImageHeight;
    /**
     * 广告图片的宽度
     */
    public static int adImageWidth;
    /**
     * 20dp 的尺寸 (20 * density)
     */
    public static int padding20Dp;
    /**
     * 44dp 的尺寸 (44 * density)
     */
    public static int padding44Dp;

    /**
     * Side padding of feed rows and of the dialogs placed over them.
     */
    public static int screenPadding;
    /**
     * Gap between a dislike dialog and the icon it was opened from.
     */
    public static int anchorMargin;
    /**
     * Captured once at class initialization; later changes to the application instance are not
     * seen here.
     */
    private static Context appContext;

    static {
        appContext = AbsApplication.getInst();
        // With no application instance at class-load time, every dimension field stays 0 for the
        // life of the process, because the static block never runs again.
        if (appContext != null) {
            Resources res = appContext.getResources();
            if (res != null) {
                // All lookups share one try: the first missing resource jumps to the empty catch,
                // so every field assigned after it keeps 0 while earlier ones keep their values.
                try {
                    // getDimensionPixelSize converts each dimen to whole pixels for the current
                    // density; results of these bare calls are not stored.
                    res.getDimensionPixelSize(R.dimen.list_comment_bg_top_margin_2);
                    res.getDimensionPixelSize(R.dimen.list_item_vertical_inside_padding_3);
                    res.getDimensionPixelSize(R.dimen.comment_marginBottom_for_new_style_video);
                    res.getDimensionPixelSize(R.dimen.comment_marginTop_for_new_style_video);
                    res.getDimensionPixelSize(R.dimen.list_comment_bg_top_margin);
                    res.getDimensionPixelSize(R.dimen.digg_info_layout_height);
                    res.getDimensionPixelSize(R.dimen.list_item_vertical_inside_padding);
                    res.getDimensionPixelSize(R.dimen.list_item_vertical_outside_padding);
                    screenPadding = res.getDimensionPixelSize(R.dimen.list_item_horizontal_outside_padding);
                    res.getDimensionPixelSize(R.dimen.right_image_ad_image_tag_icon_margin_top);
                    dislikeDialogToPopIconSpace =
                            res.getDimensionPixelSize(R.dimen.dislike_dialog_to_pop_icon_space);
                    // Must follow the dislikeDialogToPopIconSpace assignment; placed earlier it
                    // would copy 0.
                    anchorMargin = dislikeDialogToPopIconSpace;
                    feedActionDialogTopSpace =
                            res.getDimensionPixelSize(R.dimen.feed_action_dialog_to_pop_icon_space_top);
                    feedActionDialogBottomSpace =
                            res.getDimensionPixelSize(R.dimen.feed_action_dialog_to_pop_icon_space_bottom);
                    res.getDimensionPixelSize(R.dimen.dislike_dialog_arrow_shift);
                    feedItemHorizontalMargin =
                            res.getDimensionPixelSize(R.dimen.feed_item_horizontal_margin);
                    itemImageWidth = res.getDimensionPixelSize(R.dimen.item_image_width);
                    itemImageHeight = res.getDimensionPixelSize(R.dimen.item_image_height);
                    adImageWidth = res.getDimensionPixelSize(R.dimen.ad_image_width);
                    // The pixel result is truncated by the int cast: a 20dp value of 26.6 pixels
                    // becomes 26.
                    padding20Dp = (int) UIUtils.dip2Px(appContext, 20);
                    // Computed from appContext rather than a resource, so it depends only on the
                    // display density, not on dimen files.
                    padding44Dp = (int) UIUtils.dip2Px(appContext, 44);
                } catch (Resources.NotFoundException e) {
                }
            }
        }
    }

}
