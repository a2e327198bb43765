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

/**
 * Process-wide single fetcher. Results reach the one public listener on the main looper through a
 * WeakHandler.
 */
public class RedPacketInfoFetcher implements WeakHandler.IHandler {
  private static volatile RedPacketInfoFetcher instance;

  public ResultCallback listener;
  private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

  private RedPacketInfoFetcher() {
  }

  /**
   * Creates the shared instance on first use and returns that same instance on every later call.
   */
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
   * Runs on the main looper. Only message 10020 carrying a Map is forwarded, and with no listener
   * set the result is dropped.
   */
  public void handleMsg(Message msg) {
    switch (msg.what) {
      case 10020:
        if (!(msg.obj instanceof Map)) {
          return;
        }
        Map paramMap = (Map) msg.obj;
        if (listener != null)
          listener.onInfoLoaded(paramMap);
        break;
      default:
        return;
    }
  }

  public interface ResultCallback {
    void onInfoLoaded(Map<String, ShareItem> paramMap);
  }

  /**
   * Inner class, so each task posts back through the fetcher that created it. It runs at LOW
   * request priority.
   */
  public final class FetchTask extends AbsApiThread {
    private RedPacketInfoFetcher owner;

    public FetchTask() {
      super(IRequest.Priority.LOW);
      owner = RedPacketInfoFetcher.this;
    }

    /**
     * Any network or JSON failure ends in the empty catch below. Then no message is sent and the
     * listener is not called.
     */
    public final void run() {
      try {
        StringBuilder localStringBuilder = new StringBuilder(ArticleApiUrls.SCORE_TASK_SHARE_INFO);
        AppUtil.appendCommonParams(localStringBuilder, true);
        localStringBuilder.append("&task_id=100");
        String str = NetworkUtils.executeGet(-1, localStringBuilder.toString());
        if (!StringUtils.isEmpty(str)) {
          JSONObject localJSONObject1 = new JSONObject(str);
          if (android.arch.lifecycle.b.a(localJSONObject1)) {
            // Share info per channel, posted to the main thread
            Map localArrayMap = new ArrayMap();
            JSONObject localJSONObject2 = localJSONObject1.optJSONObject("data");
            JSONObject localJSONObject3 = localJSONObject2.optJSONObject("weixin");
            if (localJSONObject3 != null) {
              // The map keys differ from the JSON keys: "weixin" becomes "weixin_friend" and
              // "weixin_moments" becomes "weixin_moment". Readers of the map use the map keys.
              localArrayMap.put("weixin_friend", ShareItem.fromJson(localJSONObject3));
            }
            localJSONObject3 = localJSONObject2.optJSONObject("weixin_moments");
            if (localJSONObject3 != null) {
              localArrayMap.put("weixin_moment", ShareItem.fromJson(localJSONObject3));
            }
            localJSONObject3 = localJSONObject2.optJSONObject("qq");
            if (localJSONObject3 != null) {
              localArrayMap.put("qq", ShareItem.fromJson(localJSONObject3));
            }
            // An empty result sends no message, so the listener only ever gets a non-empty map.
            if (!localArrayMap.isEmpty()) {
              Message localMessage = owner.handler.obtainMessage(10020, localArrayMap);
              owner.handler.sendMessage(localMessage);
            }
          }
        }
      } catch (Throwable localThrowable) {
      }
    }
  }
}
