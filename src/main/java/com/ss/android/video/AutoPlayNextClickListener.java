/*
 * Handles a tap on the end-of-video cover's next-video control. It first notes whether the
 * countdown tip shows anything other than the will_play_next text, then closes every end cover.
 * Only outside cell mode and with a callback present does it report the related click and signal
 * completion, so auto-play moves on to the next video.
 */
package com.ss.android.video;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.share.AutoPlayManager;

final class AutoPlayNextClickListener implements View.OnClickListener {

    private MediaViewLayout host;

    AutoPlayNextClickListener(MediaViewLayout mediaViewLayout) {
        this.host = mediaViewLayout;
    }

    @Override
    public final void onClick(View view) {
        boolean isClickOnline = !StringUtils.equal(this.host.autoplayTimeTip.getText().toString(), this.host.appContext.getString(R.string.will_play_next));
        this.host.dismissAllEndCover();
        if (!this.host.hasCallback() || this.host.cellMode) {
            return;
        }
        AutoPlayManager videoAutoPlayHelperDetail = this.host.callback.getVideoAutoPlayHelperDetail();
        if (videoAutoPlayHelperDetail != null) {
            videoAutoPlayHelperDetail.reportClickRelated(this.host.appContext, this.host.fullScreen, false, isClickOnline);
            videoAutoPlayHelperDetail.onVideoCompleted(this.host.callback);
        }
    }
}
