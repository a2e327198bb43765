/*
 * Handles taps on the end-patch overlay, choosing an action by the tapped view's id: close, see
 * detail, fullscreen toggle or back. Every path except the app-download one goes through the
 * layout's PlayerHolder and does nothing while it is unset.
 */
package com.ss.android.video.ttplayer.endpatch;

import android.view.View;

import android.arch.util.c;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.video.MediaViewLayout;
import com.ss.android.video.R;

final class EndPatchClickListener implements View.OnClickListener {
    private EndPatchAdLayout host;

    EndPatchClickListener(EndPatchAdLayout host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Close ends the patch with onEndPatchEnd(true), while the countdown running out passes
        // false.
        if (v.getId() == R.id.close_target) {
            if (host.infoListener != null) {
                EndPatchAdLayout.PlayerHolder infoListener = host.infoListener;
                infoListener.helper.removeEndPatchADIfNeed();
                if (infoListener.helper.hasCallback()) {
                    infoListener.helper.callback.onEndPatchEnd(true);
                }
            }
        } else if (v.getId() == R.id.see_detail_target) {
            // App-download ads hand the tap to the download manager with action code 2 and a
            // cached event config. Other ads report a landing-page click to the player callback
            // instead.
            if (host.adInfo != null && host.adInfo.isAppDownload()) {
                // The config is built once, on the first tap, and stored on the layout; the feed
                // flag chooses its label.
                if (host.downloadModel == null) {
                    host.downloadModel = c.h("embeded_ad",
                            host.feed ? "feed_download_ad" : "detail_download_ad");
                }
                AdDownloadManager.getInstance().action(host.adInfo.packageName, 2, host.downloadModel, android.arch.a.a.c.a(host.adInfo));
            } else if (host.infoListener != null) {
                EndPatchAdLayout.PlayerHolder infoListener = host.infoListener;
                if (infoListener.helper.hasCallback()) {
                    infoListener.helper.callback.handleAdGoLandingClick(true);
                }
            }
        } else if (v.getId() == R.id.fullscreen_layout_target) {
            if (host.infoListener != null) {
                EndPatchAdLayout.PlayerHolder infoListener = host.infoListener;
                // The branch depends on helper.fullScreen before the toggle, and the icon is set
                // to the opposite state. The callback reads helper.fullScreen after the toggle
                // call.
                if (infoListener.helper.fullScreen) {
                    MediaViewLayout.onFullScreenBackClick(infoListener.helper, v);
                    MediaViewLayout.getEndPatchView(infoListener.helper).setFullScreenIcon(false);
                } else {
                    MediaViewLayout.onFullScreenClick(infoListener.helper, v);
                    MediaViewLayout.getEndPatchView(infoListener.helper).setFullScreenIcon(true);
                }
                if (infoListener.helper.hasCallback()) {
                    infoListener.helper.callback.onEndPatchFullScreenBtnClicked(infoListener.helper.fullScreen);
                }
            }
        } else if (v.getId() == R.id.patch_back) {
            // Back forwards a click to the player's own fullscreen or normal back button,
            // whichever matches the current mode, and skips it if that button is null.
            if (host.infoListener != null) {
                EndPatchAdLayout.PlayerHolder infoListener = host.infoListener;
                if (infoListener.helper.fullScreen) {
                    if (MediaViewLayout.getFullscreenBackButton(infoListener.helper) != null) {
                        MediaViewLayout.getFullscreenBackButton(infoListener.helper).performClick();
                    }
                } else if (MediaViewLayout.getBackButton(infoListener.helper) != null) {
                    MediaViewLayout.getBackButton(infoListener.helper).performClick();
                }
            }
        }
    }
}
