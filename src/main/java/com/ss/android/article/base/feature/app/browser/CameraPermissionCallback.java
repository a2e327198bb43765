/*
 * Handles the camera permission result for a live detection request. On grant it runs the supplied
 * action only if the live detector plugin exists and reports the camera usable. Otherwise, and on
 * denial, it reports -1 to the page.
 */
package com.ss.android.article.base.feature.app.browser;

import com.ss.android.article.platform.plugin.inter.livedetector.ILiveDetectorPlugin;
import com.ss.android.common.app.permission.PermissionResultCallback;

final class CameraPermissionCallback extends PermissionResultCallback {
    private BrowserFragment browser;
    private ILiveDetectorPlugin livePlugin;
    private Runnable onGranted;

    CameraPermissionCallback(BrowserFragment browser, ILiveDetectorPlugin livePlugin, Runnable onGranted) {
        this.browser = browser;
        this.livePlugin = livePlugin;
        this.onGranted = onGranted;
    }

    @Override
    public final void onPermissionGranted() {
        // the permission alone is not enough, the camera must also be usable
        if (this.livePlugin == null || !this.livePlugin.isCameraUsable()) {
            // The callback id is read from the fragment when the result arrives, not captured when
            // this object was built.
            this.browser.sendLiveResult(this.browser.pendingCallbackId, -1);
            return;
        }
        this.onGranted.run();
    }

    @Override
    public final void onPermissionDenied(String permission) {
        this.browser.sendLiveResult(this.browser.pendingCallbackId, -1);
    }
}
