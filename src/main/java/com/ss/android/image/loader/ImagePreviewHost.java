package com.ss.android.image.loader;

import com.ss.android.image.model.ImageInfo;

import java.util.List;

/**
 * A page that can show a list of images full screen, starting at index.
 */
public interface ImagePreviewHost {
    void showImagePreview(List<ImageInfo> images, int index);
}
