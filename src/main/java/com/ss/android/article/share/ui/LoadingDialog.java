/*
 * Manages one reusable ProgressDialog built from a custom layout with a spinning icon, an optional
 * message and a close button. show creates the dialog on first use, applies cancelability and the
 * stored message, and returns it. dismiss removes any pending DismissTask and then hides the
 * dialog. setMessage and hideCloseButton act on views found during show, so before the first show
 * setMessage only stores the id and hideCloseButton does nothing.
 */
package com.ss.android.article.share.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.share.R;

/**
 * Dialog for progressing.
 */
public final class LoadingDialog implements WeakHandler.IHandler {
    /**
     * 0 means no message: show hides the text view unless the id is positive.
     */
    private int messageResId = 0;
    /**
     * Set to true and never changed in this class, so the back key can cancel the dialog.
     */
    private boolean cancelable = true;
    private WeakHandler handler = new WeakHandler(this);
    /*default*/ ProgressDialog dialog;
    private TextView loadingText;

    private View closeButton;
    private Runnable dismissTask = new DismissTask(this);

    public final void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void setMessage(int messageResId) {
        this.messageResId = messageResId;
        if (loadingText != null) {
            loadingText.setText(messageResId);
            loadingText.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void hideCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void handleMsg(Message msg) {
    }

    /**
     * Returns null for a null context, which also drops the old dialog, and returns null when
     * setup throws, because the exception is swallowed before progressDialog is assigned. A dialog
     * that is already showing is returned untouched.
     */
    public final ProgressDialog show(Context context) {
        ProgressDialog progressDialog = null;
        if (context == null) {
            dialog = null;
        } else if (dialog == null || !dialog.isShowing()) {
            if (dialog == null) {
                dialog = new ProgressDialog(context);
            }
            dialog.setOnCancelListener(null);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(cancelable);
            try {
                // The custom layout is set only after show(), and the findViewById calls below
                // look up views in that layout.
                dialog.show();
                dialog.setContentView(R.layout.ss_progress_dialog);
                dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.transparent));

                Resources res = context.getResources();
                View container = dialog.findViewById(R.id.container);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
                loadingText = (TextView) dialog.findViewById(R.id.loading);
                loadingText.setGravity(Gravity.CENTER);
                closeButton = dialog.findViewById(R.id.close_btn);

                UIUtils.setViewBackground(container, res.getDrawable(R.drawable.bg_ss_progress_dialog));
                // Wraps the loading icon in a RotatingDrawable, so the indeterminate progress
                // steps through its rotation frames.
                progressBar.setIndeterminateDrawable(new RotatingDrawable(res.getDrawable(R.drawable.ic_ss_loading)));
                loadingText.setTextColor(res.getColor(R.color.loading_text));
                if (messageResId > 0) {
                    loadingText.setVisibility(View.VISIBLE);
                    loadingText.setText(messageResId);
                } else {
                    loadingText.setVisibility(View.GONE);
                }

                progressDialog = dialog;
            } catch (Exception e) {
            }
        } else {
            progressDialog = dialog;
        }
        return progressDialog;
    }
}
