/*
 * Holds the views and state of a feed item whose title begins with an inline icon. It has separate
 * click listeners for the icon and the item, both built around this holder. createIconSpan builds
 * the title text by drawing an image over a placeholder prefix. Day mode is read once, at
 * construction.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.ui.CenteredImageSpan;

/**
 * 带图标标题的信息流条目
 */
public final class PopIconViewHolder extends ImpressionItemHolder {
    public CellRef cellRef;
    public Context context;

    /**
     * Both listeners are created during field initialization with this holder, before the
     * constructor body assigns context and feedListContext.
     */
    public final View.OnClickListener iconClickListener = new PopIconHolderIconClickListener(this);
    public View.OnClickListener itemClickListener = new PopIconHolderItemClickListener(this);

    public ImageView arrowView;
    public ImageView iconView;
    public TextView titleView;
    public View itemView;

    public Resources resources;
    public boolean dayMode;

    public int position;

    FeedListContext feedListContext;

    public PopIconViewHolder(Context ctx, FeedListContext context) {
        this.context = ctx;
        feedListContext = context;
        resources = this.context.getResources();
        // Day mode is captured only here, so a later theme change is not seen unless dayMode is
        // updated elsewhere.
        dayMode = ArticleAppData.obtainInstance().isSdkReady();
    }

    @SuppressWarnings("deprecation")
    public final SpannableString createIconSpan(String iconText, int iconResId) {
        SpannableString ss;

        // Empty text gives null, so callers must handle the case of no span.
        if (StringUtils.isEmpty(iconText)) {
            ss = null;
        } else {
            // Example: text "Hot" becomes "iconHot". The image covers characters 0 to 3, the word
            // icon, so the image plus "Hot" is shown, with 6 dp of right padding.
            String title = "icon" + iconText;

            ss = new SpannableString(title);
            try {
                CenteredImageSpan image = new CenteredImageSpan(context, iconResId);
                image.rightPadding = (int) UIUtils.dip2Px(context, 6.0F);

                ss.setSpan(image, 0, "icon".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                // If the image span cannot be built, the plain text without the prefix is
                // returned.
                ss = new SpannableString(iconText);
            }
        }
        return ss;
    }
}
