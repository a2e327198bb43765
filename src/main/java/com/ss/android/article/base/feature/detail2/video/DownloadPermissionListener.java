/*
 * Permission callback for a partner app download. When the permission is granted, it logs a banner
 * click whose label depends on whether the request came from the player, then starts the download
 * of the partner's Android package.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.common.app.permission.PermissionCallback;
import com.ss.android.newmedia.util.AppUtil;

final class DownloadPermissionListener extends PermissionCallback {

    private VideoDetailFragment fragment;
    private boolean fromPlayer;

    DownloadPermissionListener(VideoDetailFragment fragment, boolean fromPlayer) {
        this.fragment = fragment;
        this.fromPlayer = fromPlayer;
    }

    @Override
    public final void onGranted() {
        fragment.logBannerClick(fromPlayer ? "player_click_download" : "subscribe_click_download");
        // Without partner data, only the click is logged.
        if (fragment.partnerData != null) {
            AppUtil.downloadUrl(fragment.partnerData.androidDownloadUrl, fragment.partnerData.packageName,
                    fragment.context, true, true,
                    true, false, null, null, null);
        }
    }

    /**
     * A denial is ignored: nothing is logged or downloaded.
     */
    @Override
    public final void onDenied(String permission) {
    }
}
