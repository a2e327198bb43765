/*
 * Collects load statistics for pages shown in one WebView and reports them as wap_stat and related
 * events. The WebView callbacks onPageStarted, onPageFinished, onUrlClick and countPageLoad update
 * shared state: start and finish times, error codes, the click-redirect flag, jump links and the
 * jump count. The report methods then turn that state into events, mostly when the page is left.
 * Each started URL also gets a timeout check: if it has not finished within timeoutSeconds,
 * PendingUrlRunnable runs a ReportTask that classifies the URL and sends a GET to a stats
 * endpoint. A URL block map, guarded by the object lock, lets checkBlocked stop a URL by throwing
 * StopCheckException.
 */
package com.ss.android.newmedia.alert;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.article.common.url.UrlUtils;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.ad.detail.intercept.StopCheckException;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.applog.AppLog;
import com.ss.android.model.ItemIdentity;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.config.ApiConfig;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WapStatHelper {
    /**
     * How long, in seconds, a started URL may stay unfinished before it is reported; set once in
     * the constructor.
     */
    private final int timeoutSeconds;
    private boolean fileUrlSeen = false;
    private int jumpCount = 0;

    public String pageUrl;
    /**
     * Zero means no qualifying top-level start has been seen yet; the finish and domReady reports
     * return early while it is zero.
     */
    private long pageStartTime = 0;
    private long pageFinishTime = 0;
    /**
     * True while a link was clicked away from an unfinished page; onPageFinished then skips
     * recording the finish.
     */
    private boolean clickToRedirect = false;
    private boolean pageFinished = false;
    public boolean receiveError = false;
    public int errorCode;
    public int httpErrorCode;
    public boolean domReadySent = false;
    public String trackKey = null;
    private List<String> jumpLinks = new ArrayList<String>();
    private int retryCount;
    /**
     * Created on the thread that builds this object, so timeout runnables run on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    /**
     * Synchronized because the timeout runnables and the WebView callbacks both change it.
     */
    Set<String> pendingUrls = Collections.synchronizedSet(new HashSet<String>());

    volatile Pattern searchPattern;
    volatile Pattern concernPattern;
    volatile Pattern pgcPattern;
    volatile Pattern subjectPattern;

    public String currentUrl;

    public int pageType;

    private Map<String, BlockInfo> blockedUrls;
    private boolean loadEventSent = false;
    private String redirectTarget;
    public boolean needsRedirectCheck = false;
    public boolean stayDialogShown = false;

    public WapStatHelper() {
        int timeout = ServiceLocator.getService(ApiConfig.class).getWapStatTimeoutSeconds();
        // A configured timeout of zero or less falls back to 10 seconds.
        timeoutSeconds = timeout <= 0 ? 10 : timeout;
    }

    /**
     * for ad
     */
    public static void markAdEvent(final JSONObject origExtra) {
        // The flag is written into the caller's object in place.
        JSONObject extra = origExtra;
        if (extra == null) {
            extra = new JSONObject();
        }
        try {
            extra.put("is_ad_event", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the error code.
     *
     * @param httpError denotes a http-error.
     */
    public final void setErrorCode(int code, boolean httpError) {
        // errorCode holds the latest error of any kind, and httpErrorCode is set only for HTTP
        // errors. onPageStarted clears both for the next load.
        receiveError = true;
        errorCode = code;
        if (httpError) {
            httpErrorCode = code;
        }
    }

    /**
     * Report the end of loading Url
     */
    public final void reportLoadDetail(long loadTime, String extraJson, long adId, String url, boolean timeout) {
        // Ad pages (positive adId) skip this report entirely.
        if (adId > 0) {
            return;
        }

        if (loadEventSent)
            return;

        // Nothing in this class clears the flag, so one instance sends load_detail at most once.
        loadEventSent = true;

        // A failed load reports a load time of 0.
        if (receiveError)
            loadTime = 0;
        JSONObject json = null;
        try {
            if(TextUtils.isEmpty(extraJson))
                json = new JSONObject();
            else
                json = new JSONObject(extraJson);
            json.putOpt("load_time", Long.valueOf(loadTime));
            if (timeout) {
                // load_success is 2 for a timeout, 0 for a received error and 1 for a clean load.
                json.putOpt("load_success", 2);
            } else {
                json.putOpt("load_success", receiveError ? 0 : 1);
            }

            String error = "";

            // The fail reason prefers the HTTP code, then the client code, then the timeout.
            // Example: httpErrorCode 404 gives "HTTP ERROR : 404" even if timeout is also true;
            // with no error it is an empty string.
            if (httpErrorCode != 0) {
                error = "HTTP ERROR : " + httpErrorCode;
            } else if (errorCode != 0) {
                error = "CLIENT ERROR : " + errorCode;
            } else if (timeout) {
                error = "TIMEOUT ERROR";
            }

            json.putOpt("fail_reason", error);
            json.putOpt("url", StringUtils.strEncode(url));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If extraJson is not valid JSON, json stays null and the event is still sent with null.
        android.arch.lifecycle.b.a("load_detail", json);
    }

    /**
     * Report the list of jump links
     */
    public final void reportJumpLinks(Context context, long adId, String logExtra) {
        // Reports only when links were clicked and a trackKey is set. In that case the link list
        // and pageUrl are cleared afterwards, whether or not anything was sent.
        if ((jumpLinks == null) || (jumpLinks.isEmpty()))
            return;
        try {
            if (!StringUtils.isEmpty(trackKey)) {
                JSONObject json = new JSONObject();
                boolean isEmpty = true;
                JSONArray links = new JSONArray();
                for (String url : jumpLinks) {
                    if (!StringUtils.isEmpty(url)) {
                        isEmpty = false;
                        links.put(url);
                    }
                }

                if (!isEmpty) {
                    json.put("track_key", trackKey);
                    // The links go out as the text of a JSON array, not as a nested array.
                    json.put("links", links.toString());
                    if (!StringUtils.isEmpty(logExtra)) {
                        json.put("log_extra", logExtra);
                    }
                    json.put("is_ad_event", 1);
                    AdEventLogger.onAdEvent(context, "wap_stat", "jump_links", null, adId, 0L, json, 1);
                    // Clearing trackKey stops later calls from sending again until a new key is
                    // set.
                    trackKey = null;
                }
            }
        } catch (Exception e) {
            // reporting is best effort
        }
        pageUrl = null;
        jumpLinks.clear();
    }

    /**
     * Report the loading of the finish
     */
    public final void reportLoadFinish(WebView wv, ItemIdentity item, long adId, String logExtra, JSONObject extraObj) {
        // Needs a view, an item and a recorded start time; without a start time no load can be
        // measured.
        if ((wv == null) || (pageStartTime == 0L) || (item == null)) {
            return;
        }

        String tag;
        // A load counts as finished only if the page finished, had no error and was not left by a
        // click before finishing; otherwise the tag is load.
        if ((!clickToRedirect) && (pageFinished) && (!receiveError)) {
            tag = "load_finish";
        } else {
            tag = "load";
            Logger.d("WapStatHelper", "finish: " + pageFinished + " receiveError: " + receiveError + " clickToRedirect: " + clickToRedirect);
        }

        try {
            Context context = wv.getContext();
            NetworkUtils.NetworkType networkType = com.ss.android.common.util.NetworkUtils.getNetworkType(context);
            // Nothing is reported while offline.
            if (networkType == NetworkUtils.NetworkType.NONE) {
                return;
            }

            BaseAppData appData = BaseAppData.inst();

            JSONObject json = null;
            // The caller's object is changed in place, so it carries these keys after the call.
            if (extraObj == null)
                json = new JSONObject();
            else json = extraObj;

            json.put("ac", com.ss.android.common.util.NetworkUtils.getNetworkAccessType(networkType));
            if (!receiveError) {
                // With no finish time the load is still running, so the tag drops to load and the
                // elapsed time so far is used.
                if (pageFinishTime <= 0)
                    tag = "load";
                long loadTime = 0L;
                if (pageFinishTime > 0)
                    loadTime = pageFinishTime - pageStartTime;
                else
                    loadTime = System.currentTimeMillis() - pageStartTime;

                long loadTimeNormalLimit = appData.getWapLoadTimeLimitWifi();
                if (loadTimeNormalLimit < 0) {
                    // Negative configured limits fall back to 3000 ms on wifi and 5000 ms on
                    // mobile, or to 1 ms for ads, so almost every ad load is reported.
                    loadTimeNormalLimit = (adId > 0) ? 1 : 3000;
                }
                long loadTimeMobileLimit = appData.getWapLoadTimeLimitMobile();
                if (loadTimeMobileLimit < 0) {
                    loadTimeMobileLimit = (adId > 0) ? 1 : 5000;
                }

                // only loads that reach the limit are reported
                long reportTime = loadTime;
                // Wifi is checked against the wifi limit and every other network type against the
                // mobile limit. A limit of 0 turns the report off for that network. Example: wifi
                // limit 3000 and a load of 2500 ms gives 0, so the report is skipped.
                if (networkType == NetworkUtils.NetworkType.WIFI) {
                    if ((loadTimeNormalLimit == 0L)
                            || (loadTime < loadTimeNormalLimit))
                        reportTime = 0L;
                } else {
                    if ((loadTimeMobileLimit == 0L)
                            || (loadTime < loadTimeMobileLimit))
                        reportTime = 0L;
                }

                if (reportTime <= 0L) {
                    if (Logger.debug()) {
                        Logger.d("WapStatHelper", "skip wap_stat " + tag + " " + loadTime + " " + loadTimeNormalLimit + " " + loadTimeMobileLimit);
                    }
                    return;
                }
                // Reported times are capped at 90 seconds. Example: a 120000 ms load is sent as
                // 90000.
                reportTime = Math.min(reportTime, 90000L);
                json.put("load_time", Long.valueOf(reportTime));
            } else {
                // Failed loads skip the time limits and are always reported while online.
                tag = "load_fail";
                int error = 1;

                // Specific errorCode values map to fixed report codes, for example -7 to 4 and -9
                // to 21. Any other value, including HTTP errors, is reported as 1.
                if (errorCode == -7)
                    error = 4;
                else if (errorCode == -6)
                    error = 8;
                else if (errorCode == -8)
                    error = 2;
                else if (errorCode == -2)
                    error = 11;
                else if (errorCode == -9)
                    error = 21;
                json.put("error", error);
            }

            json.put("item_id", item.mItemId);
            json.put("aggr_type", item.mAggrType);
            json.put("is_ad_event", 1);
            // The item's group id is passed as the event's extra value alongside the ad id.
            AdEventLogger.onAdEvent(context, "wap_stat", tag, logExtra, adId, item.mGroupId, json, 1);
            if (Logger.debug()) {
                Logger.d("WapStatHelper", "tag: " + tag + " load_time: " + json.get("load_time"));
            }
        } catch (Exception e) {
            // reporting is best effort
        }
    }

    public final void reportDomReady(WebView wv, ItemIdentity item, long adId, JSONObject extraObj) {
        // domReady fires once per page. While clickToRedirect is set the flag is left false, so a
        // domReady from the next page can still be reported.
        if ((wv == null) || (pageStartTime == 0L) || (item == null) || ((domReadySent)))
            return;
        if (!clickToRedirect)
            domReadySent = true;
        Context context = wv.getContext().getApplicationContext();
        try {
            JSONObject json = null;
            if (extraObj == null)
                json = new JSONObject();
            else
                json = extraObj;

            json.put("ac", com.ss.android.common.util.NetworkUtils.getNetworkAccessType(context));
            json.put("item_id", item.mItemId);
            json.put("aggr_type", item.mAggrType);
            // The load time is measured from the page start to this call, with no threshold or
            // cap, unlike reportLoadFinish.
            long loadTime = System.currentTimeMillis() - pageStartTime;
            json.put("load_time", loadTime);
            // Unlike the other reports this goes through AppLog, with groupId and adId in that
            // order.
            AppLog.onEvent(context, "wap_stat", "domReady", null, item.mGroupId, adId, json);
            if (Logger.debug()) {
                Logger.d("WapStatHelper", "tag: domReady obj : " + json);
            }
        } catch (Exception e) {
            Logger.d("WapStatHelper", e.toString());
        }
    }

    public final void onPageFinished(WebView webView, String url) {
        if ((webView == null) || (TextUtils.isEmpty(url)))
            return;
        // A finish that arrives after a click away from an unfinished page is not counted as this
        // page's finish.
        if (!clickToRedirect) {
            pageFinishTime = System.currentTimeMillis();
            pageFinished = true;
            Logger.d("WapStatHelper", "pageFinished");
        }
        // Removing the URL makes its pending timeout runnable do nothing.
        pendingUrls.remove(url);
    }

    public final void onPageStarted(WebView webView, String url, boolean topLevel, String urlbefore) {
        if ((webView != null) && (!TextUtils.isEmpty(url))) {
            // Only the first started URL is kept, so pageUrl names the entry page until
            // reportJumpLinks clears it.
            if (pageUrl == null)
                pageUrl = url;
            Context context = webView.getContext().getApplicationContext();
            pendingUrls.add(url);
            // Every non-empty start arms a timeout check; repeated starts of one URL share a
            // single set entry.
            handler.postDelayed(new PendingUrlRunnable(this, url, context), 1000L * timeoutSeconds);
        }
        // Error state is cleared on every start, even when the view or URL is missing.
        receiveError = false;
        errorCode = 0;
        httpErrorCode = 0;
        // The start time is recorded once per instance, only for a top-level start where
        // AppUtil.isSameUrl accepts the previous and new URLs.
        if ((webView == null) || (TextUtils.isEmpty(url)) || (!topLevel) || (!AppUtil.isSameUrl(urlbefore, url)) || (pageStartTime != 0L)) {
            return;
        }
        pageStartTime = System.currentTimeMillis();
        Logger.d("WapStatHelper", "pageStarted");
    }

    public final synchronized void checkBlocked(String url) throws StopCheckException {
        // A URL with no entry passes without an exception.
        if ((!TextUtils.isEmpty(url)) && (blockedUrls != null) && (!blockedUrls.isEmpty()) && (blockedUrls.containsKey(url))) {
            BlockInfo blockInfo = blockedUrls.get(url);
            if (blockInfo.blocked) {
                // A blocked entry throws code -1 with its reason; an entry that is not blocked
                // throws code 1, so callers can tell the two apart.
                throw new StopCheckException(-1, blockInfo.reason);
            }
            throw new StopCheckException(1);
        }
    }

    public final synchronized void putBlockInfo(String url, boolean blockPage, String blockReason) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (blockedUrls == null) {
            blockedUrls = new HashMap<String, BlockInfo>();
        }
        // A later call for the same URL replaces the earlier block info.
        blockedUrls.put(url, new BlockInfo(blockPage, blockReason));
    }

    public final void setRedirect(boolean needsRedirectCheck, String url) {
        this.needsRedirectCheck = needsRedirectCheck;
        redirectTarget = url;
    }

    public final boolean isPendingLoad() {
        // Any page type other than 1 or 2, including the default 0, counts as pending.
        return (pageType != 2) && (pageType != 1);
    }

    public final void reportJumpCount(Context context, long adId, String logExtra) {
        // Only ad pages with more than one counted load are reported. The value sent is jumpCount
        // - 1, since the first load is not a jump; three loads report 2.
        if ((adId > 0) && (jumpCount > 1)) {
            JSONObject json = new JSONObject();
            try {
                json.put("log_extra", logExtra);
                json.put("is_ad_event", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventLogger.onAdEvent(context, "wap_stat", "jump_count", null, adId, jumpCount - 1, json, 1);
        }
        // The count is reset even when nothing was reported.
        jumpCount = 0;
    }

    public final void onUrlClick(WebView webView, String url) {
        if ((webView == null) || (TextUtils.isEmpty(url))) {
            return;
        }

        // Every clicked URL is kept for reportJumpLinks, including duplicates.
        jumpLinks.add(url);
        // The click counts as a redirect only when the view has an original URL, the target
        // differs from it, and the current page has not finished.
        clickToRedirect = (!TextUtils.isEmpty(webView.getOriginalUrl())) && (!webView.getOriginalUrl().equals(url)) && (!pageFinished);
        // Clicks on any of these fixed URL prefixes, while a valid entry URL is known, trigger the
        // retry handling below.
        if (((url.startsWith("http://ts.817px.com"))
                || (url.startsWith("http://m.miaony.com"))
                || (url.startsWith("http://m.zicaloy.com"))
                || (url.startsWith("http://ldgif.cc"))
                || (url.startsWith("http://dd.qqk789.com"))
                || (url.startsWith("http://ckno.cftsh.com"))
                || (url.startsWith("http://bdqq.fytxb.com"))
                || (url.startsWith("http://d.huobaotv.cc")))
                && (UrlUtils.isValidUrl(pageUrl))) {
            // retryCount is never lowered, so one instance reloads the entry page at most once,
            // and only when MediaAppData allows retries.
            if ((retryCount == 0) && (MediaAppData.inst().isRetryTheUrl())) {
                retryCount += 1;
                MonitorReporter.reportEvent("html_url_retry", 2, null);
                webView.loadUrl(pageUrl);
            }

            // Event value 1 is sent for every matching click; value 2 is added only when a reload
            // happens.
            MonitorReporter.reportEvent("html_url_retry", 1, null);
        }
        Logger.d("WapStatHelper", "click to redirect: " + clickToRedirect);
    }

    public final boolean checkRedirectChanged() {
        boolean redirectChanged = false;
        if (needsRedirectCheck) {
            // The check is one-shot: the flag and target are cleared before comparing, so the next
            // call returns false until setRedirect runs again.
            setRedirect(false, null);
            // TextUtils.equals treats two nulls as equal, so a null currentUrl with a null target
            // counts as unchanged.
            if (!TextUtils.equals(currentUrl, redirectTarget)) {
                redirectChanged = true;
            }
        }
        return redirectChanged;
    }

    public final void countPageLoad(WebView webView, String url) {
        // Only loads of the view's current URL are counted, so loads of frames or outdated URLs
        // are ignored.
        if ((StringUtils.isEmpty(url)) || (!url.equals(webView.getUrl())))
            return;
        if ((!url.equals("about:blank")) && ((!url.startsWith("file://")) || (!fileUrlSeen))) {
            if ((url.startsWith("file://")) && (fileUrlSeen))
                return;
            if (url.startsWith("file://"))
                fileUrlSeen = true;
            jumpCount += 1;
        }
    }

    /**
     * Runs on a background thread after a URL times out. It sends a failure GET for URLs of the
     * recognised page kinds and nothing for other URLs.
     */
    final class ReportTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private String url;

        public ReportTask(String url, Context context) {
            this.url = url;
            this.context = context;
        }

        private Void classifyAndReport() {
            String url = this.url;
            // The patterns are compiled on first use and stored in volatile fields shared by all
            // tasks of this helper.
            if (searchPattern == null) {
                searchPattern = Pattern.compile("^(http|https):\\/\\/.+\\/search\\/.+");
            }
            String type = null;
            if (searchPattern.matcher(url).matches()) {
                type = "search";
            } else {
                if (concernPattern == null) {
                    concernPattern = Pattern.compile("^(http|https):\\/\\/.+\\/concern\\/.+");
                }
                if (concernPattern.matcher(url).matches()) {
                    type = "follow";
                } else {
                    if (pgcPattern == null) {
                        pgcPattern = Pattern.compile("^(http|https):\\/\\/.+\\/pgc\\/.+");
                    }
                    if (pgcPattern.matcher(url).matches()) {
                        type = "media_profile";
                    } else {
                        if (subjectPattern == null) {
                            // This pattern has no slash after subject, so paths such as
                            // /subjects/1 also match.
                            subjectPattern = Pattern.compile("^(http|https):\\/\\/.+\\/subject.+");
                        }
                        if (subjectPattern.matcher(url).matches()) {
                            type = "subject";
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(type)) {
                UrlBuilder urlBuilder = new UrlBuilder("http://stats.example/__utm.gif");
                // The network type is read when the task runs, not when the page started.
                urlBuilder.addParam("net_type",
                        com.ss.android.common.util.NetworkUtils.getNetworkAccessType(com.ss.android.common.util.NetworkUtils.getNetworkType(context)));
                urlBuilder.addParam("pathname", type);
                urlBuilder.addParam("page_status", "fail");
                urlBuilder.addParam("url", url);
                try {
                    // Network failures are swallowed, so a lost report is not retried.
                    com.ss.android.common.util.NetworkUtils.executeGet(-1, urlBuilder.build());
                } catch (Exception e) {
                    // reporting is best effort
                }
            }
            return null;
        }

        @Override
        protected final Void doInBackground(Void[] unused) {
            return classifyAndReport();
        }
    }

    /**
     * Entry of the block map: whether the URL is blocked and the reason passed on in
     * StopCheckException.
     */
    static final class BlockInfo {
        boolean blocked;
        String reason;

        BlockInfo(boolean blocked, String reason) {
            super();
            this.blocked = blocked;
            this.reason = reason;
        }
    }
}
