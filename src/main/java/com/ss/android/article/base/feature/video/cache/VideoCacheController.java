/*
 * Coordinates video preloading for feed cells. tryPreLoadVideoInCell first seeds videoDataCache
 * from play info carried by the article, then either preloads from an unexpired cached entry or
 * queues a URL fetch on mGetUrlManager. Fetch results arrive as messages on the main-looper
 * handler, where handleMsg stores and preloads them and schedules the next queued fetch 100 ms
 * later. Proxy reports enter through report and are reposted to the same handler. There they are
 * logged as events, broadcast locally for proxy types, and optionally appended to a dated file on
 * one background thread. Ids flagged through setPlayFailFlag are skipped by both the cache lookup
 * and the preload path.
 */
package com.ss.android.article.base.feature.video.cache;

import android.arch.util.c;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.bytedance.article.common.event.EventLogger;
import com.bytedance.common.plugin.interfaces.videocache.IReportCallback;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.video.lite.ArticleApplication;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.video.GetPlayUrlThread;
import com.ss.android.article.base.feature.video.MediaHelper;
import com.ss.android.article.base.feature.video.VideoClarityHelper;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.NetworkUtils;
import com.ss.ttvideoengine.model.MediaTrack;
import com.ss.ttvideoengine.c.f;
import com.ss.ttvideoengine.c.g;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that keeps fetched play data per video id for 40 minutes, starts preloads
 * on wifi, and turns proxy reports into events on the main thread.
 */
