/*
 * A non-cancelable progress dialog whose custom layout holds a message label and a
 * CustomProgressView; the overridden setters push their values into those views.
 */
package com.ss.android.ugc.detail.video;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.ss.android.ugc.detail.R;

public final class LoadingProgressDialog extends ProgressDialog {
    private LoadingProgressDialog(Context context) {
        super(context, 2);
    }

    public static LoadingProgressDialog show(Context context, String message) {
        LoadingProgressDialog progressDialog = new LoadingProgressDialog(context);
        progressDialog.requestWindowFeature(1);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.show();
        // The custom layout is set after show(), and both setters below rely on it being present.
        progressDialog.setContentView(R.layout.layout_custom_progressdialog);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    @Override
    public final void setMessage(CharSequence message) {
        super.setMessage(message);
        // findViewById finds the label only after show() has set the layout; before that messageTv
        // is null.
        TextView messageTv = (TextView) this.findViewById(R.id.message);
        messageTv.setText(message);
    }

    @Override
    public final void setProgress(int progress) {
        super.setProgress(progress);
        CustomProgressView progressView = (CustomProgressView) this.findViewById(R.id.customProgressView);
        progressView.setProgress(progress);
    }
}
