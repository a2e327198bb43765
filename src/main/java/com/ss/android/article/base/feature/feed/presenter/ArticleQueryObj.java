/*
 * Carries the parameters and the results of one feed query. The constructors fix the query type,
 * category, time window, navigation count, list key and origin. The many mutable fields are filled
 * in as the request runs: cursors, paging flags, result lists, timings and error details. Every
 * public constructor hands off to one private constructor, which records the creation time and
 * starts an empty items list. The first public constructor takes the query type from its caller,
 * and the others fix it at 1, 2, 5 or 7. Optional control flags are read through hasCtrlFlag, and
 * per-request HTTP statistics are collected in HttpStatList and turned into JSON.
 */
package com.ss.android.article.base.feature.feed.presenter;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.common.module.ModuleLink;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArticleQueryObj
{
  public int actionToLastStick;
  public int adCount;
  public AdActionModel adInfo;
  public final String categoryName;
  public long createTime;
  /**
   * Null when a constructor without flags was used; hasCtrlFlag treats that as no flags set.
   */
  private EnumSet<CtrlFlag> ctrlFlags;
  public long cursorA;
  public long cursorB;
  public long cursorC;
  public long cursorD;
  public long cursorE;
  public long cursorF;
  public long cursorG;
  public long cursorH;
  /**
   * 0 from the constructor that takes the query type, -1 from the type 1, 5 and 7 constructors,
   * and the caller's value for type 2.
   */
  public final long delay;
  public int descType;
  public final int displayStyle;
  public final long endTime;
  public final long concernId;
  public String extraInfo;
  public List<CellRef> stickCells;
  public String extraParam;
  public long firstTime;
  public String formatType;
  public boolean hasMore;
  public boolean hasReadHeader;
  public boolean headerNeedUpdate;
  /**
   * Created for each query, so two queries never share records.
   */
  public HttpStatList httpStats = new HttpStatList();
  public int imageType;
  public boolean isDirty = false;
  public boolean isFirstLoad;
  public final boolean isLocal;
  public final boolean isPaged;
  public boolean isPreload;
  public boolean isPushClick;
  public boolean isRefreshing;
  public boolean isSmall;
  public boolean isTopVisible;
  public boolean isVideoTab;
  public List<CellRef> itemListC;
  public List<ModuleLink> items;
  public List<CellRef> itemsVideoTab;
  public int jumpType;
  public long lastReadTime;
  public long lastRefreshTime;
  /**
   * Starts at -1, unlike the other timing fields, which start at 0.
   */
  public long requestDuration = -1L;
  public String lastTime;
  public final String listKey;
  public int loginPromotion;
  public long maxBehotTime;
  /**
   * Starts at -1, while maxBehotTime starts at 0.
   */
  public long minBehotTime = -1L;
  public final int naviType;
  public int offset;
  public String payloadJson;
  public String preloadJsonData;
  public String preloadUrl;
  public final int queryFrom;
  public long queryId;
  public String queryTag;
  public final int queryType;
  public long remainTime;
  public final String requestId;
  public List<CellRef> itemListA;
  public final int categoryId;
  public final long startTime;
  public String apiParam;
  public long dbDuration;
  public long dbEndTime;
  public long dbStartTime;
  public int refer;
  public int retryCount;
  public String errorMessage;
  public String errorReason;
  public String exceptionInfo;
  public boolean hasHeader;
  public boolean hasMoreToRefresh;
  public boolean isFromCache;
  public boolean isLoggedIn;
  public boolean isNight;
  public boolean isRetry;
  public boolean isTop;
  public String lastId;
  public int loadCount;
  public int pageSize;
  public long parseDuration;
  public long parseEndTime;
  public long parseStartTime;
  /**
   * Starts at -1 rather than 0.
   */
  public int refreshReason = -1;
  public long requestEndTime;
  public long requestStartTime;
  public long secondTime;
  public int statusCode;

  /**
   * Every public constructor passes through here. createTime is taken now and items starts empty,
   * while the other lists stay null until assigned.
   */
  private ArticleQueryObj(int queryType, int categoryId, String categoryName, boolean isPaged, long startTime, long endTime, int displayStyle, int naviType, boolean isRefreshing, boolean isLocal, String requestId, String listKey, long delay, int queryFrom, long concernId)
  {
    this.queryType = queryType;
    this.categoryId = categoryId;
    this.categoryName = categoryName;
    this.isPaged = isPaged;
    this.startTime = startTime;
    this.endTime = endTime;
    this.displayStyle = displayStyle;
    this.naviType = naviType;
    this.requestId = requestId;
    this.isRefreshing = isRefreshing;
    this.isLocal = isLocal;
    this.listKey = listKey;
    this.delay = delay;
    this.createTime = System.currentTimeMillis();
    this.items = new ArrayList<>();
    this.queryFrom = queryFrom;
    this.concernId = concernId;
  }

  public ArticleQueryObj(int categoryId, long endTime, int queryType)
  {
    // Defaults: empty category name, not paged, start time 0, navigation count 20, no request id
    // or list key, delay 0 and concern id 0.
    this(queryType, categoryId, "", false, 0L, endTime, 0, 20, false, false, null, null, 0L, 0, 0L);
  }

  public ArticleQueryObj(int categoryId, String categoryName, long endTime, boolean isLocal, String requestId, String listKey)
  {
    // Paged type 1 query with navigation count 10, origin 1 and delay -1.
    this(1, categoryId, categoryName, true, 0L, endTime, 0, 10, false, isLocal, requestId, listKey, -1L, 1, 0L);
  }

  public ArticleQueryObj(int categoryId, String categoryName, boolean isPaged, long startTime, long endTime, int naviType, boolean isRefreshing, boolean isLocal, String requestId, String listKey, String extraParam, EnumSet<CtrlFlag> ctrlFlags, int queryFrom, long concernId)
  {
    this(1, categoryId, categoryName, isPaged, startTime, endTime, 0, naviType, isRefreshing, isLocal, requestId, listKey, -1L, queryFrom, concernId);
    // The private constructor has no parameters for these, so they are set after it returns.
    this.extraParam = extraParam;
    this.ctrlFlags = ctrlFlags;
  }

  public ArticleQueryObj(int categoryId, String categoryName, boolean isPaged, long startTime, long endTime, int displayStyle, boolean isRefreshing, boolean isLocal, String requestId, String listKey, String extraParam, EnumSet<CtrlFlag> ctrlFlags, int queryFrom, long concernId, String extraInfo)
  {
    // Type 5 is the only form that takes a display style; the navigation count is fixed at 20.
    this(5, categoryId, categoryName, isPaged, startTime, endTime, displayStyle, 20, isRefreshing, isLocal, requestId, listKey, -1L, queryFrom, concernId);
    this.extraParam = extraParam;
    this.ctrlFlags = ctrlFlags;
    this.extraInfo = extraInfo;
  }

  public ArticleQueryObj(int categoryId, String categoryName, boolean isPaged, long startTime, long endTime, boolean isRefreshing, boolean isLocal, String requestId, String extraParam, int queryFrom, long concernId, String queryTag, long queryId)
  {
    // Type 7 has no list key and carries the query tag and query id instead.
    this(7, categoryId, categoryName, isPaged, startTime, endTime, 0, 20, isRefreshing, isLocal, requestId, null, -1L, queryFrom, concernId);
    this.extraParam = extraParam;
    this.queryTag = queryTag;
    this.queryId = queryId;
  }

  public ArticleQueryObj(int categoryId, boolean isPaged, long endTime, long delay)
  {
    // Type 2 is the only form whose caller supplies the delay.
    this(2, categoryId, "", isPaged, 0L, endTime, 0, 20, false, false, null, null, delay, 0, 0L);
  }

  public final boolean hasCtrlFlag(CtrlFlag flag)
  {
    // A null flag or a missing flag set gives false instead of throwing.
    return (flag != null) && (this.ctrlFlags != null) && (this.ctrlFlags.contains(flag));
  }

  public static enum CtrlFlag
  {
    onVideoTab, onTopHotSoon, onTopAweme, onHotSoonVideoTab, onMoreShortVideo;
  }

  public static final class HttpStatList
  {
    /**
     * Records are kept in insertion order, and toJson writes them in that order.
     */
    LinkedList<ArticleQueryObj.HttpStatRecord> stats = new LinkedList<>();

    /**
     * Produces {"stat_list":[...]} with one object per record. The exception keys are added only
     * when their value is non-empty. If a put fails, the partly built result is returned, possibly
     * without stat_list. A null list gives null.
     */
    public final JSONObject toJson()
    {
      if (this.stats == null)
        return null;
      JSONObject result = new JSONObject();
      JSONArray statArray = new JSONArray();
      try
      {
        Iterator<ArticleQueryObj.HttpStatRecord> iterator = this.stats.iterator();
        while (iterator.hasNext())
        {
          ArticleQueryObj.HttpStatRecord record = iterator.next();
          JSONObject item = new JSONObject();
          item.put("using_https", record.usingHttps);
          item.put("status", record.status);
          item.put("remote_ip", record.remoteIp);
          item.put("req_time", record.reqTime);
          item.put("content_hijack", record.contentHijack);
          item.put("ss_sign", record.ssSign);
          item.put("local_sign", record.localSign);
          item.put("raw_sign", record.rawSign);
          item.put("is_2g", record.is2g);
          item.put("https_fail_times", record.httpsFailTimes);
          item.put("https2http", record.httpsToHttp);
          item.put("http_quest_time", record.httpRequestTime);
          item.put("http_retry", record.httpRetry);
          item.put("show_hijack", record.showHijack);
          item.put("is_strict", record.isStrict);
          item.put("body_is_json", record.bodyIsJson);
          item.put("decode_time", record.decodeTime);
          if (!StringUtils.isEmpty(record.exception))
            item.put("exception", record.exception);
          if (!StringUtils.isEmpty(record.exceptionMsg))
            item.put("exception_msg", record.exceptionMsg);
          statArray.put(item);
        }
        result.put("stat_list", statArray);
        return result;
      }
      catch (Throwable throwable)
      {
        throwable.printStackTrace();
      }
      return result;
    }
  }

  /**
   * Values for one HTTP request, written by toJson under fixed snake_case keys such as
   * "https2http" for httpsToHttp.
   */
  public static final class HttpStatRecord
  {
    public boolean bodyIsJson;
    public boolean contentHijack = false;
    public long decodeTime;
    public String exception;
    public String exceptionMsg;
    public boolean httpRetry;
    public int httpRequestTime;
    public int httpsFailTimes;
    public boolean httpsToHttp;
    public boolean is2g;
    public boolean isStrict;
    public String localSign;
    public String rawSign;
    public long reqTime;
    public String remoteIp;
    public boolean showHijack;
    public String ssSign;
    public int status;
    public boolean usingHttps;
  }
}
