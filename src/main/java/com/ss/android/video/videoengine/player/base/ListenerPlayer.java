/*
 * Base for players that dispatch events themselves. Seven of the listener setters store their
 * listener, null included, in a public field that a subclass reads when its engine fires, and
 * clearListeners nulls all seven. The option, cache, pre-close and version calls are final no-ops
 * or fixed defaults, so subclasses cannot change them; of the methods implemented here, only
 * setMute is non-final.
 */
package com.ss.android.video.videoengine.player.base;

public abstract class ListenerPlayer implements com.ss.android.video.videoengine.player.base.Player {
	/**
	 * A null field means SystemMediaPlayer's EventListener drops the matching event.
	 */
	public OnPreparedListener preparedListener;
	public OnCompletionListener completionListener;
	public OnBufferingListener bufferingListener;
	public OnSeekCompleteListener seekCompleteListener;
	public OnVideoSizeListener videoSizeListener;
	public OnErrorListener errorListener;
	public OnInfoListener infoListener;

	public final void clearListeners() {
		preparedListener = null;
		bufferingListener = null;
		completionListener = null;
		seekCompleteListener = null;
		videoSizeListener = null;
		errorListener = null;
		infoListener = null;
	}

	@Override
	public final void setOption(int key, int value) {
	}

	@Override
	public final void setBufferingListener(OnBufferingListener bufferingListener) {
		this.bufferingListener = bufferingListener;
	}

	@Override
	public final void setCompletionListener(OnCompletionListener completionListener) {
		this.completionListener = completionListener;
	}

	@Override
	public final void setErrorListener(OnErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public final void setInfoListener(OnInfoListener infoListener) {
		this.infoListener = infoListener;
	}

	/**
	 * The source listener is not stored anywhere in this class.
	 */
	@Override
	public final void setSourceListener(OnSourceListener sourceListener) {
	}

	@Override
	public final void setPreparedListener(OnPreparedListener preparedListener) {
		this.preparedListener = preparedListener;
	}

	@Override
	public final void setSeekCompleteListener(OnSeekCompleteListener seekCompleteListener) {
		this.seekCompleteListener = seekCompleteListener;
	}

	@Override
	public final void setVideoSizeListener(OnVideoSizeListener videoSizeListener) {
		this.videoSizeListener = videoSizeListener;
	}
	
	@Override
	public final void setCacheSize(int size) {
	}
	
	@Override
	public void setMute(boolean mute) {
	}

	@Override
	public final long getLongOption() {
		return 0;
	}
	
	@Override
	public final void preClose() {
	}
	
	@Override
	public final String getVersion() {
		return "0";
	}
	
	@Override
	public final String getStringOption() {
		return "";
	}
}
