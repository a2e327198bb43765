/*
 * Click listener for the confirm text of NoItemsPopup: it passes the popup's context and the
 * strings "dislike" and "confirm_no_reason" to android.arch.a.a.c.c, then forwards the click to
 * the caller's listener.
 */
package com.ss.android.article.common.dislike;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private NoItemsPopup popup;
    private View.OnClickListener listener;

    ConfirmClickListener(NoItemsPopup popup, View.OnClickListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        android.arch.a.a.c.c(this.popup.context, "dislike", "confirm_no_reason");
        this.listener.onClick(view);
    }
}
