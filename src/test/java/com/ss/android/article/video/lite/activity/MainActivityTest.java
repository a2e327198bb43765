/*
 * Checks that starting a second main screen finishes the first one. It also checks that a local
 * finish broadcast naming a tab finishes the running screen and starts a new one showing that tab.
 * Every activity is started through start, which records its controller so tearDown can run each
 * one down after the test, whatever the assertions found.
 */
package com.ss.android.article.video.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TabHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Only one main screen lives at a time. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Controllers of every activity a test started, in start order; tearDown walks them so no main
     * screen outlives its test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> controller : started) {
            // Runs the lifecycle down even for activities already finishing, so the next test
            // begins with no live main screen from this one.
            controller.pause().stop().destroy();
        }
    }

    private MainActivity start(Intent intent) {
        // setup drives the new activity through create, start, resume and visible before it is
        // returned.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Test
    public void aNewMainScreenFinishesTheOldOne() {
        MainActivity first = start(null);
        MainActivity second = start(null);
        // Creating the second screen must have ended the first, while the newest screen stays
        // alive.
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
    }

    /** The finish broadcast (the red packet settings send it) closes the main screen and opens a new one on the tab it names. */
    @Test
    public void finishBroadcastReopensMainScreenOnItsTab() {
        MainActivity main = start(null);
        LocalBroadcastManager.getInstance(main).sendBroadcast(
                new Intent("action_finish_mainactivity").putExtra("tab", "tab_task"));
        // LocalBroadcastManager.sendBroadcast hands delivery to the main looper, so the receiver
        // only runs once the paused looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        // The finishing screen must have asked to start another main screen; that same intent
        // builds the next screen, so its tab extra reaches it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity reopened = start(next);
        // The reopened screen's TabHost must show the tab named in the broadcast.
        assertEquals("tab_task", ((TabHost) reopened.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }
}
