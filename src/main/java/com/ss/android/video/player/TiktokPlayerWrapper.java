/*
 * Adapts a player from PlayerFactory to the ITiktokPlayer interface. Control and query calls go
 * straight through to the wrapped player, with some operations renamed, such as preClose, setMute,
 * setCacheSize and the generic long and string options. Events travel the other way: each listener
 * setter stores the caller's listener and registers this wrapper with the player. The wrapper's
 * Player callbacks then pass the wrapper itself as the source to the stored listener. Every use of
 * the player is guarded by a null check, so a missing player turns calls into no-ops returning 0,
 * false or null.
 */
package com.ss.android.video.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.android.article.base.feature.video.ITiktokPlayer;
import com.ss.android.video.videoengine.player.PlayerFactory;
import com.ss.android.video.videoengine.player.base.Player;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 * Implements the Player callback interfaces itself, so one object can be registered for every
 * event kind.
 */
public final class TiktokPlayerWrapper implements ITiktokPlayer, Player.OnBufferingListener, Player.OnCompletionListener, Player.OnErrorListener, Player.OnInfoListener, Player.OnSourceListener, Player.OnPreparedListener, Player.OnSeekCompleteListener, Player.OnVideoSizeListener {
    /**
     * Listener fields are filled only by the matching setters and read only by the matching
     * callbacks.
     */
    private OnBufferingUpdateListener bufferingUpdateListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnLogInfoListener logInfoListener;
    /**
     * Assigned only in the constructors, so it is either null or the same player for the wrapper's
     * lifetime.
     */
    private Player player;
    private OnPreparedListener preparedListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;

    public TiktokPlayerWrapper() {
        new PlayerFactory();
        // createPlayer is static; the player it returns, possibly null, decides whether the
        // methods below do anything.
        this.player = PlayerFactory.createPlayer();
    }

    /**
     * Each Player callback below does nothing when no listener is stored, which is also the state
     * after a setter received null.
     */
    @Override // com.ss.android.video.videoengine.player.base.Player.OnCompletionListener
    public final void onCompletion() {
        if (this.completionListener != null) {
            this.completionListener.onCompletion(this);
        }
    }

    /**
     * Buffering progress is passed through as received; the percent is not checked or clamped.
     */
    @Override // com.ss.android.video.videoengine.player.base.Player.OnBufferingListener
    public final void onBufferingUpdate(int percent) {
        if (this.bufferingUpdateListener != null) {
            this.bufferingUpdateListener.onBufferingUpdate(this, percent);
        }
    }

    /**
     * A source change is reported as log info, with the new URL as the text.
     */
    @Override // com.ss.android.video.videoengine.player.base.Player.OnSourceListener
    public final void onSourceChanged(String url) {
        if (this.logInfoListener != null) {
            this.logInfoListener.onLogInfo(this, url);
        }
    }

    /**
     * Returns the listener's verdict on whether the error was handled; without a listener it
     * reports false.
     */
    @Override // com.ss.android.video.videoengine.player.base.Player.OnErrorListener
    public final boolean onError(int what, int extra) {
        if (this.errorListener != null) {
            return this.errorListener.onError(this, what, extra);
        }
        return false;
    }

    /**
     * Prepared, completion and seek-complete events carry no data beyond the wrapper itself.
     */
    @Override // com.ss.android.video.videoengine.player.base.Player.OnPreparedListener
    public final void onPrepared() {
        if (this.preparedListener != null) {
            this.preparedListener.onPrepared(this);
        }
    }

    @Override // com.ss.android.video.videoengine.player.base.Player.OnInfoListener
    public final boolean onInfo(int what, int extra) {
        if (this.infoListener != null) {
            return this.infoListener.onInfo(this, what, extra);
        }
        return false;
    }

    @Override // com.ss.android.video.videoengine.player.base.Player.OnSeekCompleteListener
    public final void onSeekComplete() {
        if (this.seekCompleteListener != null) {
            this.seekCompleteListener.onSeekComplete(this);
        }
    }

