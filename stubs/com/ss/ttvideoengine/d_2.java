// Stand-in for the vendor video engine's playback listener (com.ss.ttvideoengine), an outside SDK
// no registry serves.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.error.PlayerError;

public interface d_2 {
    /** Preparing starts. */
    void a();

    /** Playback state: 0 stopped, 1 playing, 2 paused. */
    void a(int state);

    void a(int width, int height);

    void a(PlayerError error);

    /** Prepared. */
    void b();

    /** Load state: 1 playable, 2 stalled. */
    void b(int loadState);

    /** First frame rendered. */
    void c();

    void c(int percent);

    /** Completion. */
    void d();

    void d(int status);
}
