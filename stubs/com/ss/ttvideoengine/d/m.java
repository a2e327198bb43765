// Stand-in for the vendor video engine's network client base (com.ss.ttvideoengine.d.m), an outside
// SDK no registry serves; the app gives the engine its own client.
package com.ss.ttvideoengine.d;

import com.ss.ttvideoengine.error.PlayerError;

import org.json.JSONObject;

import java.util.Map;

public abstract class m {
    /** Cancels the running request. */
    public abstract void a();

    /** Fetches url and answers the callback with its JSON or an error. */
    public abstract void a(String url, Map<String, String> headers, a callback);

    public interface a {
        void a(JSONObject json, PlayerError error);
    }
}
