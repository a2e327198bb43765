/*
 * Fetches per-channel share info for task 100 on a low-priority background thread and hands it to
 * a callback on the main thread. A caller sets listener on the singleton, and a FetchTask then
 * builds the request URL. It parses the JSON reply into a map of ShareItem keyed by channel and
 * posts it as message 10020 to a WeakHandler bound to the main looper. handleMsg passes that map
 * to whatever listener is set when the message is delivered.
 */
package com.ss.android.article.base.feature.redpacket.api;

import android.os.Looper;
import android.os.Message;
import android.support.v4.util.ArrayMap;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.redpacket.model.ShareItem;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.util.AppUtil;

import java.util.Map;

import org.json.JSONObject;

public class RedPacketInfoFetcher implements WeakHandler.IHandler {
  private static volatile RedPacketInfoFetcher instance;

  /**
   * Read on the main thread when the message arrives, not when the task starts; if it is null at
   * that point, the loaded map is dropped.
   */
  public ResultCallback listener;
  private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

  private RedPacketInfoFetcher() {
  }

  public static synchronized RedPacketInfoFetcher getInstance() {
    if (instance == null) {
      synchronized (RedPacketInfoFetcher.class) {
        if (instance == null) {
          instance = new RedPacketInfoFetcher();
        }
      }
    }
    return instance;
  }

  /**
   * Runs on the main looper. Only message 10020 with a Map payload reaches the listener; any other
   * code or payload is ignored.
   */
  public void handleMsg(Message msg) {
    switch (msg.what) {
      case 10020:
        if (!(msg.obj instanceof Map)) {
          return;
        }
        Map shareItems = (Map) msg.obj;
        if (listener != null)
          listener.onInfoLoaded(shareItems);
        break;
      default:
        return;
    }
  }

  public interface ResultCallback {
    void onInfoLoaded(Map<String, ShareItem> shareInfoMap);
  }

  /**
   * Inner class so it can post through the enclosing fetcher's handler, captured as owner at
   * construction.
   */
  public final class FetchTask extends AbsApiThread {
    private RedPacketInfoFetcher owner;

    public FetchTask() {
      super(IRequest.Priority.LOW);
      owner = RedPacketInfoFetcher.this;
    }

    public final void run() {
      try {
        // The task id is fixed at 100 and appended after the common parameters.
        StringBuilder url = new StringBuilder(ArticleApiUrls.SCORE_TASK_SHARE_INFO);
        AppUtil.appendCommonParams(url, true);
        url.append("&task_id=100");
        String response = NetworkUtils.executeGet(-1, url.toString());
        if (!StringUtils.isEmpty(response)) {
          JSONObject json = new JSONObject(response);
          if (android.arch.lifecycle.b.a(json)) {
            // Share info per channel, posted to the main thread
            Map shareItems = new ArrayMap();
            // If the reply has no "data" object, data is null and the next line throws; the catch
            // below swallows it, so nothing is posted.
            JSONObject data = json.optJSONObject("data");
            // Server keys and map keys differ: "weixin" is stored as "weixin_friend" and
            // "weixin_moments" as "weixin_moment", while "qq" keeps its key; a missing channel is
            // simply absent from the map.
            JSONObject channel = data.optJSONObject("weixin");
            if (channel != null) {
              shareItems.put("weixin_friend", ShareItem.fromJson(channel));
            }
            channel = data.optJSONObject("weixin_moments");
            if (channel != null) {
              shareItems.put("weixin_moment", ShareItem.fromJson(channel));
            }
            channel = data.optJSONObject("qq");
            if (channel != null) {
              shareItems.put("qq", ShareItem.fromJson(channel));
            }
            // An empty map is not posted, so the listener is not called when no channel is
            // present.
            if (!shareItems.isEmpty()) {
              Message message = owner.handler.obtainMessage(10020, shareItems);
              owner.handler.sendMessage(message);
            }
          }
        }
      } catch (Throwable t) {
      }
    }
  }
}
