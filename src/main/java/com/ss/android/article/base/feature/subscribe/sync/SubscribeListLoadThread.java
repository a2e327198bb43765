/*
 * Background thread that loads the subscription list for one SubscribeRequest and reports to
 * EntryHandler through what=4 messages. Each message's arg1 is the result code and arg2 the
 * source, 1 for cache and 2 for network. When asked, it first sends the database copy; if network
 * loading is enabled, it then queries the server and sends that reply. Each message carries its
 * own copy of the request, so the handler can check requestId and fromCache per reply. Type-4
 * requests clear the stored subscriptions before anything is read.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import android.content.Context;
import android.os.Handler;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class SubscribeListLoadThread extends AbsApiThread {
  private final Handler handler;
  private SubscribeRequest request;
  private final Context appContext;

  public SubscribeListLoadThread(Context context, Handler handler, int requestId, int requestType,
      String version, boolean loadCache, boolean hasTipNew) {
    super("SubscribeListThread");
    this.appContext = context.getApplicationContext();
    this.handler = handler;
    this.request = new SubscribeRequest(requestId, requestType, version, loadCache, hasTipNew);
  }

  /**
   * Returns 0 on success, 18 when the body is empty or fails the API check, or whatever code
   * reportException gives for an exception. It fills request.items, responseVersion, tipNew and
   * refresh from the data object, and writes the items to the database only when refresh is set.
   */
  private static int fetchSubscribeList(Context context, SubscribeRequest request) {
    int errorCode = 18;
    try {
      UrlBuilder builder = new UrlBuilder(ArticleApiUrls.ENTRY_SUBSCRIPTION_LIST);
      // Types above 1 are sent as 1, so a type-4 request goes out as req_type 1.
      builder.addParam("req_type", request.requestType > 1 ? 1 : request.requestType);
      if (!StringUtils.isEmpty(request.version)) {
        builder.addParam("version", request.version);
      }
      if (request.hasTipNew) {
        builder.addParam("has_tip_new", 1);
      }
      String response = NetworkUtils.executeGet(204800, builder.build());

      if ((response != null) && (response.length() != 0)) {
        JSONObject json = new JSONObject(response);
        if (AbsApiThread.isApiSuccess(json)) {
          JSONObject data = json.optJSONObject("data");
          if (data != null) {
            List<EntryDedupItem> newItems = android.arch.a.a.c.c(data.optJSONArray("data"));
            request.items.addAll(newItems);
            request.responseVersion = data.optString("version");
          }
          request.tipNew = AbsApiThread.optBoolean(data, "tip_new", false);
          request.refresh = AbsApiThread.optBoolean(data, "refresh", false);
          if (request.refresh) {
            DBHelper.getInstance(context).insertSubscribeList(request.items, false,
                request.responseVersion);
          }
          errorCode = 0;
        }
      }
    } catch (Exception e) {
      errorCode = NightModeColorFilter.reportException(context, e);
    }
    return errorCode;
  }

  @Override
  public final void run() {
    if (this.request.requestType == 4) {
      DBHelper.getInstance(this.appContext).clearSubscribe();
    }
    String cacheVersion = null;
    if (this.request.loadCache) {
      // The cache copy gets its own items list, which keeps the cached items apart from those the
      // network copy collects.
      SubscribeRequest cacheRequest = new SubscribeRequest(this.request);
      cacheRequest.items = new ArrayList();
      String[] versionWrap = new String[1];
      DBHelper.getInstance(this.appContext).querySubscribeList(cacheRequest.items, versionWrap);
      cacheRequest.responseVersion = versionWrap[0];
      cacheRequest.resultCode = 0;
      cacheRequest.fromCache = true;
      cacheVersion = cacheRequest.responseVersion;
      this.handler.obtainMessage(4, cacheRequest.resultCode, 1, cacheRequest).sendToTarget();
    }
    if (this.request.loadNetwork) {
      SubscribeRequest syncRequest = new SubscribeRequest(this.request);
      // When EntryHandler supplied no version, the cached version is sent instead, so a first
      // request still names the version stored on the device.
      if ((!StringUtils.isEmpty(cacheVersion)) && (StringUtils.isEmpty(syncRequest.version))) {
        syncRequest.version = cacheVersion;
      }
      // Offline yields result code 12 without any request, and EntryHandler passes it on as an
      // error event.
      if (!NetworkUtils.isNetworkAvailable(this.appContext)) {
        syncRequest.resultCode = 12;
        this.handler.obtainMessage(4, syncRequest.resultCode, 2, syncRequest).sendToTarget();
      } else {
        syncRequest.items = new ArrayList();
        syncRequest.resultCode = fetchSubscribeList(this.appContext, syncRequest);
        syncRequest.fromCache = false;
        this.handler.obtainMessage(4, syncRequest.resultCode, 2, syncRequest).sendToTarget();
      }
    }
  }
}
