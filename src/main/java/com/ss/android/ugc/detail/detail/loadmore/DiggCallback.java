package com.ss.android.ugc.detail.detail.loadmore;

/**
 * onFailure gets the exception carried by a failed digg or undigg reply.
 */
public interface DiggCallback {
  void onSuccess(android.arch.lifecycle.i result);

  void onFailure(Exception exception);
}
