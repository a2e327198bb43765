/*
 * Builds a permission prompt from a fixed layout with a close image, picture, title, body and one
 * button; callers fill it with setContent and setButton, then call show. Showing, closing and
 * confirming each pass the context and pageName plus a suffix to c.c. The two listener classes
 * read context and pageName straight from this dialog, which is why those fields are
 * package-private.
 */
package com.ss.android.article.base.feature.app;

import android.app.Activity;
import android.app.Dialog;
import android.arch.util.c;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.article.base.R;

/**
 * 权限提示弹窗。
 */
public final class PermissionAlertDialog extends Dialog {
    /**
     * Read by PermissionCancelListener and PermissionConfirmListener; also decides in
     * dismissIfActive whether dismissal is attempted.
     */
    Context context;
    String  pageName;

    private ImageView cancelImage;
    private TextView  contentText;
    private ImageView contentImage;
    private TextView  titleText;
    private Button    bottomButton;

    public PermissionAlertDialog(Context context, String pageName) {
        super(context, R.style.PermissionCustomDialog);
        setContentView(R.layout.permission_alert_dialog);
        cancelImage = ((ImageView) findViewById(R.id.cancle_image));
        titleText = ((TextView) findViewById(R.id.content_title));
        contentText = ((TextView) findViewById(R.id.content_text));
        contentImage = ((ImageView) findViewById(R.id.content_image));
        bottomButton = ((Button) findViewById(R.id.bottom_button));
        cancelImage.setOnClickListener(new PermissionCancelListener(this));
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.pageName = pageName;
    }

    /**
     * Dismisses only when the context is an Activity that is not finishing and the dialog is
     * showing; with any other context this never dismisses.
     */
    final void dismissIfActive() {
        if (context instanceof Activity && !((Activity) context).isFinishing() && isShowing()) {
            dismiss();
        }
    }

    /**
     * All three are resource ids; setText(int) resolves the two text ids as string resources.
     */
    public final void setContent(int imageId, int titleId, int contentId) {
        contentImage.setImageResource(imageId);
        titleText.setText(titleId);
        contentText.setText(contentId);
    }

    public final void setButton(int textId, View.OnClickListener listener) {
        bottomButton.setText(textId);
        // The caller's listener is wrapped, so a click runs c.c, then the caller's listener, then
        // dismissIfActive.
        bottomButton.setOnClickListener(new PermissionConfirmListener(this, listener));
    }

    @Override
    public final void show() {
        super.show();
        // Runs after super.show, so the call happens only once show has returned without throwing.
        c.c(context, "pop", pageName + "_show");
    }
}
