/*
 * Forwards a tap on the dialog title to openTokenLink, which opens the link and closes.
 */
package com.ss.android.article.base.feature.token.view;

import android.view.View;

final class TitleClickListener implements View.OnClickListener {
  private TokenDialog dialog;

  TitleClickListener(TokenDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.openTokenLink();
  }
}
