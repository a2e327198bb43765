/*
 * Controls for a player: pause, resume, seek, mute and volume, a readable and settable state, and
 * a playing check, plus callbacks for finishing and focus change.
 */
package com.ss.android.article.base.feature.feed;

public interface PlaybackController {

    void pause();

    void seekTo(int msec);

    void setMuted(boolean muted);

    void resume();

    void setState(int state);

    int getState();

    void setVolume(int vol);

    boolean isPlaying();

    interface PlaybackCallback {
        void onFinished();
    }

    interface FocusChangeListener {
        void onFocusChange(Object videoController);
    }
}
