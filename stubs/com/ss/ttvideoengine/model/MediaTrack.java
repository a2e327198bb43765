// Stand-in for the vendor video engine's track of one definition (com.ss.ttvideoengine), an outside
// SDK no registry serves: the play urls, size and format of one clarity of a video.
package com.ss.ttvideoengine.model;

import org.json.JSONObject;

public class MediaTrack {
    public String definition;
    public String format;
    public long size;
    public String mainUrl;
    public String backupUrl1;
    public String backupUrl2;
    public String backupUrl3;
    public int width;
    public int height;

    public static MediaTrack fromJson(JSONObject json) {
        MediaTrack track = new MediaTrack();
        track.definition = json.optString("definition");
        track.format = json.optString("vtype");
        track.size = json.optLong("size");
        track.mainUrl = json.optString("main_url", null);
        track.backupUrl1 = json.optString("backup_url_1", null);
        track.backupUrl2 = json.optString("backup_url_2", null);
        track.backupUrl3 = json.optString("backup_url_3", null);
        track.width = json.optInt("vwidth");
        track.height = json.optInt("vheight");
        return track;
    }
}
