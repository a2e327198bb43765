// Stand-in for the vendor video engine's play info (com.ss.ttvideoengine.model), an outside SDK no
// registry serves: the tracks and duration of a video.
package com.ss.ttvideoengine.model;

import java.util.List;

public class MediaInfo {
    public final VideoRef videoRef = new VideoRef();
    public String codec = "h264";

    public String getCodec() {
        return codec;
    }

    public static class VideoRef {
        public List<MediaTrack> videoList;
        public List<MediaTrack> preferredVideoList;
        public int duration;
    }
}
