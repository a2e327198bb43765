/*
 * The concrete player behind VideoPlayerManager. It wraps an ITiktokPlayer obtained from the
 * IVideoDepend module, executes the queued commands, and turns player events into notifications
 * for listeners and the playback callback. A player is usable only while player is non-null and
 * hasPlayer is true. setVideoUrl is the step that creates a player and sets the flag, so play,
 * pause and setSurface do nothing before a URL has been set. Event hooks build Runnable notifiers
 * that post runs on the callback handler, and completed passes are counted in playCount.
 */
package com.ss.android.ugc.detail.video;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.video.ITiktokPlayer;
import com.ss.android.article.common.module.IVideoDepend;
import com.ss.android.article.common.module.manager.ModuleManager;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.VideoModel;
import com.ralvotix.proxyserver.ProxyServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class TiktokPlayerThread extends AbsPlayerThread {
    /**
     * Completed passes since the last reset; the notifiers read it when they run on the callback
     * handler.
     */
    int playCount = 0;
    /**
     * One instance of each player listener is made per thread and attached to every player it
     * creates.
     */
    private PreparedListener preparedListener = new PreparedListener(this);
    private BufferingUpdateListener bufferingListener = new BufferingUpdateListener();
    private InfoListener infoListener = new InfoListener(this);
    private ErrorListener errorListener = new ErrorListener(this);
    private CompletionListener completionListener;

    public TiktokPlayerThread(Handler mainHandler) {
        super("PlayerThread", mainHandler);
        this.completionListener = new CompletionListener(this);
    }

    public static String[] toPlayUrls(List<String> urls) {
        String[] playUrls = null;
        // Returns null for a null or empty list, but an empty array when every entry is empty. For
        // example, ["", "u"] yields one URL: u with the common and dns parameters added.
        if (urls != null && urls.size() > 0) {
            List list = new ArrayList();

            for (int i = 0; i < urls.size(); ++i) {
                String url = urls.get(i);
                if (!TextUtils.isEmpty(url)) {
                    // Each non-empty URL gets the app's common parameters plus a dns parameter.
                    String withDns = appendDnsParam(url);
                    list.add(withDns);
                }
            }

            playUrls = (String[]) list.toArray(new String[list.size()]);
        }

        return playUrls;
    }

    private static String appendDnsParam(String url) {
        url = AppLog.addCommonParams(url, false);

        UrlBuilder builder = new UrlBuilder(url);

        try {
            // SystemProperties is reached by reflection. If any lookup fails, the URL is returned
            // with the common parameters but no dns parameter.
            Method getMethod = Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class});
            String[] dnsKeys = new String[]{"net.dns1", "net.dns2", "net.dns3", "net.dns4"};

            // add the first non-empty system DNS server
            for (int i = 0; i < dnsKeys.length; ++i) {
                // The method is static, so the receiver is null. When all four keys are empty, the
                // URL gets no dns parameter.
                String dns = (String) getMethod.invoke((Object) null, new Object[]{dnsKeys[i]});
                if (!TextUtils.isEmpty(dns)) {
                    builder.addParam("dns", dns);
                    break;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    static int resetPlayCount(TiktokPlayerThread thread) {
        thread.playCount = 0;
        // Always returns the new count, 0.
        return 0;
    }

    static void notifyProgressUpdate(TiktokPlayerThread thread, int current, int total) {
        // No runnable is posted when no listener is registered, and the same holds for the three
        // helpers below.
        if (thread.listeners != null && thread.listeners.size() != 0) {
            thread.post(new ProgressUpdateNotifier(thread, current, total));
        }
    }

    static void notifyPlayStateChanged(TiktokPlayerThread thread, boolean playing) {
        if (thread.listeners != null && thread.listeners.size() != 0) {
            thread.post(new PlayStateNotifier(thread, playing));
        }
    }

    static void notifyPlayStart(TiktokPlayerThread thread) {
        if (thread.listeners != null && thread.listeners.size() != 0) {
            thread.post(new PlayStartNotifier(thread));
        }
    }

    static void notifyPlayEnd(TiktokPlayerThread thread) {
        if (thread.listeners != null && thread.listeners.size() != 0) {
            thread.post(new PlayEndNotifier(thread));
        }
    }

    static void onPlayCompleted(TiktokPlayerThread thread) {
        thread.playCount++;
        // The first completed pass goes to FirstPlayEndNotifier and each later one to
        // PlayCountNotifier; for example, the third completion sees playCount 3.
        if (thread.playCount == 1) {
            thread.post(new FirstPlayEndNotifier(thread));
        } else {
            thread.post(new PlayCountNotifier(thread));
        }
    }

    private void attachListeners() {
        if (this.player != null) {
            this.player.setOnPreparedListener(this.preparedListener);
            this.player.setOnInfoListener(this.infoListener);
            this.player.setOnErrorListener(this.errorListener);
            this.player.setOnCompletionListener(this.completionListener);
            this.player.setOnBufferingUpdateListener(this.bufferingListener);
        }
    }

    private boolean isPlayerUnavailable() {
        // hasPlayer is set true only in setVideoUrl, so before the first URL every operation
        // guarded by this check is skipped.
        return this.player == null || !this.hasPlayer;
    }

    final void createPlayer() {
        // If the module is missing, the current player reference is left unchanged; if the module
        // returns null, player becomes null. This method does not touch hasPlayer.
        IVideoDepend videoDepend = ModuleManager.getModule(IVideoDepend.class);
        if (videoDepend != null) {
            this.player = videoDepend.createTiktokPlayer();
            if (this.player != null) {
                this.attachListeners();
            }
        }

    }

    @Override
    public final void play() {
        // Start is skipped when the player is already playing, so a repeated play command has no
        // effect.
        if (!this.isPlayerUnavailable() && !this.player.isPlaying()) {
            this.player.start();
        }
    }

    @Override
    public final void setSurface(Surface surface) {
        // Null or invalid surfaces are ignored without notice.
        if (!this.isPlayerUnavailable() && surface != null && surface.isValid()) {
            this.player.setSurface(surface);
        }
    }

    @Override
    public final void setVideoModel(MediaItem model) {
        // With a usable player, the model is ignored and playback simply resumes.
        if (this.player != null && this.hasPlayer) {
            this.play();
        } else {
            if (model != null) {
                long userId = model.getUserId();

                String fallbackUrl = null;
                // For the logged-in user's own item, DetailManager.getItemTitle supplies a
                // fallback that is used when the model has no playable URL.
                if (userId > 0L && userId == AccountSession.getInstance().userId) {
                    fallbackUrl = DetailManager.getInstance().getItemTitle(model.getMediaId());
                }

                if (model.video != null || !TextUtils.isEmpty(fallbackUrl)) {
                    String[] list;
                    if (model.video != null) {
                        list = toPlayUrls(model.video.urlList);
                    } else {
                        list = null;
                    }

                    String url = null;
                    if (list != null && list.length >= 1) {
                        url = list[0];
                        if (VideoModel.isTtDetailVideoCacheEnabled()) {
                            // With caching on, the first URL is replaced by a proxy URL built from
                            // the video uri and all the URLs.
                            url = ProxyServer.getInstance().getProxyUrl(model.video.uri, list);
                        }
                    }

                    if (!TextUtils.isEmpty(url)) {
                        // A URL from the model takes precedence over the fallback. For example, a
                        // model with a null video but a fallback plays the fallback.
                        fallbackUrl = url;
                    }

                    if (!TextUtils.isEmpty(fallbackUrl)) {
                        this.setVideoUrl(fallbackUrl);
                    }
                }
            }

        }
    }

    @Override
    public final void setCallback(VideoPlayerManager.PlaybackCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void setVideoUrl(String url) {
        // Any player whose type is not 2 is released, so each new URL gets a freshly created
        // player; a type 2 player is kept and reset below.
        if (this.player != null && this.player.type() != 2) {
            this.player.release();
            this.player = null;
        }

        if (!this.hasPlayer) {
            // A reference without hasPlayer is dropped, without being released, before a new
            // player is created.
            this.player = null;
        }

        if (this.player == null) {
            this.createPlayer();
            if (this.player != null) {
                this.hasPlayer = true;
            }
        }

        boolean enablePlayDemotionToAndroid = ArticleAppData.obtainInstance().getAppSettings().canDemotionToAndroidMediaPlayer();
        Uri uri;
        File file;
        // a local file is played with the Android media player
        if (enablePlayDemotionToAndroid && this.player != null && !TextUtils.isEmpty(url) && this.player.type() == 2) {
            uri = Uri.parse(url);
            file = new File(uri.getPath());
            if (file.exists()) {
                this.player.release();
                this.player = null;
                this.hasPlayer = false;
                // Unlike createPlayer, this lookup uses getModuleOrNull. If no Android player
                // comes back, player stays null and hasPlayer stays false.
                IVideoDepend videoDepend = ModuleManager.getModuleOrNull(IVideoDepend.class);
                if (videoDepend != null) {
                    this.player = videoDepend.createAndroidPlayer();
                    if (this.player != null) {
                        this.attachListeners();
                    }
                }

                if (this.player != null) {
                    this.hasPlayer = true;
                }
            }
        }

        if (this.player != null) {
            if (this.player.type() == 2) {
                // A type 2 player may be one kept from the previous URL, so it is reset; players
                // of other types were created during this call.
                this.player.reset();
            }

            // Looping is on, so the video repeats until it is paused or stopped.
            this.player.setLooping(true);
            this.player.setIntOption(36, 1);

            try {
                if (!StringUtils.isEmpty(url)) {
                    this.player.setDataSource(url);
                } else {
                    android.arch.a.a.c.a("PlayerThread: path is empty");
                }

                // prepareAsync runs even when the URL is empty. An IOException from setDataSource
                // skips it and is only printed.
                this.player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void pause() {
        if (!this.isPlayerUnavailable() && this.player.isPlaying()) {
            this.player.pause();

        }
    }

    @Override
    public final void stopPlayback() {
        if (!this.isPlayerUnavailable()) {
            if (this.player.isPlaying()) {
                this.player.stop();

            }

            if (!this.isPlayerUnavailable()) {
                // After stopping, a type 2 player is reset and kept, while types 1 and 3 are
                // released and replaced through createPlayer with hasPlayer left true. Other types
                // are left as they are.
                if (this.player.type() == 2) {
                    this.player.reset();
                } else if (this.player.type() == 1) {
                    this.player.release();
                    this.createPlayer();
                } else if (this.player.type() == 3) {
                    this.player.release();
                    this.createPlayer();
                }
            }

        }
    }

    @Override
    public final void release() {
        // When player is already null, nothing is cleared, including queued messages.
        if (this.player != null) {
            // stopPlayback may create a new player, which the following release then frees.
            this.stopPlayback();
            this.hasPlayer = false;
            if (this.player != null) {
                this.player.release();

            }

            this.player = null;
            // Drops every pending command and callback on the command handler, so commands queued
            // after the release message are discarded.
            this.handler.removeCallbacksAndMessages((Object) null);
        }
    }

    public final boolean isPlaying() {
        // Reads the player directly, outside the command queue, and returns false when there is no
        // player.
        return this.player == null ? false : this.player.isPlaying();
    }

    /**
     * Prepared: listeners hear that playback starts.
     */
    final void setFirstVisibleFlag() {
        notifyPlayStart(this);
    }

    final void startPlayer() {
        if (!this.isPlayerUnavailable()) {
            // Unlike play, this starts without checking isPlaying.
            this.player.start();
        }
    }

    /**
     * The first frame is rendered: listeners hear that the video plays.
     */
    final void setSecondVisibleFlag() {
        notifyPlayStateChanged(this, true);
    }

    /**
     * Buffering starts (true) or ends (false).
     */
    final void setPlayingFlag(boolean buffering) {
        // Posted even when no listeners are registered, unlike the notify helpers.
        post(new PlayingFlagTask(this, buffering));
    }

    /**
     * One pass of the (looping) video ended: counts it and tells the listeners.
     */
    final void onPlayEnd() {
        onPlayCompleted(this);
        // onPlayCompleted posts its notifier first, so the callback handler runs that notifier
        // before PlayingStateTask.
        post(new PlayingStateTask(this));
    }

    /**
     * A player error stops playback; listeners hear that nothing plays.
     */
    final void sendPlayState(int what, int extra) {
        // what and extra are only logged; listeners receive just playing set to false.
        Logger.e("PlayerThread", "error what = " + what + " extra = " + extra);
        notifyPlayStateChanged(this, false);
    }
}
