/*
 * Holds a URL string and a retrofit Call as an HttpRequest, so callers can read the request's URI
 * and cancel the call; any error thrown while cancelling is swallowed.
 */
package com.ss.android.common.util;

import com.bytedance.frameworks.baselib.network.http.HttpRequest;
import com.bytedance.retrofit2.Call;

import java.net.URI;

final class CancelableCallRequest implements HttpRequest {
  private String url;
  private Call call;

  CancelableCallRequest(String url, Call call) {
    this.url = url;
    this.call = call;
  }

  @Override
  public final URI getUri() {
    // URI.create throws IllegalArgumentException when the stored url is not a valid URI.
    return URI.create(url);
  }

  @Override
  public final void cancel() {
    try {
      if (call != null) {
        call.cancel();
      }
    } catch (Throwable localThrowable) {
    }
  }
}
