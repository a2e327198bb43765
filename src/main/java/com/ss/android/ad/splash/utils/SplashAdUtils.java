package com.ss.android.ad.splash.utils;

import android.text.TextUtils;

import com.ss.android.ad.splash.core.SplashAdConfig;
import com.ss.android.ad.splash.core.model.SplashVideoInfo;

import java.io.File;
import java.security.MessageDigest;

public final class SplashAdUtils {

    private SplashAdUtils() {
    }

    /**
     * Where the file downloaded from the url is stored.
     */
    public static String getFilePath(String url) {
        if (TextUtils.isEmpty(url) || SplashAdConfig.getContext() == null) {
            return null;
        }
        File dir = new File(SplashAdConfig.getContext().getFilesDir(), "splash_ad");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, md5(url)).getAbsolutePath();
    }

    public static boolean isFileStored(String url) {
        String path = getFilePath(url);
        return path != null && new File(path).exists();
    }

    /**
     * Path of the first stored file of the video, or null when none is stored.
     */
    public static String getVideoPath(SplashVideoInfo videoInfo) {
        if (videoInfo == null || videoInfo.urls == null) {
            return null;
        }
        for (String url : videoInfo.urls) {
            if (isFileStored(url)) {
                return getFilePath(url);
            }
        }
        return null;
    }

    public static int getOpenAppAreaHeight() {
        if (SplashAdConfig.getContext() == null) {
            return 0;
        }
        return (int) (SplashAdConfig.getContext().getResources().getDisplayMetrics().density * 60);
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(s.hashCode());
        }
    }
}
