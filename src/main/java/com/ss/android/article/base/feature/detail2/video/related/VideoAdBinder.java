/*
 * Binds an ad entry to the ad card on the video detail page and owns one AdClickListener, which
 * reads this binder's buttonAd and detailInfo when the card is tapped. bindAd decides the card's
 * visibility. A null AdVideoInfo, or a VideoButtonAd whose checkHide returns true, collapses the
 * container and removes the listener. Otherwise bindAd fills the icon or first-letter avatar, the
 * title, the description and the action button, then refreshes the night-mode colours. The caller
 * must set the public view fields before bindAd runs, because it dereferences them directly.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ad.model.BaseCommonAd;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.AdVideoInfo;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.article.base.ui.AdButtonDetailLayout;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;

public final class VideoAdBinder {
    Context context;
    public RelativeLayout container;
    public TextView titleText;
    public TextView descText;
    public NightModeAsyncImageView coverImage;
    public TextView avatarText;
    public AdButtonDetailLayout actionButton;
    /**
     * Holds the last flag that updateNightMode applied. It starts false, so the first call that
     * sees the flag true restyles the avatar.
     */
    private boolean nightMode = false;
    public VideoButtonAd buttonAd;
    FormAdDialog.FormAdListener actionListener;
    com.ss.android.article.base.feature.detail.model.AdVideoInfo detailInfo;
    /**
     * Created once per binder and only attached or removed in bindAd, never replaced.
     */
    private View.OnClickListener clickListener = new AdClickListener(this);
    
    public VideoAdBinder(Context context) {
        this.context = context;
    }
    
    /**
     * Restyles only when ArticleAppData.isSdkReady(), stored here as the night-mode flag, changes.
     * The same background and colour resources are applied either way, so their themed values set
     * the look.
     */
    public final void updateNightMode() {
        ArticleAppData.obtainInstance();
        boolean nightMode = ArticleAppData.isSdkReady();
        if (this.nightMode != nightMode) {
            this.nightMode = nightMode;
            if (this.avatarText != null) {
                this.avatarText.setBackgroundResource(R.drawable.circle_solid_mian1);
                this.avatarText.setTextColor(ContextCompat.getColor(this.context, R.color.ssxinzi12));
            }
        }
    }
    
    /**
     * A null adVideoInfo hides the container and removes its click listener. It
     * also clears buttonAd and detailInfo, so a stray click finds no ad and returns early.
     */
    public final void bindAd(BaseCommonAd commonAd, AdVideoInfo adVideoInfo) {
        if (adVideoInfo == null) {
            this.buttonAd = null;
            this.detailInfo = null;
            UIUtils.setViewVisibility(this.container, View.GONE);
            UIUtils.setClickListener(false, this.container, null);
        }
        else {
            // Any other ad type leaves buttonAd null, so the card can still show but without an
            // action button.
            if (commonAd != null && commonAd instanceof VideoButtonAd) {
                this.buttonAd = (VideoButtonAd)commonAd;
            }
            else {
                this.buttonAd = null;
            }
            // The ad may ask to be hidden in this position
            if (this.buttonAd == null || !this.buttonAd.checkHide(this.context, "detail_download_ad")) {
                this.detailInfo = adVideoInfo;
                UIUtils.setViewVisibility(this.container, View.VISIBLE);
                UIUtils.setClickListener(true, this.container, this.clickListener);
                // Example: an empty iconUrl with the name "News" shows the avatar with "N" and
                // keeps the cover INVISIBLE so it still takes up its space. If both are empty,
                // neither branch runs and the earlier visibility stays.
                if (!StringUtils.isEmpty(adVideoInfo.iconUrl)) {
                    this.coverImage.setVisibility(View.VISIBLE);
                    this.coverImage.setUrl(adVideoInfo.iconUrl);
                    this.avatarText.setVisibility(View.GONE);
                }
                else if (!StringUtils.isEmpty(adVideoInfo.name)) {
                    // Without an image, show the first character of the source name instead
                    this.coverImage.setVisibility(View.INVISIBLE);
                    this.avatarText.setVisibility(View.VISIBLE);
                    this.avatarText.setText(adVideoInfo.name.substring(0, 1));
                }
                this.coverImage.setUrl(adVideoInfo.iconUrl);
                if (!StringUtils.isEmpty(adVideoInfo.name)) {
                    this.titleText.setText(adVideoInfo.name);
                    UIUtils.setViewVisibility(this.titleText, View.VISIBLE);
                }
                else {
                    UIUtils.setViewVisibility(this.titleText, View.GONE);
                }
                if (!StringUtils.isEmpty(adVideoInfo.desc)) {
                    this.descText.setText(adVideoInfo.desc);
                    UIUtils.setViewVisibility(this.descText, View.VISIBLE);
                }
                else {
                    UIUtils.setViewVisibility(this.descText, View.GONE);
                }
                if (this.buttonAd != null) {
                    // The action button is shown only when its own bindAd returns true; a false
                    // result leaves its current visibility unchanged.
                    if (this.actionButton.bindAd(null, this.buttonAd, false)) {
                        UIUtils.setViewVisibility(this.actionButton, View.VISIBLE);
                    }
                }
                else {
                    UIUtils.setViewVisibility(this.actionButton, View.GONE);
                }
                this.updateNightMode();
            }
            else {
                UIUtils.setViewVisibility(this.container, View.GONE);
                UIUtils.setClickListener(false, this.container, null);
            }
        }
    }
}
