/*
 * Sets two completion listeners on a TiktokPlayerWrapper, plays to the end on Robolectric's main
 * looper, and checks that only the later listener fired. It then clears the listener, rewinds and
 * plays again to check that nothing more is recorded.
 */
package com.ss.android.video.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The short-video player: the end of a video reaches the completion listener set last. */
@RunWith(RobolectricTestRunner.class)
public class TiktokPlayerWrapperTest {

    @Test
    public void theEndOfTheVideoReachesTheListenerSetLast() throws Exception {
        List<String> ended = new ArrayList<>();
        TiktokPlayerWrapper player = new TiktokPlayerWrapper();
        player.setOnCompletionListener(mp -> ended.add("first"));
        player.setOnCompletionListener(mp -> ended.add("second"));
        player.setDataSource("http://cdn.example/v1.mp4");
        player.prepareAsync();
        // Runs the queued preparation, so start finds the player prepared.
        shadowOf(Looper.getMainLooper()).idle();
        player.start();
        // Moves the looper clock 11 seconds ahead, enough in this setup for playback to reach its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("[second]", ended.toString());

        // Cleared, the next end reaches no listener.
        player.setOnCompletionListener(null);
        player.seekTo(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("[second]", ended.toString());
        player.release();
    }
}
