/*
 * Adapts a View.OnClickListener to the fragment's user-info handler, passing the tapped view along
 * rather than a fixed one, unlike ReloadCallback, which always passes nickNameBottom.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
   private TikTokDetailFragment fragment;

   ViewClickListener(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Delegates every click to the fragment's onUserInfoClick.
    */
   @Override
   public final void onClick(View view) {
      this.fragment.onUserInfoClick(view);
   }
}
