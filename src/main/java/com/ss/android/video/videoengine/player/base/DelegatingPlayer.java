/*
 * Implements Player by forwarding each call to a public VideoPlayerBase delegate, checked for null
 * every time. Without a delegate, commands do nothing and forwarding queries return 0, false or
 * null. Listener setters wrap the Player listener in the matching VideoPlayerBase holder and store
 * it on the delegate, so events come from the delegate rather than from this class. Option, cache,
 * mute, version and pre-close calls are empty or fixed defaults here, and TTMediaPlayer overrides
 * them.
 */
package com.ss.android.video.videoengine.player.base;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.android.video.VideoPlayerBase;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public abstract class DelegatingPlayer implements com.ss.android.video.videoengine.player.base.Player {
	/**
	 * Set by TTMediaPlayer's constructor; null turns every forwarded call into a no-op and makes
	 * isAvailable false.
	 */
	public VideoPlayerBase delegate;
	
	@Override
	public String getDataSource() {
		return delegate != null
				? delegate.getDataSource()
				: null;
	}

	@Override
	public boolean isAvailable() {
		// Reflects only whether a delegate is set, not whether it was released or prepared.
		boolean isAvailable = delegate != null;
		return isAvailable;
	}

	@Override
	public void setVolume(float leftVolume, float rightVolume) {
		if (delegate != null) {
			delegate.setVolume(leftVolume, rightVolume);
		}
	}

	@Override
	public void setAudioStreamType(int type) {
	}

	/**
	 * Empty here; TTMediaPlayer sends it to the inner ttm player when that player is present.
	 */
	@Override
	public void setOption(int key, int value) {
	}
	
	@Override
	public void setCacheSize(int size) {
	}
	
	@Override
	public void seekTo(long msec) throws IllegalStateException {
		// The long position is passed through without narrowing here.
		if (delegate != null) {
			delegate.seekTo(msec);
		}
	}

	@Override
	public void setWakeMode(Context context, int mode) {
		if (delegate != null) {
			delegate.setWakeMode(context, mode);
		}
	}

	@Override
	public void setDataSource(Context context, Uri uri)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		if (delegate != null) {
			delegate.setDataSource(context, uri);
		}
	}

	@Override
	public void setDataSource(Context context, Uri uri, Map<String, String> headers)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		if (delegate != null) {
			delegate.setDataSource(context, uri, headers);
		}
	}

	@Override
	public void setSurface(Surface surface) {
		if (delegate != null) {
			delegate.setSurface(surface);
		}
	}

	@Override
	public void setDisplay(SurfaceHolder sh) {
		if (delegate != null) {
			delegate.setDisplay(sh);
		}
	}

	@Override
	public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
	}

	@Override
	public void setDataSource(String path)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		if (delegate != null) {
			delegate.setDataSource(path);
		}
	}

	@Override
	public void setScreenOnWhilePlaying(boolean screenOn) {
		if (delegate != null) {
			delegate.setScreenOnWhilePlaying(screenOn);
		}
	}

	@Override
	public void prepareAsync() throws IllegalStateException {
		if (delegate != null) {
			delegate.prepareAsync();
		}
	}

	@Override
	public void setLooping(boolean looping) {
		if (delegate != null) {
			delegate.setLooping(looping);
		}
	}

	@Override
	public void start() throws IllegalStateException {
		if (delegate != null) {
			delegate.start();
		}
	}
	
	/**
	 * Empty here; TTMediaPlayer overrides it to mute the inner ttm player.
	 */
	@Override
	public void setMute(boolean mute) {
	}

	@Override
	public void stop() throws IllegalStateException {
		if (delegate != null) {
			delegate.stop();
		}
	}

	@Override
	public void pause() throws IllegalStateException {
		if (delegate != null) {
			delegate.pause();
		}
	}

	@Override
	public int getVideoWidth() {
		// Without a delegate, the size is reported as 0 by 0.
		return delegate != null
				? delegate.getVideoWidth()
				: 0;
	}

	@Override
	public int getVideoHeight() {
		return delegate != null
				? delegate.getVideoHeight()
				: 0;
	}

	@Override
	public int getVideoTrackCount() {
		// Track counts are 1 whenever a delegate exists and are not read from the media.
		return delegate != null
				? 1
				: 0;
	}
	
	@Override
	public int getAudioTrackCount() {
		return delegate != null
				? 1
				: 0;
	}
	
	@Override
	public boolean isPlaying() {
		// Exceptions from the delegate are not caught here, unlike SystemMediaPlayer's mapping to
		// false or 0.
		return delegate != null
				? delegate.isPlaying()
				: false;
	}

	@Override
	public long getCurrentPosition() {
		return delegate != null
				? delegate.getCurrentPosition()
				: 0;
	}

	@Override
	public long getDuration() {
		return delegate != null
				? delegate.getDuration()
				: 0;
	}

	@Override
	public void release() {
		if (delegate != null) {
			delegate.release();
		}
	}

	@Override
	public void reset() {
		if (delegate != null) {
			delegate.reset();
		}
	}

	@Override
	public boolean isLooping() {
		return delegate != null
				? delegate.isLooping()
				: false;
	}

	@Override
	public void setBufferingListener(com.ss.android.video.videoengine.player.base.Player.OnBufferingListener bufferingListener) {
		// A null listener is ignored rather than clearing the old one: after
		// setBufferingListener(a) then setBufferingListener(null), the holder for a stays in
		// place. Each non-null call replaces the holder with a new wrapper, and the other setters
		// follow the same rule.
		if (delegate != null && bufferingListener != null) {
			delegate.bufferingHolder = new VideoPlayerBase.BufferingHolder(bufferingListener);
		}
	}

	@Override
	public void setCompletionListener(com.ss.android.video.videoengine.player.base.Player.OnCompletionListener completionListener) {
		if (delegate != null && completionListener != null) {
			delegate.completionHolder = new VideoPlayerBase.CompletionHolder(completionListener);
		}
	}

	@Override
	public void setErrorListener(com.ss.android.video.videoengine.player.base.Player.OnErrorListener errorListener) {
		if (delegate != null && errorListener != null) {
			delegate.errorHolder = new VideoPlayerBase.ErrorHolder(errorListener);
		}
	}

	@Override
	public void setInfoListener(com.ss.android.video.videoengine.player.base.Player.OnInfoListener infoListener) {
		if (delegate != null && infoListener != null) {
			delegate.infoHolder = new VideoPlayerBase.InfoHolder(infoListener);
		}
	}

	@Override
	public void setSourceListener(com.ss.android.video.videoengine.player.base.Player.OnSourceListener sourceListener) {
		if (delegate != null && sourceListener != null) {
			// The source listener is stored as the delegate's timed-text holder.
			delegate.timedTextHolder = new VideoPlayerBase.TimedTextHolder(sourceListener);
		}
	}

	@Override
	public void setPreparedListener(com.ss.android.video.videoengine.player.base.Player.OnPreparedListener preparedListener) {
		if (delegate != null && preparedListener != null) {
			delegate.preparedHolder = new VideoPlayerBase.PreparedHolder(preparedListener);
		}
	}

	@Override
	public void setSeekCompleteListener(com.ss.android.video.videoengine.player.base.Player.OnSeekCompleteListener seekCompleteListener) {
		if (delegate != null && seekCompleteListener != null) {
			delegate.seekCompleteHolder = new VideoPlayerBase.SeekCompleteHolder(seekCompleteListener);
		}
	}

	@Override
	public void setVideoSizeListener(com.ss.android.video.videoengine.player.base.Player.OnVideoSizeListener videoSizeListener) {
		if (delegate != null && videoSizeListener != null) {
			delegate.videoSizeHolder = new VideoPlayerBase.VideoSizeHolder(videoSizeListener);
		}
	}
	
	@Override
	public int getAudioSessionId() {
		return delegate != null
				? 0
				: 0;
	}

	@Override
	public long getLongOption() {
		// This and the option getters below return fixed defaults; TTMediaPlayer overrides
		// getLongOption, preClose, getVersion and getStringOption.
		return 0;
	}
	
	@Override
	public void preClose() {
		
	}
	
	@Override
	public String getVersion() {
		return "0";
	}
	
	@Override
	public String getStringOption() {
		return "";
	}
}
