/*
 * Detail-page variant of AdButtonLayout that supplies its layout and redraws the button from
 * download progress. Overrides with fixed or empty bodies turn off embedded style, card-show
 * reporting and night mode. The event name comes from the ad's type. Because those overrides are
 * final, subclasses cannot change them.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;

/**
 * 用于详情页的下载和广告按钮
 */
public class AdButtonDetailLayout extends AdButtonLayout {

    public AdButtonDetailLayout(Context context) {
        super(context);
    }

    public AdButtonDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdButtonDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final boolean isEmbeddedStyle() {
        return false;
    }

    @Override
    protected int getInflateLayoutId() {
        return R.layout.ad_button_detail_layout;
    }

    @Override
    protected final void reportCardShow() {}

    @Override
    protected final void updateDownloadView(boolean isBind, int percent, final String name) {
        UIUtils.setText(buttonTextView, name);
        UIUtils.setViewVisibility(buttonTextView, VISIBLE);
        ArticleAppData.obtainInstance();
        ArticleAppData.isSdkReady();
        if (isBind) {
            UIUtils.setViewVisibility(progressBar, VISIBLE);
            progressBar.setProgress(percent);
            buttonTextView.setTextColor(getResources().getColor(R.color.ssxinzi8));
            UIUtils.setBackgroundResource(buttonView, R.color.transparent);
        } else {
            UIUtils.setViewVisibility(progressBar, GONE);
            progressBar.setProgress(0);
            buttonTextView.setTextColor(getResources().getColor(R.color.ssxinzi6));
            UIUtils.setBackgroundResource(buttonView, R.drawable.ad_action_btn_begin_bg);
        }
    }

    @Override
    public final void setNightMode(boolean nightMode) {
    }

    @Override
    protected String getEventName() {
        // Maps the ad type to an event name: "app" gives "detail_download_ad", "action" gives
        // "detail_call" and "web" gives "embeded_ad"; any other type, or null, gives "".
        if ("app".equals(videoAd.mType))
            return "detail_download_ad";
        else if ("action".equals(videoAd.mType))
            return "detail_call";
        else if ("web".equals(videoAd.mType)) {
            return "embeded_ad";
        }
        return "";
    }
}
