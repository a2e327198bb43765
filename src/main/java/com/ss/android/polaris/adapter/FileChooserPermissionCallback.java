package com.ss.android.polaris.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.bytedance.polaris.depend.FileChooserRequest;
import com.bytedance.polaris.widget.webview.e;
import com.ss.android.common.app.permission.PermissionsResultAction;

/**
 * Runs the chooser request once permission is granted. request.acceptType must be non-null, and
 * so must request.capture when acceptType is one of the three handled types.
 */
final class FileChooserPermissionCallback extends PermissionsResultAction {

    private FileChooserRequest chooser;

    FileChooserPermissionCallback(FileChooserRequest chooser) {
        this.chooser = chooser;
    }

    @Override
    public final void onPermissionGranted() {
        if (this.chooser != null) {
            FileChooserRequest request = this.chooser;

            try {
                // An exact source match (camera, camcorder, microphone) launches capture directly.
                // Otherwise capture is paired with a picker for the same type. Any other type
                // launches nothing.
                if (request.acceptType.equals("image/*")) {
                    if (request.capture.equals("camera")) {
                        request.chooser.a(request.chooser.c());
                    } else {
                        Intent intent = e.a(new Intent[]{request.chooser.c()});
                        intent.putExtra("android.intent.extra.INTENT", e.a("image/*"));
                        request.chooser.a(intent);
                    }
                } else if (request.acceptType.equals("video/*")) {
                    if (request.capture.equals("camcorder")) {
                        request.chooser.a(e.d());
                    } else {
                        Intent intent = e.a(new Intent[]{e.d()});
                        intent.putExtra("android.intent.extra.INTENT", e.a("video/*"));
                        request.chooser.a(intent);
                    }
                } else if (request.acceptType.equals("audio/*")) {
                    if (request.capture.equals("microphone")) {
                        request.chooser.a(e.e());
                    } else {
                        Intent intent = e.a(new Intent[]{e.e()});
                        intent.putExtra("android.intent.extra.INTENT", e.a("audio/*"));
                        request.chooser.a(intent);
                    }
                }
            } catch (ActivityNotFoundException notFound) {
                // Fallback when no app handles the intent: sets request.chooser.b and launches
                // request.chooser.b(). If that also fails, the first exception is printed.
                try {
                    request.chooser.b = true;
                    request.chooser.a(request.chooser.b());
                } catch (ActivityNotFoundException fallbackNotFound) {
                    notFound.printStackTrace();
                }
            }

        }
    }

    @Override
    public final void onPermissionDenied(String permission) {
        if (this.chooser != null) {
            FileChooserRequest request = this.chooser;
            if (request.chooser.a != null) {
                request.chooser.a.onReceiveValue(null);
            }

        }
    }
}
