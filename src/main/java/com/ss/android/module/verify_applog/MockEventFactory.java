/*
 * Builds sample event JSON for manual testing from a static table of three event names. Each
 * parameter key in the table is paired with a first and a second list of sample values. buildEvent
 * draws one value per key from the chosen list, and buildRandomEvent first picks an event name at
 * random. Both return null for an unknown name.
 */
package com.ss.android.module.verify_applog;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public final class MockEventFactory {
    /**
     * Maps an event name to its array of (key, (first values, second values)) pairs; filled once
     * in the static block and only read afterwards.
     */
    private static Map<String, Pair<String, Pair<Object[], Object[]>>[]> testEvents;

    static {
        testEvents = new HashMap();
        registerTestEvent("click_test_event", new Pair[]{makeParamPair("enter_from", new Object[]{"list", "detail", "search"}, new Object[]{"xx", Integer.valueOf(123), null}), makeParamPair("duration", new Object[]{Double.valueOf(5001.1d), Double.valueOf(6000.1d)}, new Object[]{null, Integer.valueOf(0), Integer.valueOf(16000), "x"}), makeParamPair("position", new Object[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3)}, new Object[]{null, "x", Integer.valueOf(4)}), makeParamPair("scene_id", new Object[]{Integer.valueOf(10066)}, new Object[]{Integer.valueOf(1), null, "x"}), makeParamPair("catagory_name", new Object[]{"x", "feed"}, new Object[]{Integer.valueOf(123), null})});
        registerTestEvent("video_test_play", new Pair[]{makeParamPair("last_video", new Object[]{"music", "movie", "live"}, new Object[]{null, Integer.valueOf(100), "x"}), makeParamPair("duration", new Object[]{Double.valueOf(25001.1d), Double.valueOf(30000.1d)}, new Object[]{null, "xxx", Integer.valueOf(1)}), makeParamPair("scene_id", new Object[]{Integer.valueOf(10067)}, new Object[]{Integer.valueOf(1), null, "x"}), makeParamPair("video_id", new Object[]{Integer.valueOf(1), Integer.valueOf(100)}, new Object[]{null, "x"})});
        registerTestEvent("stay_test_page", new Pair[]{makeParamPair("gesture", new Object[]{"draw", "click", "scroll"}, new Object[]{Integer.valueOf(1), null, "c"}), makeParamPair("duration", new Object[]{Double.valueOf(25001.1d), Double.valueOf(30000.1d)}, new Object[]{Integer.valueOf(1), "x", null}), makeParamPair("group_id", new Object[]{"111", "222"}, new Object[]{Integer.valueOf(1), null})});
    }

    /**
     * Nests the two value arrays so callers choose between them with first and second.
     */
    private static Pair<String, Pair<Object[], Object[]>> makeParamPair(String key, Object[] validParams, Object[] invalidParams) {
        return new Pair(key, new Pair(validParams, invalidParams));
    }

    /**
     * Returns null when eventName is null or not registered. Otherwise the JSON starts with
     * "event" set to the name and gets at most one value per key: true selects the first array,
     * false the second.
     */
    public static JSONObject buildEvent(String eventName, boolean isValid) {
        JSONObject event = null;
        Pair<String, Pair<Object[], Object[]>>[] paramPairs = testEvents.get(eventName);
        if (paramPairs != null) {
            JSONObject eventJson = new JSONObject();
            try {
                eventJson.put("event", eventName);
                for (Pair<String, Pair<Object[], Object[]>> pair : paramPairs) {
                    String key = pair.first;
                    Pair<Object[], Object[]> pairValue = pair.second;
                    Object[] values = isValid ? pairValue.first : pairValue.second;
                    long seed = System.currentTimeMillis();
                    Random random = new Random(seed);
                    int result = Math.abs(random.nextInt());
                    // Example: a raw draw of 7 with three values gives index 7 % 3 = 1, which
                    // selects the second value.
                    int index = result % values.length;
                    // A null sample leaves the key out of the event, so the same event can come
                    // back with fewer parameters.
                    if (index < values.length && values[index] != null) {
                        eventJson.put(key, values[index]);
                    }
                }
                event = eventJson;
            } catch (Exception exception) {
            }
        }
        return event;
    }

    /**
     * Picks an event name by reducing a time-seeded random number modulo the number of registered
     * names, then delegates to buildEvent. The range check turns an out-of-range index into a null
     * name, which buildEvent answers with null.
     */
    public static JSONObject buildRandomEvent(boolean isValid) {
        Object[] keys = testEvents.keySet().toArray();
        long seed = System.currentTimeMillis();
        Random random = new Random(seed);
        int result = Math.abs(random.nextInt()) % keys.length;
        return buildEvent(result < 0 || result >= keys.length ? null : keys[result].toString(), isValid);
    }

    /**
     * The varargs parameter lets the static block pass one array of pairs per event; registering a
     * name again replaces its earlier entry.
     */
    private static void registerTestEvent(String eventName, Pair<String, Pair<Object[], Object[]>>... pairs) {
        testEvents.put(eventName, pairs);
    }
}
