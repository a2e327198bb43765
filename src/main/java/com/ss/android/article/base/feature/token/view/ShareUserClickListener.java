/*
 * Handles taps on the sharer's info area: it records the user-click event, then opens the sharer's
 * source URL if it is non-empty. An empty URL means the tap only records the event.
 */
package com.ss.android.article.base.feature.token.view;

import android.text.TextUtils;
import android.view.View;

import com.ss.android.newmedia.util.AppUtil;

final class ShareUserClickListener implements View.OnClickListener {
  private TokenDialog dialog;

  ShareUserClickListener(TokenDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.logEvent("share_link_detail_user_click");
    // onCreate attaches this listener only when share-user info with a name exists, so
    // getShareUserInfo is non-null here.
    String sourceOpenUrl = dialog.tokenInfo.getShareUserInfo().getSourceOpenUrl();
    if (!TextUtils.isEmpty(sourceOpenUrl)) {
      AppUtil.startAdsAppActivity(dialog.activity, sourceOpenUrl);
    }
  }
}
