/*
 * Forwards a click to the owner layout's indicatorClickListener as onFooterClick, reading the
 * field at click time and ignoring the click while it is null.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.view.View;

final class EmptyDataClickListener implements View.OnClickListener {

    private EmptyDataStatusIndicatorLayout owner;

    EmptyDataClickListener(EmptyDataStatusIndicatorLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner.indicatorClickListener != null) {
            owner.indicatorClickListener.onFooterClick();
        }

    }
}
