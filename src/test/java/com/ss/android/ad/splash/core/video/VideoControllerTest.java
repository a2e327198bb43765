/*
 * Builds a VideoController whose listener counts onError calls. Its player is replaced with a
 * MediaPlayer whose prepare throws IOException. A path message is then passed straight to
 * handleMessage on the test thread. After the main looper is idled, the listener must have seen
 * exactly one error.
 */
package com.ss.android.ad.splash.core.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The splash video player tells its listener when a video cannot be prepared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoControllerTest {
    @Test
    public void aVideoThatFailsToPrepareReportsAnError() {
        final int[] errors = new int[1];
        VideoController controller = new VideoController(new VideoController.Listener() {
            public void onPrepared() {
            }

            public void onComplete() {
            }

            public void onError() {
                errors[0]++;
            }
        });
        // Robolectric's shadow player needs media info registered for a data source. With it in
        // place, setting this path succeeds and prepare is the step that fails.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/splash.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller.mediaPlayer = new MediaPlayer() {
            @Override
            public void prepare() throws IOException {
                throw new IOException("unreadable video");
            }
        };
        // Calling handleMessage directly avoids needing a handler thread. The message's object is
        // the path to play.
        controller.handleMessage(Message.obtain(null, VideoController.MSG_PATH, "/sdcard/splash.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one error is expected, so a duplicate report also fails.
        assertEquals(1, errors[0]);
    }
}
