/*
 * Forwards a tap on the picture-count dialog's cover to openTokenLink, which opens the link and
 * closes.
 */
package com.ss.android.article.base.feature.token.view;

import android.view.View;

final class PicCountClickListener implements View.OnClickListener {
  private PicCountTokenDialog dialog;

  PicCountClickListener(PicCountTokenDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.openTokenLink();
  }
}
