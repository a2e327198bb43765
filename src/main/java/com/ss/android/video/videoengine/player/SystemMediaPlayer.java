/*
 * Adapts android.media.MediaPlayer to the Player interface. Commands and queries go straight to
 * one platform player created in the constructor. Its seven callbacks all go to a single
 * EventListener, which forwards them to the listener fields inherited from ListenerPlayer. reset
 * and release clear those fields and register the EventListener again, so callers must set their
 * listeners anew after either call. The released flag, set only by release, makes setDisplay a
 * no-op from then on, and the query methods turn IllegalStateException into false or 0.
 */
package com.ss.android.video.videoengine.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.android.video.videoengine.player.base.ListenerPlayer;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

public final class SystemMediaPlayer extends ListenerPlayer {
	private final MediaPlayer mediaPlayer;
	private String dataSourceUrl;

	/**
	 * lock is already set here because field initializers run before the constructor body;
	 * listener must be assigned before attachListeners, or null would be registered for every
	 * callback.
	 */
	public SystemMediaPlayer() {
		synchronized (lock) {
			mediaPlayer = new MediaPlayer();
		}
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		listener = new EventListener(this);
		attachListeners();
}

	/**
	 * Registers the same EventListener for every platform callback; reset and release call it
	 * again after clearing the listener fields.
	 */
	private void attachListeners() {
		mediaPlayer.setOnPreparedListener(listener);
		mediaPlayer.setOnBufferingUpdateListener(listener);
		mediaPlayer.setOnCompletionListener(listener);
		mediaPlayer.setOnSeekCompleteListener(listener);
		mediaPlayer.setOnVideoSizeChangedListener(listener);
		mediaPlayer.setOnErrorListener(listener);
		mediaPlayer.setOnInfoListener(listener);
	}

	@Override
	public String getDataSource() {
		return dataSourceUrl;
	}

	@Override
	public void setVolume(float leftVolume, float rightVolume) {
		mediaPlayer.setVolume(leftVolume, rightVolume);
	}

	@Override
	public void setAudioStreamType(int streamtype) {
		mediaPlayer.setAudioStreamType(streamtype);
	}

	/**
	 * The long position is narrowed to int, so values beyond Integer.MAX_VALUE wrap around, e.g.
	 * 2147483648 becomes -2147483648.
	 */
	@Override
	public void seekTo(long msec) throws IllegalStateException {
		mediaPlayer.seekTo((int) msec);
	}

	@Override
	public void setWakeMode(Context context, int mode) {
		mediaPlayer.setWakeMode(context, mode);
}

