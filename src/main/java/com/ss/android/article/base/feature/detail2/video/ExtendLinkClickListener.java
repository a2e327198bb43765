/*
 * Click handler for a video's extended link. It either opens the link in a separate activity or
 * shows it inside the fragment. It then logs the click in the old log format, the new one, or
 * both, as the app's log config enables.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.content.Intent;
import android.view.View;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;

final class ExtendLinkClickListener implements View.OnClickListener {

    private VideoDetailFragment fragment;
    private ArticleInfo.VideoExtendLink extendLink;

    ExtendLinkClickListener(VideoDetailFragment fragment, ArticleInfo.VideoExtendLink extendLink) {
        this.fragment = fragment;
        this.extendLink = extendLink;
    }

    @Override
    public final void onClick(View v) {
        // The activity receives the fragment's download extra and the link object itself as intent
        // extras.
        if (extendLink.openNewPage) {
            Intent intent = new Intent(fragment.context, VideoExtendLinkActivity.class);
            intent.putExtra("arg_log_extra", fragment.downloadExtra);
            intent.putExtra("arg_video_extend_link", extendLink);
            fragment.context.startActivity(intent);
        } else {
            fragment.showExtendLink(extendLink);
        }
        // The two checks are independent, so both events fire when both formats are on.
        if (fragment.appData.getAppLogConfig().isAppLogOld()) {
            fragment.logAdLanding("click_landingpage", extendLink.id);
        }
        if (fragment.appData.getAppLogConfig().isAppLogNew()) {
            VideoDetailFragment.logLandingPageEvent(fragment, "detail_click_landingpage");
        }
    }
}
