/*
 * Specializes DelegatingPlayer for an SsMediaPlayer delegate, and the constructor keeps the
 * delegate only when it is one. The overrides reach the delegate's inner ttm MediaPlayer to set
 * options, cache size and mute, or to read long and string options. When that inner player is null
 * they do nothing or return the initial value. version is written by TTMediaPlayerInitializer and
 * returned by getVersion.
 */
package com.ss.android.video.videoengine.player;

import com.ss.android.video.VideoPlayerBase;
import com.ss.android.video.media.SsMediaPlayer;
import com.ss.android.video.videoengine.player.base.DelegatingPlayer;

public final class TTMediaPlayer extends DelegatingPlayer {    
	public String version = "1.0.0";

	@Override
	public void setOption(int name, int value) {
		if (delegate instanceof SsMediaPlayer) {
			// Any error from the inner player is swallowed.
			try {
				com.ss.ttm.player.MediaPlayer mediaPlayer =
						((SsMediaPlayer) delegate).mediaPlayer;
				if (mediaPlayer != null) {
					mediaPlayer.setIntOption(name, value);
				}
			} catch (Throwable e) {
			}
		}
	}
	
	@Override
	public void setCacheSize(int size) {
		if (delegate instanceof SsMediaPlayer) {
			com.ss.ttm.player.MediaPlayer mediaPlayer =
					((SsMediaPlayer) delegate).mediaPlayer;
			if (mediaPlayer != null) {
				// Unlike in setOption, exceptions here are not caught and reach the caller.
				mediaPlayer.setIntOption(25, size);
			}
		}
	}
	
	@Override
	public void setMute(boolean mute) {
		try {
			if (delegate instanceof SsMediaPlayer) {
				com.ss.ttm.player.MediaPlayer mediaPlayer =
						((SsMediaPlayer) delegate).mediaPlayer;
				if (mediaPlayer != null) {
					mediaPlayer.setIsMute(mute);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 返回player选择的类型
	 */
	@Override
	public int getPlayerType() {
		return 2;
	}
	
	@Override
	public long getLongOption() {
		long retVal = 0;
		if (delegate instanceof SsMediaPlayer) {
			com.ss.ttm.player.MediaPlayer mediaPlayer =
				((SsMediaPlayer) delegate).mediaPlayer;
			if (mediaPlayer != null) {
				// Key 21 with default 0; 0 is also returned when there is no inner player.
				retVal = mediaPlayer.getLongOption(21, 0L);
			}
		}
		return retVal;
	}


	@Override
	public void preClose() {
		if (delegate instanceof SsMediaPlayer) {
			com.ss.ttm.player.MediaPlayer mediaPlayer =
				((SsMediaPlayer) delegate).mediaPlayer;
			mediaPlayer.prevClose();
		}
	}
	
	@Override
	public String getVersion() {
		return version;
	}
	
	@Override
	public String getStringOption() {
		String retVal = "";
		if (delegate != null && delegate instanceof SsMediaPlayer) {
			com.ss.ttm.player.MediaPlayer mediaPlayer =
				((SsMediaPlayer) delegate).mediaPlayer;
			if (mediaPlayer != null) {
				retVal = mediaPlayer.getStringOption(5002);
			}
		}
		return retVal;
	}

	public TTMediaPlayer(VideoPlayerBase player) {
		// Any other VideoPlayerBase leaves delegate null, so isAvailable is false and the
		// inherited calls do nothing.
		if (player instanceof SsMediaPlayer) {
			delegate = player;
		}
	}
}