	@Override
	public void setDataSource(Context context, Uri uri)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		// The URL is recorded before the platform call, so getDataSource reports it even if
		// setDataSource then throws.
		dataSourceUrl = uri != null ? uri.toString() : null;
		mediaPlayer.setDataSource(context, uri);
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void setDataSource(Context context, Uri uri, Map<String, String> headers)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		dataSourceUrl = uri != null ? uri.toString() : null;
		mediaPlayer.setDataSource(context, uri, headers);
}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void setSurface(Surface surface) {
		mediaPlayer.setSurface(surface);
	}

	@Override
	public void setDisplay(SurfaceHolder sh) {
		synchronized (lock) {
			if (!released) {
				mediaPlayer.setDisplay(sh);
			}
		}
	}

	@Override
	public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
		// A descriptor has no URL, so getDataSource returns null afterwards.
		dataSourceUrl = null;
		mediaPlayer.setDataSource(fd);
	}

	@Override
	public void setDataSource(String path)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		dataSourceUrl = path;
		Uri uri = Uri.parse(path);
		String scheme = uri.getScheme();
		// Local file URIs are handed over as plain paths
		if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
			mediaPlayer.setDataSource(uri.getPath());
		} else {
			mediaPlayer.setDataSource(path);
		}
	}

	@Override
	public void setScreenOnWhilePlaying(boolean screenOn) {
		mediaPlayer.setScreenOnWhilePlaying(screenOn);
	}

	@Override
	public void prepareAsync() throws IllegalStateException {
		mediaPlayer.prepareAsync();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void start() throws IllegalStateException {
		mediaPlayer.start();
	}
	
	@Override
	public void setMute(boolean mute) {
		// Unmuting sets both channels to 1, not to any volume set earlier through setVolume;
		// errors are ignored.
		try {
			if (mute) {
				mediaPlayer.setVolume(0, 0);
			} else {
				mediaPlayer.setVolume(1F, 1F);
			}
		} catch (Throwable e) {
		}
	}

	@Override
	public void stop() throws IllegalStateException {
		mediaPlayer.stop();
	}

	@Override
	public void pause() throws IllegalStateException {
		mediaPlayer.pause();
	}

	@Override
	public int getVideoWidth() {
		return mediaPlayer.getVideoWidth();
	}

	@Override
	public int getVideoHeight() {
		return mediaPlayer.getVideoHeight();
	}

	@Override
	public int getVideoTrackCount() {
		// Fixed at 1 without inspecting the media; getAudioTrackCount does the same.
		return 1;
	}

	@Override
	public int getAudioTrackCount() {
		return 1;
	}

	@Override
	public boolean isPlaying() {
		boolean isPlay;
		try {
			// The platform throws IllegalStateException in states that do not allow the query,
			// such as after release; getCurrentPosition and getDuration map the same case to 0.
			isPlay = mediaPlayer.isPlaying();
		} catch (IllegalStateException e) {
			isPlay = false;
		}
		return isPlay;
	}

	@Override
	public long getCurrentPosition() {
		long currentPosition;
		try {
			currentPosition = mediaPlayer.getCurrentPosition();
		} catch (IllegalStateException e) {
			currentPosition = 0;
		}
		return currentPosition;
	}

	@Override
	public long getDuration() {
		long duration;
		try {
			duration = mediaPlayer.getDuration();
		} catch (IllegalStateException e) {
			duration = 0;
		}
		return duration;
	}

	@Override
	public void release() {
		// The flag is set first so that setDisplay skips the released platform player; the
		// listener fields are then cleared and the EventListener is re-registered, as in reset.
		released = true;
		mediaPlayer.release();
		clearListeners();
		attachListeners();
	}

	@Override
	public void reset() {
		try {
			// The URL is cleared before the platform reset, so it is null even when reset throws
			// IllegalStateException, which is ignored.
			dataSourceUrl = null;
			mediaPlayer.reset();
		} catch (IllegalStateException e) {
		}
		// Listener fields are cleared after every reset, so callbacks set before it are dropped
		// and must be set again.
		clearListeners();
		attachListeners();
	}

	@Override
	public boolean isLooping() {
		boolean isLooping = mediaPlayer.isLooping();
		return isLooping;
	}

	@Override
	public int getAudioSessionId() {
		return mediaPlayer.getAudioSessionId();
	}
	
	@Override
	public boolean isAvailable() {
		return true;
	}
	
	@Override
	public int getPlayerType() {
		// Matches the system-player code 0 used by TTMediaPlayerInitializer.
		return 0;
	}
	
	/**
	 * Each callback returns at once if the weak reference is cleared; otherwise it forwards to the
	 * matching listener field and ignores events whose field is null.
	 */
	final class EventListener implements
		android.media.MediaPlayer.OnBufferingUpdateListener,
		android.media.MediaPlayer.OnCompletionListener,
		android.media.MediaPlayer.OnErrorListener,
		android.media.MediaPlayer.OnInfoListener,
		android.media.MediaPlayer.OnPreparedListener,
		android.media.MediaPlayer.OnSeekCompleteListener, 
		android.media.MediaPlayer.OnVideoSizeChangedListener {

        /**
         * Listener fields are read through this outer-instance reference; playerRef only decides
         * whether a callback is forwarded.
         */
        private SystemMediaPlayer owner = SystemMediaPlayer.this;
        private WeakReference<SystemMediaPlayer> playerRef;
        
        public EventListener(SystemMediaPlayer owner) {
        	playerRef = new WeakReference<SystemMediaPlayer>(owner);
        }

		@Override
		public final void onBufferingUpdate(MediaPlayer mp, int percent) {
			SystemMediaPlayer player = playerRef.get();
			if (player == null) {
				return;
			}
			if (owner.bufferingListener != null) {
				owner.bufferingListener.onBufferingUpdate(percent);
			}
		}

		@Override
		public final void onCompletion(MediaPlayer mp) {
			SystemMediaPlayer player = playerRef.get();
			if (player == null) {
				return;
			}
			if (owner.completionListener != null) {
				owner.completionListener.onCompletion();
			}
		}

		@Override
		public final boolean onError(MediaPlayer mp, int what, int extra) {
			SystemMediaPlayer player = playerRef.get();
			if (player == null) {
				return false;
			}
			// With no error listener, false is returned, which the platform treats as unhandled;
			// otherwise the listener's own answer is passed back.
			return owner.errorListener != null
					&& owner.errorListener.onError(what, extra);
		}

		@Override
		public final boolean onInfo(MediaPlayer mp, int what, int extra) {
			SystemMediaPlayer player = playerRef.get();
			if (player == null) {
				return false;
			}
			return owner.infoListener != null
					&& owner.infoListener.onInfo(what, extra);
		}

		@Override
		public final void onPrepared(MediaPlayer mp) {
			SystemMediaPlayer player = playerRef.get();
			if (player == null) {
				return;
			}
			if (owner.preparedListener != null) {
				owner.preparedListener.onPrepared();
			}
		}

		@Override
		public final void onSeekComplete(MediaPlayer mp) {
			SystemMediaPlayer player = playerRef.get();
			if (player == null) {
				return;
			}
			if (owner.seekCompleteListener != null) {
				owner.seekCompleteListener.onSeekComplete();
			}
		}

		@Override
		public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
			SystemMediaPlayer player = playerRef.get();
			if (player == null) {
				return;
			}
			if (owner.videoSizeListener != null) {
				owner.videoSizeListener.onVideoSizeChanged(width, height);
			}
		}
    }

    private final EventListener listener;
	private final Object lock = new Object();
	/**
	 * Set only by release and never cleared, not even by reset.
	 */
	private boolean released;
}
