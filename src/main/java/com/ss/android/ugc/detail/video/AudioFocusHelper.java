/*
 * Requests short-lived (transient) audio focus on the music stream, with a listener that ignores
 * focus changes.
 */
package com.ss.android.ugc.detail.video;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusListener;

    public AudioFocusHelper(Context context) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        this.focusListener = new NoOpAudioFocusListener();
    }

    public final void requestFocus(Context context) {
        // The service is fetched again here in case the constructor got null.
        if (this.audioManager == null) {
            this.audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        }

        if (this.audioManager != null && this.focusListener != null) {
            // The returned grant result is not checked.
            this.audioManager.requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }

    }
}
