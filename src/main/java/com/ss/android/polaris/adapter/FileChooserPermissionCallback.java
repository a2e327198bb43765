package com.ss.android.polaris.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.bytedance.polaris.depend.i;
import com.bytedance.polaris.widget.webview.e;
import com.ss.android.common.app.permission.PermissionsResultAction;

/**
 * Runs the chooser request once permission is granted. request.a must be non-null, and so must
 * request.b when a is one of the three handled types.
 */
final class FileChooserPermissionCallback extends PermissionsResultAction {

    private i chooser;

    FileChooserPermissionCallback(i chooser) {
        this.chooser = chooser;
    }

    @Override
    public final void onPermissionGranted() {
        if (this.chooser != null) {
            i request = this.chooser;

            try {
                // An exact source match (camera, camcorder, microphone) launches capture directly.
                // Otherwise capture is paired with a picker for the same type. Any other type
                // launches nothing.
                if (request.a.equals("image/*")) {
                    if (request.b.equals("camera")) {
                        request.c.a(request.c.c());
                    } else {
                        Intent intent = e.a(new Intent[]{request.c.c()});
                        intent.putExtra("android.intent.extra.INTENT", e.a("image/*"));
                        request.c.a(intent);
                    }
                } else if (request.a.equals("video/*")) {
                    if (request.b.equals("camcorder")) {
                        request.c.a(e.d());
                    } else {
                        Intent intent = e.a(new Intent[]{e.d()});
                        intent.putExtra("android.intent.extra.INTENT", e.a("video/*"));
                        request.c.a(intent);
                    }
                } else if (request.a.equals("audio/*")) {
                    if (request.b.equals("microphone")) {
                        request.c.a(e.e());
                    } else {
                        Intent intent = e.a(new Intent[]{e.e()});
                        intent.putExtra("android.intent.extra.INTENT", e.a("audio/*"));
                        request.c.a(intent);
                    }
                }
            } catch (ActivityNotFoundException notFound) {
                // Fallback when no app handles the intent: sets request.c.b and launches
                // request.c.b(). If that also fails, the first exception is printed.
                try {
                    request.c.b = true;
                    request.c.a(request.c.b());
                } catch (ActivityNotFoundException fallbackNotFound) {
                    notFound.printStackTrace();
                }
            }

        }
    }

    @Override
    public final void onPermissionDenied(String permission) {
        if (this.chooser != null) {
            i request = this.chooser;
            if (request.c.a != null) {
                request.c.a.onReceiveValue(null);
            }

        }
    }
}
