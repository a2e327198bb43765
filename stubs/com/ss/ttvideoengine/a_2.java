// Stand-in for the vendor video engine's play-info url source (com.ss.ttvideoengine), an outside
// SDK no registry serves: the app builds the url the engine fetches.
package com.ss.ttvideoengine;

import java.util.Map;

public interface a_2 {
    String a(Map<String, String> params);
}