public class VideoCacheController implements IReportCallback, WeakHandler.IHandler {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    private static volatile VideoCacheController instance;
    private static final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ArticleApplication.getInst());
    public static final String PROXY_LOG = "proxy_log";
    public static final String ACTION_PROXY_LOG = "action_proxy_log";
    /**
     * Builds the per-day log file name. It is only used inside tasks run by the single-thread
     * fileLogExecutor, so its calls never overlap.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static final int MSG_CACHE_LOG_EVNET = 1001;
    private static final int MSG_CACHE_RUN_NEXT = 1002;
    /**
     * Created lazily the first time a report reaches the file-logging branch of handleMsg.
     */
    private Executor fileLogExecutor;
    /**
     * Set once before the first startProxyServer call so the proxy server is started at most once
     * for this instance.
     */
    private boolean hasProxySeerverStarted;
    /**
     * Bound to the main looper, so handleMsg runs on the main thread whichever thread posts the
     * message.
     */
    private final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    private final VideoGetUrlManager mGetUrlManager = new VideoGetUrlManager();
    /**
     * Video id mapped to play data plus the elapsedRealtime-based time it was obtained. Expired
     * entries are only evicted when getDataContainer looks them up.
     */
    private final Map<String, Pair<f, Long>> videoDataCache = new HashMap();
    /**
     * Only ever grows. An id added here blocks both getDataContainer and tryPreLoadVideoInCell for
     * that video.
     */
    private final Set<String> playFailedVideos = new HashSet();
    private static final String PRELOAD_PROXY_TAG = "tt_preload_proxy";

    private VideoCacheController() {
    }

    public static VideoCacheController getInstance() {
        if (instance == null) {
            synchronized (VideoCacheController.class) {
                if (instance == null) {
                    instance = new VideoCacheController();
                }
            }
        }
        return instance;
    }

    public static boolean isDebugOpen() {
        return ArticleAppData.getInstance().isVideoPreloadingEnabled() && c.m(ArticleApplication.getInst());
    }

    private boolean isOutofTime(long tm) {
        // 2400000 ms is 40 minutes. The stamp must come from the elapsedRealtime clock. An entry
        // stamped at 1000000 is still valid at 3400000 (difference exactly 2400000) and expired at
        // 3400001.
        return 2400000 < SystemClock.elapsedRealtime() - tm;
    }

    /**
     * Picks the track via getSelectedVideoInfo and preloads it only when that track has a main
     * URL. Nothing happens when the container holds no model.
     */
    private void tryPreload(f dataContainer, boolean fromArticle) {
        g videoModel = dataContainer.a;
        if (videoModel != null) {
            String videoId = videoModel.a;
            MediaTrack mediaTrack = getSelectedVideoInfo(videoModel);
            if (mediaTrack != null && !TextUtils.isEmpty(mediaTrack.mainUrl)) {
                String value = MediaHelper.getVideoSource(mediaTrack.mainUrl);
                String key;
                // The preload key joins id and definition, e.g. id "v1" with definition "720p"
                // gives "v1720p". Without a definition the bare id is used.
                if (TextUtils.isEmpty(mediaTrack.definition)) {
                    key = videoId;
                } else {
                    key = videoId + mediaTrack.definition;
                }

                // Only freshly fetched data is stored, stamped now. Callers that got the data from
                // the cache pass false, so the original expiry time is kept.
                if (fromArticle) {
                    this.videoDataCache.put(videoId, Pair.create(dataContainer, SystemClock.elapsedRealtime()));
                }

                String value1 = MediaHelper.getVideoSource(mediaTrack.backupUrl1);
                String value2 = MediaHelper.getVideoSource(mediaTrack.backupUrl2);
                String value3 = MediaHelper.getVideoSource(mediaTrack.backupUrl3);

                // Passes the configured preload size, the key, and the main URL followed by the
                // three backup URLs in order.
                VideoCacheManager.inst().preLoad(ArticleAppData.getInstance().videoPreloadingSize, key, value, value1, value2, value3);
            }
        }
    }

    public void clearCache() {
        VideoCacheManager.inst().clearCache();
    }

    /**
     * Returns null for an empty key, a failed id, a missing entry or an expired one. An expired
     * entry is removed as a side effect.
     */
    public f getDataContainer(String key) {
        f playVideoModel = null;
        if (!TextUtils.isEmpty(key) && !this.playFailedVideos.contains(key)) {
            Pair<f, Long> pair = videoDataCache.get(key);
            if (pair != null) {
                if (!isOutofTime(pair.second)) {
                    if (c.m(ArticleApplication.getInst())) {
                        Log.e("url_cache", "get url from cache succeed!");
                    }
                    return pair.first;
                }
                videoDataCache.remove(key);
            }

        }
        return playVideoModel;
    }

    public MediaTrack getSelectedVideoInfo(g videoModel) {
        ArticleAppData articleAppData = ArticleAppData.getInstance();
        // null in auto clarity mode. Otherwise the user's clarity if multi-resolution is on and
        // one was chosen, else the fast-clarity string resource.
        MediaTrack chosen = VideoClarityHelper.getCurrentVideoInfo();
        String videoClarity = chosen != null ? chosen.definition : null;
        String clarityFast = (!VideoClarityHelper.isAutoMode()) ? (articleAppData.getAbSettings().isVideoMultiResolutionEnabled() && !TextUtils.isEmpty(videoClarity)) ? videoClarity : ArticleApplication.getInst().getString(R.string.video_mobile_clarity_fast) : null;
        MediaTrack mediaTrack = null;


        if (videoModel.c_3 != null) {
            for (MediaTrack cur : videoModel.c_3) {
                if (cur != null) {
                    // The first non-null track is the fallback. Any track whose definition equals
                    // clarityFast replaces it, and the last match wins. With clarityFast null,
                    // equals never matches, so the first track is kept.
                    if (mediaTrack == null || (cur.definition != null && cur.definition.equals(clarityFast))) {
                        mediaTrack = cur;
                    }
                }
            }
        }


        return mediaTrack;
    }

    /**
     * 10 and 11 are replies to queued URL fetches, 1001 carries a proxy report and 1002 advances
     * the fetch queue.
     */
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 10:
                // Message 10 preloads only when its bundle has a non-empty video_id and obj is the
                // data container. The cache key then comes from the model inside obj, not from the
                // bundle.
                if (!TextUtils.isEmpty(msg.getData().getString("video_id")) && (msg.obj instanceof f)) {
                    tryPreload((f) msg.obj, true);
                }
                // Whatever the outcome, the next queued fetch runs 100 ms later through message
                // 1002, so fetches proceed one after another.
                this.mHandler.sendEmptyMessageDelayed(1002, 100L);
                break;
            case 11:
                this.mHandler.sendEmptyMessageDelayed(1002, 100L);
                break;
            case 1001:
                JSONObject json = (JSONObject) msg.obj;
                if (json != null) {
                    // A missing type counts as 2. Only type 1 is logged as a preload; every other
                    // type is logged as a proxy event and also broadcast locally.
                    int type = json.optInt("type", 2);
                    if (type == 1) {
                        EventLogger.logEvent(PRELOAD_PROXY_TAG, "preload", json);
                    } else {
                        EventLogger.logEvent(PRELOAD_PROXY_TAG, "proxy", json);

                        Intent intent = new Intent(ACTION_PROXY_LOG);
                        intent.putExtra(PROXY_LOG, json.toString());
                        localBroadcastManager.sendBroadcast(intent);
                    }

                    if (isDebugOpen()) {
                        // The JSON string and directory are captured on the main thread before the
                        // write is handed to the background executor.
                        final String data = json.toString();

                        // getExternalFilesDir can return null when external storage is
                        // unavailable; the task then writes nothing.
                        final File dir = ArticleApplication.getInst().getExternalFilesDir("proxy_logs");
                        if (fileLogExecutor == null) {
                            fileLogExecutor = Executors.newSingleThreadExecutor();
                        }
                        fileLogExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (dir != null && dir.exists() && dir.isDirectory()) {
                                    try {
                                        // One file per local calendar day, opened in append mode,
                                        // with one JSON report per line.
                                        File f = new File(dir, sdf.format(System.currentTimeMillis()) + ".txt");
                                        if (!f.exists()) {
                                            f.createNewFile();
                                        }

                                        FileOutputStream fos = new FileOutputStream(f, true);
                                        try {
                                            fos.write(data.getBytes());
                                            fos.write("\n".getBytes());
                                        } finally {
                                            fos.close();
                                        }
                                    } catch (Exception e) {
                                        // Any IO failure is printed and the report line is
                                        // dropped; the message flow is not affected.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }

                break;
            case 1002:
                mGetUrlManager.runNext();
                break;
            default:
                break;
        }
    }

    /**
     * Reports only ids flagged by setPlayFailFlag; nothing clears them.
     */
    public boolean hasFailed(String key) {
        return this.playFailedVideos.contains(key);
    }

    /**
     * Skips articles whose id already has an entry, even an expired one, because containsKey
     * ignores age. Play info older than 40 minutes or empty is ignored.
     */
    public void parseUrlFromArticleIfNeed(Article article) {
        if (article != null && !videoDataCache.containsKey(article.videoId)) {
            Pair<String, Long> videoPlayInfo = article.videoPlayInfo;
            if (videoPlayInfo != null) {
                if (!isOutofTime(videoPlayInfo.second)) {
                    String strJson = videoPlayInfo.first;
                    if (!TextUtils.isEmpty(strJson)) {
                        try {
                            JSONObject jsonObject = new JSONObject(strJson);
                            g videoModel = new g();
                            videoModel.a(jsonObject);
                            // When the parsed JSON carries no video id, the article's id is used
                            // so the model matches its cache key.
                            if (TextUtils.isEmpty(videoModel.a)) {
                                videoModel.a = article.videoId;
                            }

                            f playVideoModel = new f();
                            playVideoModel.a = videoModel;
                            // Stamped with the article's own play-info time, not the parse time,
                            // so the 40-minute window counts from when that info was obtained.
                            videoDataCache.put(article.videoId, Pair.create(playVideoModel, videoPlayInfo.second));
                            if (c.m(ArticleApplication.getInst())) {
                                Log.e("url_cache", "parse url from article succeed!");
                            }
                        } catch (JSONException e) {
                            // Malformed JSON leaves the cache unchanged and the caller falls back
                            // to fetching.
                            e.printStackTrace();
                        }
                    }

                    return;
                }
            }

        }
    }

    /**
     * Reports are dropped while the diagnosis setting is on. Otherwise they are posted as message
     * 1001 to the main-thread handler.
     */
    public void report(JSONObject jsonObject) {
        if (jsonObject != null && !ArticleAppData.getInstance().getAbSettings().isVideoDiagnosisEnabled()) {
            Message.obtain(mHandler, MSG_CACHE_LOG_EVNET, jsonObject).sendToTarget();
        }
    }

    public void setPlayFailFlag(String key) {
        if (!TextUtils.isEmpty(key)) {
            playFailedVideos.add(key);
        }
    }

    /**
     * parseUrlFromArticleIfNeed runs before any check, so even articles that will not be preloaded
     * can seed the cache.
     */
    public void tryPreLoadVideoInCell(CellRef cellRef) {
        if (cellRef != null && cellRef.article != null) {
            Article article = cellRef.article;
            String videoId = article.videoId;
            parseUrlFromArticleIfNeed(article);
            // Preloading needs a non-embedded video article with an id, a per-article or debug
            // allowance, the global preload switch, wifi, and no recorded failure for the id.
            if (article.isVideoArticle() && !article.isEmbedVideo() && !TextUtils.isEmpty(videoId) && (article.isVideoPreloadEnabled() || isDebugOpen()) && ArticleAppData.getInstance().isVideoPreloadingEnabled() && NetworkUtils.isWifi(ArticleApplication.getInst()) && !this.playFailedVideos.contains(videoId)) {
                if (!hasProxySeerverStarted) {
                    hasProxySeerverStarted = true;
                    // This object is passed as the report callback, so proxy reports come back
                    // through report.
                    VideoCacheManager.inst().startProxyServer(AbsApplication.getInst(), this);
                }

                f dataContainer = getDataContainer(videoId);
                if (dataContainer != null) {
                    tryPreload(dataContainer, false);
                } else {
                    // Without usable cached data a fetch is queued. Its result comes back to
                    // mHandler as message 10 or 11 and feeds tryPreload with fromArticle true.
                    GetPlayUrlThread item = new GetPlayUrlThread(mHandler, article.mGroupId, videoId, article.mItemId, cellRef.category, 1, cellRef.getAdId(), false);
                    this.mGetUrlManager.push(item);
                }
            }
        }
    }
}
