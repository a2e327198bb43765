/*
 * Adapts the TT engine's MediaPlayer to VideoPlayerBase by sending each playback, query and setup
 * call straight to one engine instance made in the constructor. Every engine callback is
 * registered once, so later changes to the inherited holders take effect without registering
 * again. The three setDataSource overloads also tell the timed-text holder's listener about the
 * new source, after the engine has accepted it.
 */
package com.ss.android.video.media;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.android.video.VideoPlayerBase;
import com.ss.ttm.player.MediaPlayer;

import java.util.Map;

/**
 * VideoPlayerBase on the TT player engine. The engine's callbacks go to the listener held in the
 * matching holder at the time they come.
 */
public final class SsMediaPlayer extends VideoPlayerBase {
    /**
     * Public so callers can reach engine features that this wrapper does not expose; it is
     * assigned in the constructor.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Must finish before any other method is used, since every method dereferences mediaPlayer.
     */
    public SsMediaPlayer(Context context) {
        this.mediaPlayer = new MediaPlayer(context);
        // When the matching holder is null, the prepared, completion, buffering, seek and size
        // events are dropped.
        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (preparedHolder != null) {
                    preparedHolder.listener.onPrepared();
                }
            }
        });
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionHolder != null) {
                    completionHolder.listener.onCompletion();
                }
            }
        });
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // With no error holder this returns false, so the engine is told the error was not
                // handled; otherwise the listener's own result is passed back.
                return errorHolder != null && errorHolder.listener.onError(what, extra);
            }
        });
        this.mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Same rule as errors: false when no info holder is set, else whatever the
                // listener returns.
                return infoHolder != null && infoHolder.listener.onInfo(what, extra);
            }
        });
        this.mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (bufferingHolder != null) {
                    bufferingHolder.listener.onBufferingUpdate(percent);
                }
            }
        });
        this.mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (seekCompleteHolder != null) {
                    seekCompleteHolder.listener.onSeekComplete();
                }
            }
        });
        this.mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (videoSizeHolder != null) {
                    videoSizeHolder.listener.onVideoSizeChanged(width, height);
                }
            }
        });
    }

    @Override
    public String getDataSource() {
        return mediaPlayer.getDataSource();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() throws IllegalStateException {
        mediaPlayer.pause();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void seekTo(long position) throws IllegalStateException {
        // The long position is narrowed to int, keeping only its low 32 bits, so a value above
        // Integer.MAX_VALUE, such as 2147483648, becomes -2147483648.
        mediaPlayer.seekTo((int) position);
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        // The engine call comes first, so if it throws, the timed-text listener is not notified.
        // The URI is passed as its toString text.
        mediaPlayer.setDataSource(context, uri);
        if (timedTextHolder != null) {
            timedTextHolder.listener.onSourceChanged(String.valueOf(uri));
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        // Headers go only to the engine; the timed-text listener gets just the URI text.
        mediaPlayer.setDataSource(context, uri, headers);
        if (timedTextHolder != null) {
            timedTextHolder.listener.onSourceChanged(String.valueOf(uri));
        }
    }

    @Override
    public void setDataSource(String path) {
        // Here the path string is passed to the listener unchanged.
        mediaPlayer.setDataSource(path);
        if (timedTextHolder != null) {
            timedTextHolder.listener.onSourceChanged(path);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        mediaPlayer.setWakeMode(context, mode);
    }

    @Override
    public void start() throws IllegalStateException {
        mediaPlayer.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        mediaPlayer.stop();
    }
}
