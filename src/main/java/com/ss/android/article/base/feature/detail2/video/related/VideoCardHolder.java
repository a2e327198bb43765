/*
 * Holds the views and state of one related-video card: text views, thumbnail, duration button and
 * layouts set by the caller, plus the article shown and the image size. Its clickListener is a
 * RelatedItemClickListener bound to this holder. A CoverLoadListener built on a holder hides that
 * holder's thumbIcon. updateTextSize picks the title size from the font preference. applyNightMode
 * restyles the views only when the flag read from ArticleAppData differs from the one stored here.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.detail.R;
import com.ss.android.newmedia.app.RelativeTimeFormatter;
import com.ss.android.theme.NightModeHelper;

public final class VideoCardHolder
{
    public TextView titleView;
    public TextView countView;
    public TextView timeView;
    public RelativeLayout bottomLayout;
    public View divider;
    public RelativeLayout rootLayout;
    /**
     * Taken from the context in the constructor; the click listener uses it for the pressed title
     * colour.
     */
    public final Resources resources;
    public int widthPx;
    public int heightPx;
    /**
     * Passed as the id argument to android.arch.a.a.c.a in RelatedItemClickListener.
     */
    public long itemId;
    public TextView summaryView;
    public ImageView thumbIcon;
    public DrawableButton durationView;
    public TextView infoView;
    public ArticleInfo.RelatedNews articleInfo;
    public Context context;
    public NetworkMonitor displayHelper;
    private boolean nightMode;
    public boolean selected;
    /**
     * RelatedItemClickListener sets this to the current time on a valid tap; it is zero until
     * then.
     */
    long clickTime;
    public RelativeTimeFormatter imageHelper;
    public ImageView arrowIcon;
    public ArticleAppData settings;
    public NightModeAsyncImageView imageView;
    public final View.OnClickListener clickListener;
    private static int[] fontSizes;
    
    /**
     * widthPx and heightPx are only stored here, not applied to any view. The night-mode flag is
     * read at construction, so applyNightMode restyles only when the flag later changes.
     */
    public VideoCardHolder(final Context context, final NetworkMonitor displayHelper, final int widthPx, final int heightPx) {
        this.nightMode = false;
        this.selected = false;
        this.clickListener = new RelatedItemClickListener(this);
        this.context = context;
        this.displayHelper = displayHelper;
        this.imageHelper = new RelativeTimeFormatter(this.context);
        AccountSession.getInstance();
        this.settings = ArticleAppData.obtainInstance();
        this.nightMode = ArticleAppData.isSdkReady();
        this.resources = context.getResources();
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
    
    /**
     * Keeps a dimension unchanged when its argument is zero or negative, and does nothing if the
     * view has no layout params yet. Example: (view, 0, 120) sets the height to 120 and leaves the
     * width as it was.
     */
    public static void setImageSize(final ImageView imageView, final int width, final int height) {
        final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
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
    
    public final boolean isVideo() {
        // Compares typeName, ignoring case, against a fixed string. A null articleInfo returns
        // false, but a null typeName throws.
        return this.articleInfo != null && this.articleInfo.typeName.equalsIgnoreCase("\u89c6\u9891");
    }
    
    public final void updateTextSize() {
        final int fontSizePref = this.settings.getFontSizePref();
        final int n = 0;
        int size;
        // Preferences 0 to 3 index fontSizes directly, and any other value falls back to index 0,
        // so the lookup stays in range.
        if (fontSizePref >= 0 && fontSizePref <= 3) {
            size = VideoCardHolder.fontSizes[fontSizePref];
        }
        else {
            size = VideoCardHolder.fontSizes[n];
        }
        this.titleView.setTextSize(size);
    }
    
    public final void applyNightMode() {
        // Once the flag changes, this needs articleInfo and its article, the text views and
        // durationView to be set, because they are dereferenced without checks.
        if (this.nightMode != ArticleAppData.isSdkReady()) {
            final boolean nightMode = this.nightMode = ArticleAppData.isSdkReady();
            final int n = 3;
            NightModeHelper.applyNightMode(this.bottomLayout, nightMode);
            // Items already read use the pressed title color
            if (this.articleInfo.article.mReadTimestamp > 0L) {
                TextStyleHelper.applyTextColorWithFallback(n, this.titleView, this.context.getResources().getColor(R.color.ssxinzi1_press));
            }
            else {
                TextStyleHelper.applyTextColorWithFallback(n, this.titleView, this.context.getResources().getColor(R.color.ssxinzi1));
            }
            this.countView.setTextColor(this.context.getResources().getColorStateList(R.color.ssxinzi3));
            this.timeView.setTextColor(this.context.getResources().getColorStateList(R.color.ssxinzi3));
            UIUtils.setViewBackground(this.imageView, this.context.getResources(), R.color.ssxinmian1);
            if (this.imageView != null) {
                this.imageView.onNightModeChanged(this.nightMode);
            }
            this.durationView.setTextColor(this.context.getResources().getColorStateList(R.color.ssxinzi12), false);
            this.durationView.setDrawableLeft(this.context.getResources().getDrawable(R.drawable.palyicon_video_textpage), true);
            this.durationView.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.video_time_length_bg));
            ColorFilter filter;
            // Night mode puts NightModeColorFilter's night filter on the image, and day mode
            // clears it with null.
            if (nightMode) {
                filter = NightModeColorFilter.getNightColorFilter();
            }
            else {
                filter = null;
            }
            this.imageView.setColorFilter(filter);
        }
    }
    
    static {
        fontSizes = new int[] { 16, 16, 16, 16 };
    }
}
