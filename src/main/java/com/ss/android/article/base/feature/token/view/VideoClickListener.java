/*
 * Forwards a tap on the video dialog's layout to openTokenLink, which opens the link and closes.
 */
package com.ss.android.article.base.feature.token.view;

import android.view.View;

final class VideoClickListener implements View.OnClickListener {
  private VideoTokenDialog dialog;

  VideoClickListener(VideoTokenDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.openTokenLink();
  }
}
