/*
 * Forwards a tap on the picture dialog's cover to openTokenLink, which opens the link and closes.
 */
package com.ss.android.article.base.feature.token.view;

import android.view.View;

final class PicTokenClickListener implements View.OnClickListener {
  private PicTokenDialog dialog;

  PicTokenClickListener(PicTokenDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.openTokenLink();
  }
}
