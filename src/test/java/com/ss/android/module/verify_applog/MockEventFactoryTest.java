/*
 * Calls MockEventFactory's static builders directly, with no server or activity; the plain
 * Application in Config keeps the app's own application class from starting. A valid build must
 * take values from the valid sets, and unknown or null names must return null. A random build with
 * false must carry neither scene id 10066 nor 10067.
 */
package com.ss.android.module.verify_applog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The event-log check tool builds mock events from its registered parameter sets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MockEventFactoryTest {
    @Test
    public void validEventTakesValuesFromTheValidSets() throws Exception {
        JSONObject event = MockEventFactory.buildEvent("click_test_event", true);
        assertEquals("click_test_event", event.getString("event"));
        List<Object> enterFrom = Arrays.<Object>asList("list", "detail", "search");
        // enter_from may be any of the three values, so membership is checked rather than a single
        // value.
        assertTrue(enterFrom.contains(event.get("enter_from")));
        assertEquals(10066, event.getInt("scene_id"));
        assertTrue(event.getDouble("duration") > 5000);
    }

    @Test
    public void unknownEventBuildsNothing() {
        assertNull(MockEventFactory.buildEvent("no_such_event", true));
        // A null name with false also returns null rather than throwing.
        assertNull(MockEventFactory.buildEvent(null, false));
    }

    @Test
    public void randomEventIsOneOfTheRegisteredOnes() throws Exception {
        JSONObject event = MockEventFactory.buildRandomEvent(false);
        List<String> names = Arrays.asList("click_test_event", "video_test_play", "stay_test_page");
        assertTrue(names.contains(event.getString("event")));
        // opt returns null for a missing key, so an event without scene_id also passes.
        Object sceneId = event.opt("scene_id");
        assertTrue(String.valueOf(sceneId), !Integer.valueOf(10066).equals(sceneId) && !Integer.valueOf(10067).equals(sceneId));
    }
}
