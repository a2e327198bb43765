/*
 * Third-party partner callbacks from the video controller: a click is passed to the fragment's
 * onThirdPartnerClick with true, and show events are logged as banner clicks under the given name.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.article.base.feature.video.IVideoController;

final class ThirdPartnerListener implements IVideoController.IThirdPartnerListner {

    private VideoDetailFragment fragment;

    ThirdPartnerListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        fragment.onThirdPartnerClick(true);
    }

    @Override
    public final void onShowEvent(String event) {
        fragment.logBannerClick(event);
    }
}
