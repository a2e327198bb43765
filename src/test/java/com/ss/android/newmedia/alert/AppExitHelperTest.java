/*
 * Builds MainActivity, lets 3 simulated seconds pass on the main looper and presses back twice,
 * draining the looper after each press. The first press must leave the activity running, and the
 * second must finish it and stop BatchActionService.
 */
package com.ss.android.newmedia.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ss.android.article.video.lite.activity.MainActivity;
import com.ss.android.newmedia.BatchActionService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two back presses on the main screen exit the app: uploads stop and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class AppExitHelperTest {
    @Test
    public void secondBackPressExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Advances the looper clock 3 seconds and runs whatever falls due, so work posted during
        // launch has run before the first press.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("one back press exits", main.isFinishing());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("two back presses do not exit", main.isFinishing());
        // The first service stop recorded on the application must be BatchActionService's.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull("the upload service was not stopped", stopped);
        assertEquals(BatchActionService.class.getName(), stopped.getComponent().getClassName());
    }
}
