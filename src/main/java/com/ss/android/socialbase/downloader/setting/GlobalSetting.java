/*
 * A process-wide store of JSON settings groups keyed by name, plus a list of listeners. Every
 * access to either is synchronized on the class.
 */
package com.ss.android.socialbase.downloader.setting;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings groups of the download engine, by name, and the listeners registered for them.
 */
public final class GlobalSetting {

    public interface Listener {
        void onSettingsUpdated(String name, JSONObject settings);
    }

    private static final Map<String, JSONObject> settings = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    private GlobalSetting() {
    }

    /**
     * Never returns null: an unknown name gets a new empty object that is stored, so later calls
     * for that name return the same object and any edits made to it are kept.
     */
    public static synchronized JSONObject obtain(String name) {
        JSONObject json = settings.get(name);
        if (json == null) {
            json = new JSONObject();
            settings.put(name, json);
        }
        return json;
    }

    /**
     * Null listeners and listeners already in the list, compared by equals, are ignored, so each
     * listener is held only once.
     */
    public static synchronized void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
