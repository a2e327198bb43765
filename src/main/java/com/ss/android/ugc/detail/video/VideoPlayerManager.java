/*
 * The singleton entry point for short-video playback. It owns the player thread and forwards play,
 * pause, URL, surface, callback and release requests to it as numbered commands. It also resolves
 * a MediaItem to a playable or proxied URL and schedules cache preloads. Construction starts the
 * player thread and the local proxy with its disk cache. Listeners are added straight to the
 * thread's list and hear events on the main handler.
 */
package com.ss.android.ugc.detail.video;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.bytedance.common.utility.Logger;
import com.ss.android.account.AccountSession;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.VideoModel;
import com.ralvotix.proxyserver.HttpClientProvider;
import com.ralvotix.proxyserver.Preloader;
import com.ralvotix.proxyserver.ProxyServer;
import com.ralvotix.proxyserver.cache.DiskCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoPlayerManager {
    private static VideoPlayerManager instance;
    static final String TAG = VideoPlayerManager.class.getName();
    public TiktokPlayerThread playerThread;
    public MediaItem currentModel;
    /**
     * Static but reassigned by each construction; it serves as the callback handler for the player
     * thread.
     */
    private static Handler mainHandler;
    private ExecutorService executor;

    private VideoPlayerManager() {
        mainHandler = new Handler(AbsApplication.getInst().getContext().getMainLooper());
        // One thread, so preloads run one at a time in submission order.
        this.executor = Executors.newFixedThreadPool(1);
        this.playerThread = new TiktokPlayerThread(mainHandler);
        this.playerThread.start();
        initProxy(AbsApplication.getInst().getContext());
    }

    public static VideoPlayerManager getInstance() {
        // The first call creates the instance, which starts the player thread and the proxy.
        if (instance == null) {
            instance = new VideoPlayerManager();
        }

        return instance;
    }

    public static void initProxy(Context context) {
        DiskCache cache = createCache(context);
        // Without a cache, the HTTP client provider is not initialised.
        if (cache != null) {
            HttpClientProvider.init(cache, context);
        }

        ProxyServer proxyServer = ProxyServer.getInstance();
        // Only a call that finds running false starts the accept-loop thread; later calls leave it
        // alone.
        if (!proxyServer.running) {
            proxyServer.running = true;
            new Thread(proxyServer.acceptLoop).start();
        }

        // Preload threshold in bytes (500 × 1024); PreloadTask skips videos whose cached file
        // already reaches it.
        Preloader.getInstance().preloadSize = 512000;
    }

    private static DiskCache createCache(Context context) {
        DiskCache cache = null;
        if (android.arch.a.a.c.A()) {
            String path;
            try {
                // getExternalCacheDir can return null, in which case the exception sends the path
                // to the app's directory under external storage.
                path = context.getExternalCacheDir().getPath() + "/video/cache";
            } catch (Exception e) {
                path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/video/cache";
            }

            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }

            // An unusable external directory falls back to the internal files directory; if that
            // also fails, no cache is made.
            if (!file.exists() || !file.canWrite() || !file.canRead()) {
                file = new File(context.getFilesDir(), "/video/cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
            }

            if (!file.exists() || !file.canWrite() || !file.canRead()) {
                return null;
            }

            try {
                cache = new DiskCache(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (cache != null) {
            // A cap of 200 × 1024 × 1024 bytes, applied at once by trimming.
            cache.maxSize = 209715200L;
            cache.trimToSize();
        }

        return cache;
    }

    public final void setSurface(Surface surface) {
        // The surface is checked here and again on the player thread.
        if (surface != null && surface.isValid()) {
            this.playerThread.sendCommand(4, surface);
        }
    }

    public final void preload(MediaItem model) {
        if (model != null && model.video != null) {
            // Preloading runs only with the video cache enabled, because it fills the proxy's
            // cache.
            if (VideoModel.isTtDetailVideoCacheEnabled()) {
                this.executor.execute(new PreloadTask(this, model));
            }

        }
    }

    public final void setCallback(PlaybackCallback callback) {
        this.playerThread.sendCommand(1, callback);
    }

    public final void addListener(PlayerListener listener) {
        // The listener is added directly rather than through a command, and duplicates by equals
        // are skipped.
        TiktokPlayerThread thread = this.playerThread;
        if (listener != null) {
            if (thread.listeners == null) {
                thread.listeners = new ArrayList<>();
            }
            if (!thread.listeners.contains(listener)) {
                thread.listeners.add(listener);
            }
        }
    }

    public final void setVideoUrl(String videoUrl) {
        this.playerThread.sendCommand(3, videoUrl);
    }

    public final boolean playModel(MediaItem model, Context context) {
        boolean result = false;
        String url = null;
        if (model != null && context != null) {
            long userId = model.getUserId();
            String fallbackUrl = null;
            if (userId > 0L && userId == AccountSession.getInstance().userId) {
                fallbackUrl = DetailManager.getInstance().getItemTitle(model.getMediaId());
                Logger.d(VideoPlayerManager.TAG, fallbackUrl);
            }

            // Resolution matches TiktokPlayerThread.setVideoModel: a model URL, proxied when
            // caching is on, wins over the getItemTitle fallback, which is available only for the
            // logged-in user's own item.
            if (!TextUtils.isEmpty(fallbackUrl) || model.video != null) {
                String[] list;
                if (model.video != null) {
                    list = TiktokPlayerThread.toPlayUrls(model.video.urlList);
                } else {
                    list = null;
                }

                if (list != null && list.length > 0) {
                    url = list[0];
                    Logger.d(TAG, "url0=" + url);
                    if (VideoModel.isTtDetailVideoCacheEnabled()) {
                        url = ProxyServer.getInstance().getProxyUrl(model.video.uri, list);
                    }
                }
                Logger.d(TAG, "preFinalUrl=" + url);

                if (!TextUtils.isEmpty(url)) {
                    fallbackUrl = url;
                }

                // Returns true and records currentModel only when a URL is queued. For example,
                // another user's item with a null video yields false and leaves currentModel
                // unchanged.
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    Logger.d(TAG,
                            "finalUrl=" + fallbackUrl + "\n groupSource=" + model.getGroupSource());
                    this.currentModel = model;
                    this.setVideoUrl(fallbackUrl);
                    result = true;
                }
            }
        }

        return result;
    }

    public final boolean isPlaying() {
        // Reads the player directly instead of queueing a command, so the result reflects the
        // moment of the call.
        return this.playerThread.player != null && this.playerThread.player.isPlaying();
    }

    public final void play() {
        this.playerThread.sendCommand(5);
    }

    public final void pause() {
        this.playerThread.sendCommand(7);
    }

    public final void release() {
        // Command 10 releases the player and clears any commands still queued.
        this.playerThread.sendCommand(10);
    }

    /**
     * These methods are called from runnables posted to the main handler.
     */
    public interface PlayerListener {
        void onProgressUpdate(int current, int total);

        void onPlayStateChanged(boolean playing);

        void onPlayStart();

        void onPlayEnd();
    }

    /**
     * FirstPlayEndNotifier calls onFirstPlayEnd and then onPlayCount with the current count.
     */
    public interface PlaybackCallback {
        void onPlayCount(int playCount);

        void onFirstPlayEnd();
    }
}
