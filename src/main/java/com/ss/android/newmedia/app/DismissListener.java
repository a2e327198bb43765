package com.ss.android.newmedia.app;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Passes a dialog's show, dismiss or cancel on to a listener held weakly, so the dialog does not keep
 * the listener's page alive.
 */
public class DismissListener implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener,
        DialogInterface.OnShowListener {
    private final WeakReference<Object> mListenerRef;

    public DismissListener(Object listener) {
        mListenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Object listener = mListenerRef.get();
        if (listener instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) listener).onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Object listener = mListenerRef.get();
        if (listener instanceof DialogInterface.OnCancelListener) {
            ((DialogInterface.OnCancelListener) listener).onCancel(dialog);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Object listener = mListenerRef.get();
        if (listener instanceof DialogInterface.OnShowListener) {
            ((DialogInterface.OnShowListener) listener).onShow(dialog);
        }
    }
}
