/*
 * Adapts an ActionCallback to a dialog button listener and forwards every click to the callback's
 * onConfirmed.
 */
package com.ss.android.article.common;

import android.content.DialogInterface;

public final class DialogCallbackClickListener implements DialogInterface.OnClickListener {
    private ActionCallback listener;

    public DialogCallbackClickListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null callback turns the click into a no-op, and the button index is ignored, so any
        // button wired to this listener confirms.
        if (listener != null) {
            listener.onConfirmed();
        }
    }
}
