/*
 * Boxes a TokenShareHandler so that it can sit behind the weak reference that TokenInfoCallback
 * reads back.
 */
package com.ss.android.article.base.feature.token.network;

import com.ss.android.article.base.feature.clipboard.TokenShareHandler;

public final class TokenPresenterHolder {
   public TokenShareHandler presenter;

   public TokenPresenterHolder(TokenShareHandler presenter) {
      this.presenter = presenter;
   }
}
