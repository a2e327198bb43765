package com.ss.android.article.base.ui;

public final class TextOptions {
    String text;

    private TextOptions() {
    }

    /**
     * Null or empty text makes NoDataView hide the main tip.
     */
    public static TextOptions create(String text) {
        TextOptions textOptions = new TextOptions();
        textOptions.text = text;
        return textOptions;
    }
}
