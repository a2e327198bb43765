package com.ss.android.article.base.feature.video;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Helpers for video play data: play urls come Base64-encoded in the play info.
 */
public final class MediaHelper {
    private MediaHelper() {
    }

    /**
     * The play url of an encoded source; a source that is already a url is kept, and an empty or
     * unreadable one gives null.
     */
    public static String getVideoSource(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            return source;
        }
        try {
            return new String(Base64.decode(source, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The share of duration that time is, in whole percent; 0 when the duration is unknown.
     */
    public static int timeToPercent(long time, long duration) {
        if (duration <= 0) {
            return 0;
        }
        return (int) (time * 100 / duration);
    }
}