    /**
     * Only width and height come from the player; the aspect-ratio numerator and denominator
     * passed on are fixed at 1, matching getVideoSarNum and getVideoSarDen.
     */
    @Override // com.ss.android.video.videoengine.player.base.Player.OnVideoSizeListener
    public final void onVideoSizeChanged(int width, int height) {
        if (this.videoSizeChangedListener != null) {
            this.videoSizeChangedListener.onVideoSizeChanged(this, width, height, 1, 1);
        }
    }

    /**
     * Query methods return the player's value, or 0, false or null when there is no player, so a 0
     * duration or position can also mean there is no player.
     */
    @Override
    public final int getAudioSessionId() {
        if (this.player != null) {
            return this.player.getAudioSessionId();
        }
        return 0;
    }

    @Override
    public final long getCurrentPosition() {
        if (this.player != null) {
            return this.player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public final String getDataSource() {
        if (this.player != null) {
            return this.player.getDataSource();
        }
        return null;
    }

    /**
     * Download size is read through the player's generic long option.
     */
    @Override
    public final long getDownloadSize() {
        if (this.player != null) {
            return this.player.getLongOption();
        }
        return 0;
    }

    @Override
    public final long getDuration() {
        if (this.player != null) {
            return this.player.getDuration();
        }
        return 0;
    }

    /**
     * The player log is read through the generic string option and is null without a player.
     */
    @Override
    public final String getPlayerLog() {
        if (this.player != null) {
            return this.player.getStringOption();
        }
        return null;
    }

    @Override
    public final String getPlayerVersion() {
        if (this.player != null) {
            return this.player.getVersion();
        }
        return null;
    }

    @Override
    public final int getVideoHeight() {
        if (this.player != null) {
            return this.player.getVideoHeight();
        }
        return 0;
    }

    /**
     * The sample aspect ratio is always reported as 1:1 while a player exists; 0 means there is no
     * player.
     */
    @Override
    public final int getVideoSarDen() {
        if (this.player != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int getVideoSarNum() {
        if (this.player != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int getVideoWidth() {
        if (this.player != null) {
            return this.player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public final boolean isLooping() {
        if (this.player != null) {
            return this.player.isLooping();
        }
        return false;
    }

    /**
     * Playable maps to the player's isAvailable.
     */
    @Override
    public final boolean isPlayable() {
        if (this.player != null) {
            return this.player.isAvailable();
        }
        return false;
    }

    @Override
    public final boolean isPlaying() {
        if (this.player != null) {
            return this.player.isPlaying();
        }
        return false;
    }

    /**
     * The declared IllegalStateException can come only from the player; with no player the call is
     * skipped without error.
     */
    @Override
    public final void pause() throws IllegalStateException {
        if (this.player != null) {
            this.player.pause();
        }
    }

    /**
     * Readiness is reported later through onPrepared and the stored prepared listener, so that
     * listener should be set before this call.
     */
    @Override
    public final void prepareAsync() throws IllegalStateException {
        if (this.player != null) {
            this.player.prepareAsync();
        }
    }

    @Override
    public final void prevClose() {
        if (this.player != null) {
            this.player.preClose();
        }
    }

    /**
     * Release and reset do not clear the player field, so later calls still reach the released
     * player.
     */
    @Override
    public final void release() {
        if (this.player != null) {
            this.player.release();
        }
    }

    @Override
    public final void reset() {
        if (this.player != null) {
            this.player.reset();
        }
    }

    @Override
    public final void seekTo(long position) throws IllegalStateException {
        if (this.player != null) {
            this.player.seekTo(position);
        }
    }

    @Override
    public final void setAudioStreamType(int type) {
        if (this.player != null) {
            this.player.setAudioStreamType(type);
        }
    }

    /**
     * The four setDataSource forms map one-to-one onto the player's overloads and let its
     * exceptions propagate.
     */
    @Override
    public final void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if (this.player != null) {
            this.player.setDataSource(context, uri);
        }
    }

    @Override
    public final void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if (this.player != null) {
            this.player.setDataSource(context, uri, headers);
        }
    }

    @Override
    public final void setDataSource(FileDescriptor fileDescriptor) throws IOException, IllegalArgumentException, IllegalStateException {
        if (this.player != null) {
            this.player.setDataSource(fileDescriptor);
        }
    }

    @Override
    public final void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if (this.player != null) {
            this.player.setDataSource(path);
        }
    }

    @Override
    public final void setDisplay(SurfaceHolder surfaceHolder) {
        if (this.player != null) {
            this.player.setDisplay(surfaceHolder);
        }
    }

    /**
     * Passes the key and value unchanged to the player's setOption.
     */
    @Override
    public final void setIntOption(int key, int value) {
        if (this.player != null) {
            this.player.setOption(key, value);
        }
    }

    /**
     * Accepted and ignored, as is setLogEnabled below.
     */
    @Override
    public final void setKeepInBackground(boolean keep) {
    }

    @Override
    public final void setLogEnabled(boolean enabled) {
    }

    @Override
    public final void setLooping(boolean looping) {
        if (this.player != null) {
            this.player.setLooping(looping);
        }
    }

    /**
     * Each setter stores the listener first and then registers this wrapper; registration also
     * happens for a null listener, so events keep arriving and are dropped by the null check in
     * the callback.
     */
    @Override
    public final void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        this.bufferingUpdateListener = onBufferingUpdateListener;
        if (this.player != null) {
            this.player.setBufferingListener(this);
        }
    }

    @Override
    public final void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.completionListener = onCompletionListener;
        if (this.player != null) {
            this.player.setCompletionListener(this);
        }
    }

    @Override
    public final void setOnErrorListener(OnErrorListener onErrorListener) {
        this.errorListener = onErrorListener;
        if (this.player != null) {
            this.player.setErrorListener(this);
        }
    }

    @Override
    public final void setOnInfoListener(OnInfoListener onInfoListener) {
        this.infoListener = onInfoListener;
        if (this.player != null) {
            this.player.setInfoListener(this);
        }
    }

    @Override
    public final void setOnLogInfoListener(OnLogInfoListener onLogInfoListener) {
        this.logInfoListener = onLogInfoListener;
        if (this.player != null) {
            this.player.setSourceListener(this);
        }
    }

    @Override
    public final void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.preparedListener = onPreparedListener;
        if (this.player != null) {
            this.player.setPreparedListener(this);
        }
    }

    @Override
    public final void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener) {
        this.seekCompleteListener = onSeekCompleteListener;
        if (this.player != null) {
            this.player.setSeekCompleteListener(this);
        }
    }

    @Override
    public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener) {
        this.videoSizeChangedListener = onVideoSizeChangedListener;
        if (this.player != null) {
            this.player.setVideoSizeListener(this);
        }
    }

