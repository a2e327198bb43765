/*
 * Text-span click listener that ignores the clicked text and treats the click as a tap on the
 * fragment's bottom nickname view, calling onUserInfoClick with nickNameBottom.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import com.ss.android.article.base.utils.link.ClickableTextSpan;

final class ReloadCallback implements ClickableTextSpan.OnTextClickListener {
   private TikTokDetailFragment fragment;

   ReloadCallback(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTextClick(String text) {
      this.fragment.onUserInfoClick(this.fragment.nickNameBottom);
   }
}
