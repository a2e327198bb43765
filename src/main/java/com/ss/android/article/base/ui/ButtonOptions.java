/*
 * Wraps one ButtonOption for NoDataView.setButtonOption. A topMargin of -1 keeps the button's
 * layout margin, and any value from zero up replaces it.
 */
package com.ss.android.article.base.ui;

public final class ButtonOptions {
    ButtonOption button;
    int topMargin;

    private ButtonOptions() {
        topMargin = -1;
    }

    public static ButtonOptions create(ButtonOption btnOption) {
        ButtonOptions buttonOptions = new ButtonOptions();
        buttonOptions.button = btnOption;
        return buttonOptions;
    }
}
