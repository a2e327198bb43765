/*
 * Title-bar callback that forwards the more and top-type clicks to the fragment's own handlers and
 * ignores view and avatar clicks, unlike TitleBarActions, which acts on all four.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.view.View;

import com.ss.android.ugc.detail.detail.ui.ShortVideoTitleBar;

final class TitleBarCallbacks implements ShortVideoTitleBar.TitleBarCallback {
   private TikTokDetailFragment fragment;

   TitleBarCallbacks(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onViewClick(View view) {
   }

   @Override
   public final void onMoreClick() {
      this.fragment.onMoreClick();
   }

   @Override
   public final void onTopTypeClick() {
      this.fragment.onTopTypeClick();
   }

   @Override
   public final void onAvatarClick() {
   }
}
