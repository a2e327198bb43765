/*
 * Dialog for one red packet image with a close view; it cannot be cancelled by back press or an
 * outside touch, so it only closes through a listener on closeButton such as
 * RedPacketCloseListener, and callers fill image and wire closeButton themselves through the
 * public fields.
 */
package com.ss.android.polaris.adapter;

import android.app.Activity;
import android.view.View;

import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.image.AsyncImageView;

public final class RedPacketDialog extends SafeActivityDialog {
    public View closeButton;
    public AsyncImageView image;

    public RedPacketDialog(Activity activity) {
        super(activity, com.ss.android.article.base.R.style.Translucent_NoTitle);
        setContentView(com.ss.android.article.base.R.layout.dialog_redpacket_activity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.image = (AsyncImageView) findViewById(com.ss.android.article.base.R.id.dialog_image);
        this.closeButton = findViewById(com.ss.android.article.base.R.id.dialog_close);
    }
}
