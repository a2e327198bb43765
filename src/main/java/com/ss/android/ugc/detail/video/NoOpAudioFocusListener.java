/*
 * A focus-change listener that does nothing, used so audio focus can be requested.
 */
package com.ss.android.ugc.detail.video;

import android.media.AudioManager;

final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
