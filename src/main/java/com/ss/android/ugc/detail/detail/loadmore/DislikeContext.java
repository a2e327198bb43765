/*
 * A holder that gives DislikeHandler the ShortVideoShareHelper it uses to show toasts.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import com.ss.android.ugc.detail.detail.ShortVideoShareHelper;

public final class DislikeContext {
  public ShortVideoShareHelper host;

  public DislikeContext(ShortVideoShareHelper host) {
    this.host = host;
  }
}
