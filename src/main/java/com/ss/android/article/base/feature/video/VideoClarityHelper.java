/*
 * Maps the definition strings "360p", "480p" and "720p" to clarity levels and picks the media
 * track to play. The choice is static state: until setDefaultVideoClarity gets a known level, auto
 * mode always picks the 360p track. After that, it picks the chosen level or the next lower
 * quality that is present. getSupportVideoInfos indexes a track list by clarity, and
 * getVideoInfoWithClarity records each pick as the current track.
 */
package com.ss.android.article.base.feature.video;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.ss.android.perf.DeviceUtils;
import com.ss.ttvideoengine.model.MediaTrack;
import com.ss.ttvideoengine.c.g;

public class VideoClarityHelper {

    @IntDef({VIDEO_CLARITY_UNKNOW, VIDEO_CLARITY_HD, VIDEO_CLARITY_FLUENCY, VIDEO_CLARITY_FAST})
    public @interface VideoClarity {

    }

    /**
     * Lower values mean higher quality, so the selection loop steps down in quality by
     * incrementing.
     */
    public static final int VIDEO_CLARITY_UNKNOW = -1;
    public static final int VIDEO_CLARITY_HD = 0;
    public static final int VIDEO_CLARITY_FLUENCY = 1;
    public static final int VIDEO_CLARITY_FAST = 2;

    public static final String DEFINITION_720P = "720p";
    public static final String DEFINITION_480P = "480p";
    public static final String DEFINITION_360P = "360p";


    /**
     * Changed only by setDefaultVideoClarity, which never stores UNKNOW.
     */
    @VideoClarity
    private static int sVideoClarity = VIDEO_CLARITY_UNKNOW;
    @VideoClarity
    private static int sDefaultOfflineClarity = VIDEO_CLARITY_UNKNOW;

    /**
     * Cleared by the first known clarity given to setDefaultVideoClarity; nothing shown sets it
     * back to true.
     */
    private static boolean isAutoMode = true;

    public static boolean canPlayHDVideo() {
        // HD needs at least 4 cores and a max frequency of at least 1000 * 1000 kHz.
        return DeviceUtils.getCpuCount() >= 4 && DeviceUtils.getCpuMaxFreq() >= 1000 * 1000;
    }

    private static MediaTrack sCurrentVideoInfo;

    /**
     * Exact, case-sensitive match. Anything else, including null, gives an empty string with
     * UNKNOW.
     */
    @NonNull
    public static Pair<String, Integer> convertDefinition(String definition) {
        if (DEFINITION_360P.equals(definition)) {
            return Pair.create(DEFINITION_360P, VIDEO_CLARITY_FAST);
        } else if (DEFINITION_480P.equals(definition)) {
            return Pair.create(DEFINITION_480P, VIDEO_CLARITY_FLUENCY);
        } else if (DEFINITION_720P.equals(definition)) {
            return Pair.create(DEFINITION_720P, VIDEO_CLARITY_HD);
        }

        return Pair.create("", VIDEO_CLARITY_UNKNOW);
    }

    /**
     * Case-insensitive, unlike convertDefinition, so "720P" maps to HD here but to UNKNOW there.
     */
    public static int convertResolutionKey(MediaTrack mediaTrack) {
        int result = VIDEO_CLARITY_UNKNOW;
        if (mediaTrack == null || TextUtils.isEmpty(mediaTrack.definition)) {
            return result;
        }
        if (mediaTrack.definition.equalsIgnoreCase(DEFINITION_360P)) {
            result = VIDEO_CLARITY_FAST;
        } else if (mediaTrack.definition.equalsIgnoreCase(DEFINITION_480P)) {
            result = VIDEO_CLARITY_FLUENCY;
        } else if (mediaTrack.definition.equalsIgnoreCase(DEFINITION_720P)) {
            result = VIDEO_CLARITY_HD;
        }

        return result;
    }

    /**
     * Auto mode only ever picks the 360p track, and returns null if the index has none.
     */
    private static MediaTrack getAutoModeVideoInfo(SparseArray<MediaTrack> mSupportVideoInfos) {
        if (mSupportVideoInfos == null || mSupportVideoInfos.get(VIDEO_CLARITY_FAST) == null) {
            return null;
        }
        return mSupportVideoInfos.get(VIDEO_CLARITY_FAST);
    }

    @VideoClarity
    public static int getClarity(String definition) {
        return convertDefinition(definition).second;
    }

    public static MediaTrack getCurrentVideoInfo() {
        return sCurrentVideoInfo;
    }

    /**
     * Falls back to FAST when the device fails the HD check or no clarity was set. For example, a
     * chosen FLUENCY on a two-core device still yields FAST.
     */
    @VideoClarity
    public static int getDefaultVideoClarity() {
        return canPlayHDVideo() && VideoClarityHelper.sVideoClarity != VIDEO_CLARITY_UNKNOW ? VideoClarityHelper.sVideoClarity : VIDEO_CLARITY_FAST;
    }

    public static String getDefinitionStr(String definition) {
        return convertDefinition(definition).first;
    }

    /**
     * Tracks with unknown definitions share key -1, and tracks with the same definition overwrite
     * one another, so the last in the list wins.
     */
    public static SparseArray<MediaTrack> getSupportVideoInfos(g infos) {
        SparseArray<MediaTrack> array = new SparseArray<>();
        if (infos == null || infos.c_3 == null) {
            return array;
        }
        for (MediaTrack mediaTrack : infos.c_3) {
            if (mediaTrack != null) {
                array.put(convertResolutionKey(mediaTrack), mediaTrack);
            }
        }

        return array;
    }

    public static MediaTrack getVideoInfo(g infos, @VideoClarity int clarity) {
        SparseArray<MediaTrack> array = getSupportVideoInfos(infos);
        return array.get(clarity);
    }

    /**
     * In manual mode the index must not be null. The loop walks from the chosen level toward FAST:
     * with HD chosen and only 480p and 360p present, it returns the 480p track. If the loop finds
     * nothing, the FAST lookup returns null. Either result, null included, becomes the current
     * track.
     */
    public static MediaTrack getVideoInfoWithClarity(SparseArray<MediaTrack> mSupportVideoInfos) {
        MediaTrack mediaTrack;
        if (!isAutoMode) {
            for (int clarity = sVideoClarity; clarity <= VIDEO_CLARITY_FAST; clarity++) {
                mediaTrack = mSupportVideoInfos.get(clarity);
                if (mediaTrack != null) {
                    sCurrentVideoInfo = mediaTrack;
                    return mediaTrack;
                }
            }

            mediaTrack = mSupportVideoInfos.get(VIDEO_CLARITY_FAST);
            sCurrentVideoInfo = mediaTrack;
            return mediaTrack;
        } else {
            /**
             * auto mode
             */
            mediaTrack = getAutoModeVideoInfo(mSupportVideoInfos);
            sCurrentVideoInfo = mediaTrack;
            return mediaTrack;
        }
    }

    public static boolean isAutoMode() {
        return isAutoMode;
    }


    /**
     * UNKNOW is ignored and leaves auto mode on.
     */
    public static void setDefaultVideoClarity(@VideoClarity int videoClarity) {
        if (videoClarity != VIDEO_CLARITY_UNKNOW) {
            sVideoClarity = videoClarity;
            isAutoMode = false;
        }
    }
}
