/*
 * Prefetches web article pages in the background while the host screen is active. Articles wait in
 * a bounded, access-ordered PreloadQueue. startPreloadIfIdle takes articles off the queue until it
 * finds one that suits the current network and was not preloaded in the last 30 seconds, then
 * marks the helper busy and passes the article's URL to an AsyncLoader driven by
 * WebPreloadCallback. Lifecycle callbacks control the work: resuming allows preloading and starts
 * it, pausing and stopping block it, and destroying stops the loader.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.content.Context;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.http.legacy.message.BasicHeader;
import com.ss.android.newmedia.web.CachedWebResponse;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WebArticlePreloadHelper
  implements LifeCycleMonitor
{
  private ArticleAppData appConfig;
  /**
   * While true, startPreloadIfIdle starts nothing new.
   */
  boolean busy = false;
  Context context;
  private String customUserAgent;
  private String defaultUserAgent;
  private boolean destroyed = false;
  NetworkMonitor networkMonitor;
  private AsyncLoader.LoaderProxy<String, Article, Void, Void, Integer> preloadCallback = new WebPreloadCallback(this);
  private AsyncLoader<String, Article, Void, Void, Integer> preloader = new AsyncLoader<>(8, 1, this.preloadCallback);
  Article preloadingArticle = null;
  /**
   * Holds at most 10 articles keyed by a Long. Adding an eleventh evicts the least recently
   * accessed one.
   */
  PreloadQueue queue = new PreloadQueue(10, 16);
  private boolean resumed = false;

  public WebArticlePreloadHelper(Context context, NetworkMonitor networkMonitor)
  {
    this.context = context.getApplicationContext();
    this.networkMonitor = networkMonitor;
    this.appConfig = ArticleAppData.obtainInstance();
    this.customUserAgent = this.appConfig.getCustomUserAgent(this.context, null);
    this.defaultUserAgent = AppUtil.getWebViewDefaultUserAgent(this.context, null);
  }

  /**
   * Returns the HTTP status of one GET request. It returns 18 when no response object comes back,
   * or the code derived from the exception when the request throws.
   */
  final int preloadUrl(Article article, String url)
  {
    int status = 18;
    try
    {
      List<HttpHeader> headers = new ArrayList<>();
      headers.add(new BasicHeader("Accept-Encoding", "gzip"));
      String userAgent = this.customUserAgent;
      // Web sub-articles are requested with the WebView default user agent instead of the custom
      // one.
      if (article.isWebSubArticle())
        userAgent = this.defaultUserAgent;
      AppUtil.appendUserAgentAndWapHeader(headers, userAgent, article.wapHeaders);
      CachedWebResponse response = AppUtil.getHttpWithUrlConnection(url, 512000, headers);
      if (response != null)
        status = response.statusCode;
    }
    catch (Exception e)
    {
      status = AppLog.checkHttpRequestException(e, null);
    }
    return status;
  }

  final void startPreloadIfIdle()
  {
    // Nothing happens after destroy, while not resumed, while a preload is running, when the queue
    // is empty, or when there is no network.
    if ((!this.destroyed) && (this.resumed) && (!this.busy) && (!this.queue.isEmpty()))
    {
      NetworkUtils.NetworkType networkType = this.networkMonitor.networkType;
      if ((networkType != null) && (networkType != NetworkUtils.NetworkType.NONE))
      {
        long now = System.currentTimeMillis();
        // Each entry visited is removed whether or not it is preloaded, so unsuitable articles are
        // dropped instead of being retried.
        Iterator<Map.Entry<Long, Article>> iterator = this.queue.entrySet().iterator();
        while (iterator.hasNext())
        {
          Article article = iterator.next().getValue();
          iterator.remove();
          // an article is preloaded at most once every 30 seconds
          if ((article.shouldPreloadWeb(networkType)) && (now - article.lastPreloadTime >= 30000L))
          {
            String url = article.articleUrl;
            if (NightModeColorFilter.isHttpUrl(url))
            {
              // The time is recorded before loading starts, so another pass within 30 seconds
              // skips this article even if it is queued again.
              article.lastPreloadTime = now;
              this.preloadingArticle = article;
              this.busy = true;
              if (Logger.debug())
                Logger.v("WebArticlePreloadHelper", "preload web type: " + article.articleUrl);
              this.preloader.loadData(url, article, null, null);
              return;
            }
          }
        }
        // The queue was used up without finding a candidate, so busy stays false.
        return;
      }
    }
  }

  @Override
  public final void onDestroyed()
  {
    this.destroyed = true;
    this.resumed = false;
    // destroyed stays true, so a later onResumed sets resumed but still cannot start a preload.
    this.preloader.stop();
  }

  @Override
  public final void onPaused()
  {
    this.resumed = false;
  }

  @Override
  public final void onResumed()
  {
    this.resumed = true;
    this.preloader.resume();
    // Tries to start right away, since queued articles may have been waiting during the pause.
    startPreloadIfIdle();
  }

  @Override
  public final void onStopped()
  {
    this.resumed = false;
    this.preloader.pause();
  }

  static class PreloadQueue extends LinkedHashMap<Long, Article>
  {
    private static final long serialVersionUID = -586159710183835312L;
    final int mMaxSize;

    public PreloadQueue(int maxSize, int initialCapacity)
    {
      // Access order is true, so each get moves the entry to the end and the eldest entry is the
      // least recently used one.
      super(initialCapacity, 0.75F, true);
      this.mMaxSize = maxSize;
      // maxSize is checked after it is assigned; zero or a negative value throws.
      if (maxSize <= 0)
        throw new IllegalArgumentException("maxSize <= 0");
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Long, Article> eldest)
    {
      // With maxSize 10, the eleventh put makes the size 11, which is greater than 10, so the
      // eldest entry is removed.
      return size() > this.mMaxSize;
    }
  }
}
