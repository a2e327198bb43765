// Stand-in for the vendor video engine's video model (com.ss.ttvideoengine.c.g), an outside SDK no
// registry serves: the video id and the tracks of a play-info answer.
package com.ss.ttvideoengine.c;

import com.ss.ttvideoengine.model.MediaTrack;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class g {
    public String a;
    public List<MediaTrack> c_3;

    /** Reads "video_id" and each track of "video_list". */
    public void a(JSONObject json) {
        if (json == null) {
            return;
        }
        a = json.optString("video_id", null);
        c_3 = new ArrayList<>();
        JSONObject list = json.optJSONObject("video_list");
        if (list != null) {
            for (Iterator<String> keys = list.keys(); keys.hasNext(); ) {
                JSONObject track = list.optJSONObject(keys.next());
                if (track != null) {
                    c_3.add(MediaTrack.fromJson(track));
                }
            }
        }
    }
}
