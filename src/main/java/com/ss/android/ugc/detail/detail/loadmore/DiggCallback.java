/*
 * A callback for the outcome of a digg or undigg request.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import com.ss.android.ugc.detail.detail.model.ugc.DiggResult;

public interface DiggCallback {
  void onSuccess(DiggResult result);

  void onFailure(Exception exception);
}