    /**
     * Quiet play is implemented as muting the player.
     */
    @Override
    public final void setQuietPlay(boolean quiet) {
        if (this.player != null) {
            this.player.setMute(quiet);
        }
    }

    @Override
    public final void setScreenOnWhilePlaying(boolean screenOn) {
        if (this.player != null) {
            this.player.setScreenOnWhilePlaying(screenOn);
        }
    }

    /**
     * The socket buffer size is applied as the player's cache size.
     */
    @Override
    public final void setSocketBuffer(int size) {
        if (this.player != null) {
            this.player.setCacheSize(size);
        }
    }

    @Override
    public final void setSurface(Surface surface) {
        if (this.player != null) {
            this.player.setSurface(surface);
        }
    }

    /**
     * Left and right volumes go through unchanged; no range check is applied here.
     */
    @Override
    public final void setVolume(float left, float right) {
        if (this.player != null) {
            this.player.setVolume(left, right);
        }
    }

    @Override
    public final void setWakeMode(Context context, int mode) {
        if (this.player != null) {
            this.player.setWakeMode(context, mode);
        }
    }

    @Override
    public final void start() throws IllegalStateException {
        if (this.player != null) {
            this.player.start();
        }
    }

    @Override
    public final void stop() throws IllegalStateException {
        if (this.player != null) {
            this.player.stop();
        }
    }

    @Override
    public final int type() {
        // Only a player type of 2 yields 3; a null player, type 0 or any other type yields 1, e.g.
        // type 2 gives 3 and type 1 gives 1.
        if (this.player == null || this.player.getPlayerType() == 0 || this.player.getPlayerType() != 2) {
            return 1;
        }
        return 3;
    }

    /**
     * The byte argument is ignored; construction matches the no-argument form.
     */
    public TiktokPlayerWrapper(byte b) {
        new PlayerFactory();
        this.player = PlayerFactory.createPlayer();
    }
}
