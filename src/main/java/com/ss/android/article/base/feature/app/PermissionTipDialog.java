/*
 * Builds a second permission prompt with a top image, title, body and two text buttons, setting
 * their colours and dimming the top image to half when ArticleAppData.isSdkReady() is true. Cancel
 * is wired here to TipDialogCancelListener; confirmButton is public and gets no click listener
 * here, so the caller attaches one, for example a TipDialogConfirmListener. Both buttons share
 * this dialog as touch listener, which fades them while pressed. Showing and both listeners pass
 * context and pageName with a suffix to c.c.
 */
package com.ss.android.article.base.feature.app;

import android.app.Activity;
import android.app.Dialog;
import android.arch.util.c;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;

public final class PermissionTipDialog extends Dialog implements View.OnTouchListener {

    /**
     * Package-private so TipDialogCancelListener and TipDialogConfirmListener can read these two
     * fields.
     */
    Context   context;
    String    pageName;
    public TextView    confirmButton;
    public TextView    contentText;
    public ImageView   topImage;
    public TextView    titleText;
    private TextView   cancelButton;
    private FrameLayout root;

    public PermissionTipDialog(Context context, String page) {
        super(context, R.style.PermissionCustomDialog);
        setContentView(R.layout.permission_alert_dialog_2);
        this.context = context;
        this.pageName = page;
        root = (FrameLayout) findViewById(R.id.root);
        topImage = (ImageView) findViewById(R.id.top_image);
        titleText = (TextView) findViewById(R.id.content_title);
        contentText = (TextView) findViewById(R.id.content_text);
        cancelButton = ((TextView) findViewById(R.id.dialog_cancel));
        confirmButton = (TextView) findViewById(R.id.dialog_confirm);
        cancelButton.setOnClickListener(new TipDialogCancelListener(this));
        // Its return value is discarded; the static isSdkReady check is then made directly on the
        // class.
        ArticleAppData.obtainInstance();
        boolean sdkReady = ArticleAppData.isSdkReady();
        root.setBackgroundResource(R.drawable.background_permission_dialog_2);
        // Example: with isSdkReady true the top image draws at 0.5 opacity, otherwise fully
        // opaque.
        topImage.setAlpha(sdkReady ? 0.5f : 1.0f);
        titleText.setTextColor(ContextCompat.getColor(this.context, R.color.ssxinzi1));
        contentText.setTextColor(ContextCompat.getColor(this.context, R.color.ssxinzi3));
        cancelButton.setTextColor(ContextCompat.getColor(this.context, R.color.ssxinzi2));
        confirmButton.setTextColor(ContextCompat.getColor(this.context, R.color.ssxinzi5));
        // Touch handling only changes alpha and returns false, so the click listeners still fire.
        cancelButton.setOnTouchListener(this);
        confirmButton.setOnTouchListener(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Dismisses only for a non-finishing Activity context while the dialog is showing; otherwise
     * it does nothing.
     */
    final void dismissIfActive() {
        if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
            if (this.isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action codes follow MotionEvent: 0 is ACTION_DOWN, 1 ACTION_UP, 3 ACTION_CANCEL;
        // restoring on cancel keeps a button from staying dim when the gesture is taken away.
        switch (event.getAction()) {
            case 0:
                v.setAlpha(0.5f);
                break;
            case 1:
            case 3:
                v.setAlpha(1.0f);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    @Override
    public final void show() {
        super.show();
        c.c(this.context, "pop", pageName + "_show");
    }
}
