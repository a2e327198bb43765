/*
 * Token dialog variant for a landscape video cover built on VideoCellBigImageLayout. bindContent
 * finds the layout once, builds its overlay with bindCover, picks the play icon from the AB
 * setting, sets a 1.78 aspect ratio, shows the duration label when the duration is positive and
 * loads the first picture. setListeners then routes taps on the whole layout to openTokenLink.
 */
package com.ss.android.article.base.feature.token.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.token.model.TokenInfoBean;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.feed.R;

public final class VideoTokenDialog extends TokenDialog {
    private TokenInfoBean tokenInfo5;
    private VideoCellBigImageLayout videoLayout;

    public VideoTokenDialog(@NonNull Activity activity, TokenInfoBean tokenInfo) {
        super(activity, tokenInfo);
        tokenInfo5 = tokenInfo;
    }

    @Override
    public final int getLayoutId() {
        return hasShareUser ? R.layout.video_login_token_dialog : R.layout.video_notlogin_token_dialog;
    }

    @Override
    public final void bindContent() {
        if (titleView != null) {
            titleView.setMaxLines(2);
        }
        ArticleAppData.obtainInstance();
        ArticleAppData.isSdkReady();
        // Lookup only on the first call; later calls reuse the found layout.
        if (videoLayout == null) {
            videoLayout = (VideoCellBigImageLayout) findViewById(R.id.large_image_layout);
        }
        videoLayout.setVisibility(View.VISIBLE);
        videoLayout.setClickable(false);
        // bindCover fills coverLayout, durationView and playIcon, which the following lines
        // dereference.
        videoLayout.bindCover();
        com.bytedance.common.utility.e.b(videoLayout.coverLayout, View.VISIBLE);

        videoLayout.coverLayout.getLayoutParams();
        // Same drawable choice bindCover makes in night mode, applied here whatever nightMode is.
        if (ArticleAppData.obtainInstance().getAbSettings().isShowPlayPauseAnim()) {
            videoLayout.playIcon.setImageDrawable(
                    activity.getResources().getDrawable(R.drawable.play_movebar_textpage_new));
        } else {
            videoLayout.playIcon.setImageDrawable(
                    activity.getResources().getDrawable(R.drawable.cover_play_new_ui));
        }
        videoLayout.largeImage.setAspectRatio(1.78f);


        String durationStr = ArticleUtils.formatDuration(tokenInfo5.getVideoDuration());
        // A duration of 0 or less hides the label; the string above is built either way.
        if (tokenInfo5.getVideoDuration() > 0) {
            videoLayout.durationView.setVisibility(View.VISIBLE);
            videoLayout.durationView.setText(durationStr, true);
        } else {
            videoLayout.durationView.setVisibility(View.GONE);
        }
        // Only the first picture is loaded; a null or empty list leaves the image unset.
        if (tokenInfo5.getPics() != null && tokenInfo5.getPics().size() > 0) {
          videoLayout.largeImage.setUrl(tokenInfo5.getPics().get(0).getUrl());
        }
    }

    @Override
    public final void setListeners() {
        // videoLayout is set in bindContent, which onCreate calls before this method.
        if (videoLayout != null) {
            videoLayout.setOnClickListener(new VideoClickListener(this));
        }
    }
}
