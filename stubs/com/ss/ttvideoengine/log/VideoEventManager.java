// Stand-in for the vendor video engine's play event queue (com.ss.ttvideoengine.log), an outside
// SDK no registry serves: keeps the events the engine logs until the app takes them to upload.
package com.ss.ttvideoengine.log;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();
    private JSONArray events = new JSONArray();
    private b listener;

    private VideoEventManager() {
    }

    public void setListener(b listener) {
        this.listener = listener;
    }

    public void addEvent(JSONObject event) {
        synchronized (this) {
            events.put(event);
        }
        if (listener != null) {
            listener.b();
        }
    }

    public synchronized JSONArray popAllEvents() {
        JSONArray result = events;
        events = new JSONArray();
        return result;
    }
}
