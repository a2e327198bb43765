package com.bytedance.polaris.depend;

import com.bytedance.polaris.widget.webview.FileChooser;

/**
 * A file chooser request waiting for permissions: accepted mime type, capture source and the
 * chooser.
 */
public final class FileChooserRequest {
    public String acceptType;
    public String capture;
    public FileChooser chooser;

    public FileChooserRequest(String acceptType, String capture, FileChooser chooser) {
        this.acceptType = acceptType;
        this.capture = capture;
        this.chooser = chooser;
    }
}
