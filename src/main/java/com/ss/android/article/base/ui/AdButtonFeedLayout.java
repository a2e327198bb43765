/*
 * Feed variant of AdButtonLayout that inflates the same layout resource as the detail button and
 * draws download progress the same way. It leaves embedded style, card-show reporting, night mode
 * and the event name to the parent class.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;

/**
 * 用于信息流下载和广告
 */
public class AdButtonFeedLayout extends AdButtonLayout {

    public AdButtonFeedLayout(Context context) {
        super(context);
    }

    public AdButtonFeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdButtonFeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getInflateLayoutId() {
        return R.layout.ad_button_detail_layout;
    }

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
}
