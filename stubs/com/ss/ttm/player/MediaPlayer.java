// Stand-in for the vendor video player engine (com.ss.ttm.player.MediaPlayer), an outside SDK no
// registry serves. It decodes nothing: it keeps a player's state and gives the callbacks a player
// gives (prepared, render start, position, completion, errors), with a fixed duration for any
// source, the position running with the clock while playing.
package com.ss.ttm.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps play state in fields and posts its callbacks to the main looper. prepareAsync marks the
 * player prepared, and start schedules the completion runnable for the time left of a fixed 10000
 * ms clip. Pause, seekTo and stop fold the elapsed clock into position.
 */
public class MediaPlayer {
    public static final int DEFAULT_DURATION = 10000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Long> options = new HashMap<>();
    private String source;
    private boolean prepared;
    private boolean playing;
    private boolean looping;
    private boolean renderStarted;
    private int position;
    private long startClock;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnBufferingUpdateListener bufferingListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener videoSizeListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = DEFAULT_DURATION;
            playing = false;
            if (looping) {
                position = 0;
                start();
            } else if (completionListener != null) {
                completionListener.onCompletion(MediaPlayer.this);
            }
        }
    };

    public MediaPlayer(Context context) {
    }

    public boolean isOSPlayer() {
        return false;
    }

    public void setDataSource(String path) {
        this.source = path;
    }

    public void setDataSource(Context context, Uri uri) {
        this.source = uri == null ? null : uri.toString();
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        setDataSource(context, uri);
    }

    public String getDataSource() {
        return source;
    }

    /**
     * Ignored in this stub, so nothing is drawn, where a real player renders into the given
     * surface.
     */
    public void setSurface(Surface surface) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(source)) {
                    if (errorListener != null) {
                        errorListener.onError(MediaPlayer.this, 1, -1004);
                    }
                    return;
                }
                prepared = true;
                if (bufferingListener != null) {
                    bufferingListener.onBufferingUpdate(MediaPlayer.this, 100);
                }
                if (preparedListener != null) {
                    preparedListener.onPrepared(MediaPlayer.this);
                }
            }
        });
    }

    public void start() {
        if (!prepared) {
            throw new IllegalStateException("not prepared");
        }
        if (playing) {
            return;
        }
        playing = true;
        startClock = SystemClock.uptimeMillis();
        handler.postDelayed(completion, Math.max(0, DEFAULT_DURATION - position));
        if (!renderStarted) {
            renderStarted = true;
            if (videoSizeListener != null) {
                videoSizeListener.onVideoSizeChanged(this, getVideoWidth(), getVideoHeight());
            }
            if (infoListener != null) {
                infoListener.onInfo(this, 3, 0);
            }
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void reset() {
        stop();
        source = null;
        position = 0;
        renderStarted = false;
    }

    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    public void prevClose() {
        pause();
    }

    public void seekTo(int msec) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(msec, DEFAULT_DURATION));
        if (wasPlaying) {
            start();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete(MediaPlayer.this);
                }
            }
        });
    }

    public int getCurrentPosition() {
        if (!playing) {
            return position;
        }
        return (int) Math.min(DEFAULT_DURATION, position + SystemClock.uptimeMillis() - startClock);
    }

    /**
     * A fixed 10000 ms for any prepared source, not the length of the media.
     */
    public int getDuration() {
        return prepared ? DEFAULT_DURATION : 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Fixed at 640x360 for every source once prepared, where a real player reports the source's
     * own size.
     */
    public int getVideoWidth() {
        return prepared ? 640 : 0;
    }

    public int getVideoHeight() {
        return prepared ? 360 : 0;
    }

    /**
     * Ignored in this stub, so the volume never changes.
     */
    public void setVolume(float left, float right) {
    }

    public void setIsMute(boolean mute) {
        options.put(-1, mute ? 1L : 0L);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setIntOption(int key, int value) {
        options.put(key, (long) value);
    }

    public int getIntOption(int key, int defaultValue) {
        Long value = options.get(key);
        return value == null ? defaultValue : value.intValue();
    }

    public long getLongOption(int key, long defaultValue) {
        Long value = options.get(key);
        return value == null ? defaultValue : value;
    }

    public String getStringOption(int key) {
        return "";
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        this.bufferingListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.videoSizeListener = listener;
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }
}
