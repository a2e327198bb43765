/*
 * Defines the player contract shared by SystemMediaPlayer and the delegate-based TTMediaPlayer,
 * with one nested callback interface per playback event; PlayerFactory hands out instances typed
 * by this interface.
 */
package com.ss.android.video.videoengine.player.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public interface Player {
	interface OnBufferingListener {
		void onBufferingUpdate(int percent);
	}
	
	interface OnCompletionListener {
		void onCompletion();
	}

	/**
	 * Return true when the error is handled; SystemMediaPlayer passes this answer back to the
	 * platform player.
	 */
	interface OnErrorListener {
		boolean onError(int what, int extra);
	}

	interface OnInfoListener {
		boolean onInfo(int what, int extra);
	}

	/**
	 * DelegatingPlayer stores this as the delegate's timed-text holder; ListenerPlayer does not
	 * keep it.
	 */
	interface OnSourceListener {
		void onSourceChanged(String url);
	}

	interface OnPreparedListener {
		void onPrepared();
	}
	
	interface OnSeekCompleteListener {
		void onSeekComplete();
	}

	interface OnVideoSizeListener {
		void onVideoSizeChanged(int width, int height);
	}

	/**
	 * Returns the current source of the player.
	 */
	String getDataSource();

	/**
	 * Returns whether the player is available for use.
	 */
	@Deprecated
	boolean isAvailable();

	void setVolume(float leftVolume, float rightVolume);

	void setAudioStreamType(int type);

	void setCacheSize(int size);

	/**
	 * Milliseconds; SystemMediaPlayer narrows the value to int.
	 */
	void seekTo(long msec) throws IllegalStateException;

	@Deprecated
	void setWakeMode(Context context, int mode);

	void setDataSource(Context context, Uri uri)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	void setDataSource(Context context, Uri uri, Map<String, String> headers)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

	void setSurface(Surface surface);

	void setDisplay(SurfaceHolder sh);

	/**
	 * ListenerPlayer stores null here, which clears the listener, while DelegatingPlayer ignores
	 * null and keeps the old one.
	 */
	void setBufferingListener(OnBufferingListener bufferingListener);
	
	void setCompletionListener(OnCompletionListener completionListener);

	void setErrorListener(OnErrorListener errorListener);
	
	void setInfoListener(OnInfoListener infoListener);

	void setSourceListener(OnSourceListener sourceListener);

	void setPreparedListener(OnPreparedListener preparedListener);

	void setSeekCompleteListener(OnSeekCompleteListener seekCompleteListener);
	
	void setVideoSizeListener(OnVideoSizeListener videoSizeListener);

	/**
	 * SystemMediaPlayer clears its recorded URL for this call, so getDataSource then returns null.
	 */
	void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException;

	void setDataSource(String path)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

	void setScreenOnWhilePlaying(boolean screenOn);

	void prepareAsync() throws IllegalStateException;

	void setLooping(boolean looping);

	void start() throws IllegalStateException;
	
	void setMute(boolean mute);

	void stop() throws IllegalStateException;

	void pause() throws IllegalStateException;

	int getVideoWidth();

	int getVideoHeight();

	/**
	 * Both implementations return a fixed 1 rather than counting tracks, or 0 when
	 * DelegatingPlayer has no delegate.
	 */
	int getVideoTrackCount();
	
	int getAudioTrackCount();

	/**
	 * SystemMediaPlayer maps IllegalStateException to false here and to 0 for position and
	 * duration.
	 */
	boolean isPlaying();

	long getCurrentPosition();

	long getDuration();

	void release();

	/**
	 * In SystemMediaPlayer this also clears all listener fields.
	 */
	void reset();

	boolean isLooping();

	int getAudioSessionId();
	
	/**
	 * 返回player选择的类型
	 */
	int getPlayerType();

	/**
	 * 读取int64类型的私有option
	 */
	long getLongOption();
	
	/**
	 * Only TTMediaPlayer acts on this, by calling the inner ttm player's prevClose.
	 */
	void preClose();
	
	/**
	 * Only TTMediaPlayer forwards it, and only when its inner ttm player exists; ListenerPlayer
	 * makes it a final no-op.
	 */
	void setOption(int key, int value);
	
	/**
	 * Both base classes return "0"; TTMediaPlayer returns the version set by
	 * TTMediaPlayerInitializer, which starts at 1.0.0.
	 */
	String getVersion();
	
	String getStringOption();
}
