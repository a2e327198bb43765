/*
 * Token dialog variant for a tall video cover built on VideoCellBigImageLayout. bindContent finds
 * the layout once and rounds its image corners. It then builds the cover overlay with bindCover,
 * hides the duration and loads the first picture at a 0.73 aspect ratio. setListeners then makes
 * taps on the whole layout open the token link.
 */
package com.ss.android.article.base.feature.token.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.drawee.generic.RoundingParams;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.token.model.TokenInfoBean;
import com.ss.android.feed.R;

public final class TikTokTokenDialog extends TokenDialog {
    private TokenInfoBean tokenInfo4;
    private VideoCellBigImageLayout videoLayout;

    public TikTokTokenDialog(@NonNull Activity activity, TokenInfoBean tokenInfo) {
        super(activity, tokenInfo);
        tokenInfo4 = tokenInfo;
    }

    @Override
    public final int getLayoutId() {
        return hasShareUser ? R.layout.tiktok_login_token_dialog : R.layout.tiktok_notlogin_token_dialog;
    }

    @Override
    public final void bindContent() {
        if (titleView != null) {
            titleView.setMaxLines(2);
        }
        ArticleAppData.obtainInstance();
        ArticleAppData.isSdkReady();
        // Lookup and corner rounding run only on the first call; later calls reuse the found
        // layout.
        if (videoLayout == null) {
            videoLayout = (VideoCellBigImageLayout) findViewById(R.id.large_image_layout);
            RoundingParams params = new RoundingParams();
            params.setCornersRadius(com.bytedance.common.utility.e.b(mContext, 6.0F));
            videoLayout.largeImage.getHierarchy().setRoundingParams(params);
        }
        videoLayout.setVisibility(View.VISIBLE);
        videoLayout.setClickable(false);
        // bindCover fills coverLayout, durationView and playIcon, which the following lines use;
        // they would be null if these lines ran before it.
        videoLayout.bindCover();
        com.bytedance.common.utility.e.b(videoLayout.coverLayout, View.VISIBLE);
        videoLayout.coverLayout.getLayoutParams();
        // Always the same play drawable here, unlike VideoTokenDialog, which picks one from the AB
        // setting.
        videoLayout.playIcon.setImageDrawable(
                activity.getResources().getDrawable(R.drawable.cover_play_new_ui));
      // 0.73 here against 1.78 in the landscape video variant.
      videoLayout.largeImage.setAspectRatio(0.73f);
        videoLayout.durationView.setVisibility(View.GONE);
        // Only the first picture is loaded; a null or empty list leaves the image unset.
        if (tokenInfo4.getPics() != null && tokenInfo4.getPics().size() > 0) {
          videoLayout.largeImage.setUrl(tokenInfo4.getPics().get(0).getUrl());
        }
        if (videoLayout.coverLayout != null) {
          // Replaces any background bindCover gave the cover layout when nightMode is on.
          videoLayout.coverLayout.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public final void setListeners() {
        // videoLayout is set in bindContent, which onCreate calls before this method.
        if (videoLayout != null) {
            videoLayout.setOnClickListener(new TikTokClickListener(this));
        }
    }
}
