/*
 * On a tap on the close icon, records the close event through logEvent, then calls onBackPressed,
 * so the icon closes the dialog.
 */
package com.ss.android.article.base.feature.token.view;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
  private TokenDialog dialog;

  CloseClickListener(TokenDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.logEvent("share_link_detail_close");
    dialog.onBackPressed();
  }
}
