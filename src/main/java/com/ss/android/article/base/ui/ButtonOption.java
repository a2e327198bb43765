/*
 * Pairs a button label with the click listener that NoDataView attaches to its action button.
 */
package com.ss.android.article.base.ui;

import android.view.View;

public final class ButtonOption {
    String text;
    View.OnClickListener clickListener;

    public ButtonOption(String text, View.OnClickListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
    }
}
