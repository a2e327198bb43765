/*
 * Forwards a tap on the dialog's main button to TokenDialog.openTokenLink, which opens the shared
 * link and closes the dialog.
 */
package com.ss.android.article.base.feature.token.view;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
  private TokenDialog dialog;

  ButtonClickListener(TokenDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.openTokenLink();
  }
}
