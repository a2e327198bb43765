package com.ss.android.article.base.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the empty-state view (image, tip and optional button) that pages show when they have no
 * content or no network.
 */
public final class NoDataViewFactory {
    public enum ImgType {
        NOT_FAVORITE, NOT_NETWORK, NOT_FOUND, DELETE_ARTICLE
    }

    private NoDataViewFactory() {
    }

    /**
     * Makes the view and, when root is a ViewGroup, adds it there filling the root.
     */
    public static NoDataView createView(Context context, View root, ImageOptions imageOptions,
                                        TextOptions textOptions, ButtonOptions buttonOptions) {
        NoDataView view = new NoDataView(context);
        view.setImgOption(imageOptions);
        view.setTextOption(textOptions);
        view.setButtonOption(buttonOptions);
        if (root instanceof ViewGroup) {
            ((ViewGroup) root).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }
}
