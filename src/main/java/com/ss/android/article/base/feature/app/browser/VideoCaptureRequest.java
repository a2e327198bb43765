/*
 * Permission callback that, once permission is granted, starts the system video capture activity
 * under request code 102. The video is written to a named file in the given directory, with the
 * fragment's duration limit and high quality. Without mounted external storage, or when no
 * activity can take the intent, it shows a toast instead. Denial does nothing.
 */
package com.ss.android.article.base.feature.app.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.common.app.permission.PermissionResultCallback;

import java.io.File;

final class VideoCaptureRequest extends PermissionResultCallback {
    private String fileName;
    private BrowserFragment browser;
    private String saveDir;
    private int requestCode;

    VideoCaptureRequest(BrowserFragment browser, String saveDir, String fileName) {
        this.browser = browser;
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.requestCode = 102;
    }

    @Override
    public final void onPermissionGranted() {
        if ("mounted".equals(Environment.getExternalStorageState())) {
            Intent it = new Intent("android.media.action.VIDEO_CAPTURE");
            File dir = new File(this.saveDir);
            // The save directory is created on demand, along with any missing parents.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            it.putExtra("output", Uri.fromFile(new File(dir, this.fileName)));
            it.putExtra("android.intent.extra.durationLimit", this.browser.videoDurationLimit);
            // Quality 1 asks the capture app for high quality, where 0 would ask for low.
            it.putExtra("android.intent.extra.videoQuality", 1);
            try {
                // The result returns to the fragment's onActivityResult with request code 102.
                this.browser.startActivityForResult(it, this.requestCode);
                return;
            } catch (Exception e) {
                UIUtils.displayToastWithIcon(this.browser.getActivity(), R.drawable.close_popup_textpage, R.string.photo_error_no_camera);
                return;
            }
        }
        UIUtils.displayToastWithIcon(this.browser.getActivity(), R.drawable.close_popup_textpage, R.string.photo_error_no_sdcard);
    }

    @Override
    public final void onPermissionDenied(String permission) {
    }
}
