/*
 * Shows a push message as a dialog with a title icon, content text and an optional remote image.
 * content and imageUrl are read only in onCreate, so they must be set before the dialog is first
 * shown. setMessage attaches the callback that the click listeners read; with none attached, taps
 * only close the dialog. onStart and onStop report to DialogUtils when the dialog becomes shown or
 * hidden.
 */
package com.ss.android.newmedia.message.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ss.android.image.AsyncImageView;
import com.ss.android.newmedia.R;

public final class PushNoticeDialog extends Dialog {
  /**
   * May be null; both click listeners check it before logging or launching.
   */
  protected MessageCallback message;
  public String content;
  public String imageUrl;
  
  public PushNoticeDialog(Context context) {
    super(context);
  }
  
  public final void setMessage(MessageCallback callback) { this.message = callback; }

  @Override
  protected final void onStart() {
    super.onStart();
    DialogUtils.onShown();
  }

  @Override
  protected final void onStop() {
    super.onStop();
    DialogUtils.onHidden();
  }
  
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The feature has to be requested before setContentView, or the window throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // The back key closes the dialog, but a touch outside it does not.
    setCancelable(true);
    setCanceledOnTouchOutside(false);
    setContentView(R.layout.alert_notify_strong_dialog);
    TextView contentView = (TextView)findViewById(R.id.content);
    TextView titleView = (TextView)findViewById(R.id.title);
    View dialogBox = findViewById(R.id.dialog_box);
    // VectorDrawableCompat loads the vector icon, which is drawn at its intrinsic size to the left
    // of the title text.
    titleView.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_push_dialog_notice_feed_svg, null), null, null, null);
    contentView.setText(this.content);
    AsyncImageView asyncImageView = (AsyncImageView)findViewById(R.id.image);
    // With no image URL, the image view is hidden and the text gets the no-image top padding.
    // Otherwise the view is shown and the image is loaded.
    if (TextUtils.isEmpty(this.imageUrl)) {
      contentView.setPadding(0, getContext().getResources().getDimensionPixelOffset(R.dimen.notify_dialog_content_with_no_image_padding_top), 0, 0);
      asyncImageView.setVisibility(View.GONE);
    } else {
      contentView.setPadding(0, getContext().getResources().getDimensionPixelOffset(R.dimen.notify_dialog_content_with_image_padding_top), 0, 0);
      asyncImageView.setVisibility(View.VISIBLE);
      asyncImageView.setUrl(this.imageUrl);
    } 
    View leftButton = findViewById(R.id.btn_left);
    findViewById(R.id.btn_right);
    // The left button only closes the dialog; a tap anywhere on the dialog box opens the message.
    leftButton.setOnClickListener(new CloseClickListener(this));
    dialogBox.setOnClickListener(new ContentClickListener(this));
  }
}
