/*
 * Mirrors android.media.MediaPlayer's call pattern: set a data source through one of four
 * overloads, attach a surface or SurfaceHolder, call prepareAsync, then start, pause, seekTo and
 * stop, and finally reset or release. Events come back through the nested listener interfaces,
 * each set by its own setter, and every callback receives the ITiktokPlayer that raised it.
 */
package com.ss.android.article.base.feature.video;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 * The player the short-video screens drive, shaped like android.media.MediaPlayer. type() tells
 * the engine behind it.
 */
public interface ITiktokPlayer {
    int getAudioSessionId();

    /**
     * Positions, durations and seekTo use long, where MediaPlayer uses int.
     */
    long getCurrentPosition();

    String getDataSource();

    long getDownloadSize();

    long getDuration();

    String getPlayerLog();

    String getPlayerVersion();

    int getVideoHeight();

    int getVideoSarDen();

    int getVideoSarNum();

    int getVideoWidth();

    boolean isLooping();

    boolean isPlayable();

    boolean isPlaying();

    /**
     * The playback controls declare IllegalStateException, as MediaPlayer's do for calls made in
     * the wrong state.
     */
    void pause() throws IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    void prevClose();

    void release();

    void reset();

    void seekTo(long position) throws IllegalStateException;

    void setAudioStreamType(int type);

    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException;

    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDisplay(SurfaceHolder holder);

    /**
     * setIntOption, setSocketBuffer, setQuietPlay and setKeepInBackground have no MediaPlayer
     * counterpart, so their effect depends on the engine that type() names.
     */
    void setIntOption(int key, int value);

    void setKeepInBackground(boolean keep);

    void setLogEnabled(boolean enabled);

    void setLooping(boolean looping);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnLogInfoListener(OnLogInfoListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setQuietPlay(boolean quiet);

    void setScreenOnWhilePlaying(boolean screenOn);

    void setSocketBuffer(int size);

    void setSurface(Surface surface);

    void setVolume(float left, float right);

    void setWakeMode(Context context, int mode);

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    int type();

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(ITiktokPlayer mp, int percent);
    }

    interface OnCompletionListener {
        void onCompletion(ITiktokPlayer mp);
    }

    interface OnErrorListener {
        /**
         * onError and onInfo return a boolean and carry what and extra codes, matching
         * MediaPlayer's listeners of the same names.
         */
        boolean onError(ITiktokPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(ITiktokPlayer mp, int what, int extra);
    }

    interface OnLogInfoListener {
        /**
         * Delivers log text as it arrives, while getPlayerLog reads a log string on demand.
         */
        void onLogInfo(ITiktokPlayer mp, String info);
    }

    interface OnPreparedListener {
        void onPrepared(ITiktokPlayer mp);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(ITiktokPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        /**
         * Besides width and height, the size callback passes sarNum and sarDen, the names also
         * used by getVideoSarNum and getVideoSarDen.
         */
        void onVideoSizeChanged(ITiktokPlayer mp, int width, int height, int sarNum, int sarDen);
    }
}
