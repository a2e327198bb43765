package com.bytedance.polaris.depend;

import com.bytedance.polaris.widget.webview.e;

/**
 * A file chooser request waiting for permissions: accepted mime type a, capture source b and the
 * chooser c.
 */
public final class i {
    public String a;
    public String b;
    public e c;

    public i(String acceptType, String capture, e chooser) {
        this.a = acceptType;
        this.b = capture;
        this.c = chooser;
    }
}
