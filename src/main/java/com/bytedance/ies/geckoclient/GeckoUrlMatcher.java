package com.bytedance.ies.geckoclient;

import android.net.Uri;

import java.util.List;

/**
 * A URL is served offline when its first path segment names an installed package channel.
 */
public final class GeckoUrlMatcher {

    public static boolean matches(String url) {
        List<String> segments = Uri.parse(url).getPathSegments();
        return !segments.isEmpty() && InstalledChannels.isInstalled(segments.get(0));
    }
}
