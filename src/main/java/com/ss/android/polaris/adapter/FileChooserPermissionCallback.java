/*
 * Acts as the permission callback for a pending file-chooser request. When permission is granted,
 * it launches a capture intent, or a chooser that offers capture plus a picker, for image, video
 * or audio. When permission is denied, it hands null to the request's callback. Both paths do
 * nothing if the request passed in was null. A launch that finds no handler falls back to an
 * any-file picker.
 */
package com.ss.android.polaris.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.bytedance.polaris.depend.FileChooserRequest;
import com.bytedance.polaris.widget.webview.FileChooser;
import com.ss.android.common.app.permission.PermissionsResultAction;

/**
 * Runs the chooser request once permission is granted. request.acceptType must be non-null, and
 * so must request.capture when acceptType is one of the three handled types.
 */
final class FileChooserPermissionCallback extends PermissionsResultAction {

    /**
     * May be null, so both callbacks check it before reading any request field.
     */
    private FileChooserRequest chooser;

    FileChooserPermissionCallback(FileChooserRequest chooser) {
        this.chooser = chooser;
    }

    @Override
    public final void onPermissionGranted() {
        if (this.chooser != null) {
            FileChooserRequest request = this.chooser;

            try {
                if (request.acceptType.equals("image/*")) {
                    // A capture value of "camera" starts the camera directly. Any other value
                    // opens a chooser built around the camera intent, with an image picker stored
                    // under Intent.EXTRA_INTENT.
                    if (request.capture.equals("camera")) {
                        request.chooser.start(request.chooser.createCameraIntent());
                    } else {
                        Intent intent = FileChooser.createChooser(new Intent[]{request.chooser.createCameraIntent()});
                        intent.putExtra("android.intent.extra.INTENT", FileChooser.createPicker("image/*"));
                        request.chooser.start(intent);
                    }
                } else if (request.acceptType.equals("video/*")) {
                    // Same pattern as images: "camcorder" records video directly, and anything
                    // else offers recording plus a video picker.
                    if (request.capture.equals("camcorder")) {
                        request.chooser.start(FileChooser.createVideoCaptureIntent());
                    } else {
                        Intent intent = FileChooser.createChooser(new Intent[]{FileChooser.createVideoCaptureIntent()});
                        intent.putExtra("android.intent.extra.INTENT", FileChooser.createPicker("video/*"));
                        request.chooser.start(intent);
                    }
                } else if (request.acceptType.equals("audio/*")) {
                    // Same again: "microphone" records sound directly, and anything else offers
                    // recording plus an audio picker.
                    if (request.capture.equals("microphone")) {
                        request.chooser.start(FileChooser.createSoundRecordIntent());
                    } else {
                        Intent intent = FileChooser.createChooser(new Intent[]{FileChooser.createSoundRecordIntent()});
                        intent.putExtra("android.intent.extra.INTENT", FileChooser.createPicker("audio/*"));
                        request.chooser.start(intent);
                    }
                }
            } catch (ActivityNotFoundException notFound) {
                // Fallback when no app handles the intent: sets request.chooser.usedFallback and launches
                // request.chooser.createAnyFilePicker(). If that also fails, the first exception is printed.
                try {
                    request.chooser.usedFallback = true;
                    request.chooser.start(request.chooser.createAnyFilePicker());
                } catch (ActivityNotFoundException fallbackNotFound) {
                    notFound.printStackTrace();
                }
            }

        }
    }

    /**
     * On denial, the callback receives null if one is set, so the waiting request still gets an
     * answer although no chooser opened.
     */
    @Override
    public final void onPermissionDenied(String permission) {
        if (this.chooser != null) {
            FileChooserRequest request = this.chooser;
            if (request.chooser.callback != null) {
                request.chooser.callback.onReceiveValue(null);
            }

        }
    }
}
