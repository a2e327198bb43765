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

/**
 * Shows one push message. content and imageUrl must be set before the dialog is first shown,
 * because onCreate reads them only once.
 */
public final class PushNoticeDialog extends Dialog {
  protected MessageCallback message;
  public String content;
  public String imageUrl;
  
  public PushNoticeDialog(Context paramContext) {
    super(paramContext);
  }
  
  public final void setMessage(MessageCallback paramMessageCallback) { this.message = paramMessageCallback; }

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
  protected final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // The feature has to be requested before setContentView, or the window throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCancelable(true);
    setCanceledOnTouchOutside(false);
    setContentView(R.layout.alert_notify_strong_dialog);
    TextView textView1 = (TextView)findViewById(R.id.content);
    TextView textView2 = (TextView)findViewById(R.id.title);
    View view1 = findViewById(R.id.dialog_box);
    textView2.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_push_dialog_notice_feed_svg, null), null, null, null);
    textView1.setText(this.content);
    AsyncImageView asyncImageView = (AsyncImageView)findViewById(R.id.image);
    // With no image URL, the image view is hidden (8 is View.GONE) and the text gets the no-image
    // top padding. Otherwise the view is shown (0 is VISIBLE) and the image is loaded.
    if (TextUtils.isEmpty(this.imageUrl)) {
      textView1.setPadding(0, getContext().getResources().getDimensionPixelOffset(R.dimen.notify_dialog_content_with_no_image_padding_top), 0, 0);
      asyncImageView.setVisibility(View.GONE);
    } else {
      textView1.setPadding(0, getContext().getResources().getDimensionPixelOffset(R.dimen.notify_dialog_content_with_image_padding_top), 0, 0);
      asyncImageView.setVisibility(View.VISIBLE);
      asyncImageView.setUrl(this.imageUrl);
    } 
    View view2 = findViewById(R.id.btn_left);
    findViewById(R.id.btn_right);
    // The left button closes the dialog. A tap anywhere on the dialog box opens the message.
    view2.setOnClickListener(new CloseClickListener(this));
    view1.setOnClickListener(new ContentClickListener(this));
  }
}
