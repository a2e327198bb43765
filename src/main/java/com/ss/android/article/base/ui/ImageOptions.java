/*
 * Holds image settings for NoDataView.setImgOption and is built only through the static factories.
 * Each number starts at -1, which NoDataView reads as keep the layout's value; forTypeZeroMargin
 * sets an explicit zero top margin instead.
 */
package com.ss.android.article.base.ui;

public final class ImageOptions {
    int topMargin;
    int height;
    int width;
    NoDataViewFactory.ImgType type;

    private ImageOptions() {
        topMargin = -1;
        height = -1;
        width = -1;
    }

    public static ImageOptions forTypeZeroMargin(NoDataViewFactory.ImgType type) {
        ImageOptions options = forType(type);
        options.topMargin = 0;
        return options;
    }

    public static ImageOptions forType(NoDataViewFactory.ImgType type) {
        ImageOptions imgOptions = new ImageOptions();
        imgOptions.type = type;
        return imgOptions;
    }
}
