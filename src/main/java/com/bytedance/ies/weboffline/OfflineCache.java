/*
 * shouldInterceptRequest checks in turn the enabled flag, a parsed host and path, a host pattern,
 * the optional checker, and that the path names a regular file inside cacheDir. Any failed step
 * returns null, so the WebView loads from the network. The public fields are set after create and
 * read on every call.
 */
package com.bytedance.ies.weboffline;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Answers WebView requests from offline package files: a URL whose host matches hostPatterns and
 * that urlChecker accepts is served from cacheDir plus the URL's path.
 */
public final class OfflineCache {
    private final String cacheDir;
    public List<Pattern> hostPatterns;
    public OfflineUrlChecker urlChecker;
    public boolean enabled;

    private OfflineCache(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static OfflineCache create(String cacheDir) {
        return new OfflineCache(cacheDir);
    }

    public final WebResourceResponse shouldInterceptRequest(String url) {
        if (!enabled || url == null || cacheDir == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || uri.getPath() == null || !matchesHost(host)) {
            return null;
        }
        if (urlChecker != null && !urlChecker.isOfflineUrl(url)) {
            return null;
        }
        File file = new File(cacheDir, uri.getPath());
        // The canonical check rejects paths whose ".." would resolve outside cacheDir.
        if (!file.isFile() || !isInsideCacheDir(file)) {
            return null;
        }
        try {
            String ext = MimeTypeMap.getFileExtensionFromUrl(url);
            String mime = ext != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) : null;
            // Unknown extensions are served as text/html, and the open stream is handed to the
            // WebView rather than closed here.
            return new WebResourceResponse(mime != null ? mime : "text/html", "UTF-8", new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    private boolean isInsideCacheDir(File file) {
        try {
            String root = new File(cacheDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(root);
        } catch (IOException e) {
            return false;
        }
    }

    private boolean matchesHost(String host) {
        // Without patterns no request is served offline.
        if (hostPatterns == null) {
            return false;
        }
        for (Pattern pattern : hostPatterns) {
            // find rather than matches, so an unanchored pattern matches any part of the host.
            if (pattern.matcher(host).find()) {
                return true;
            }
        }
        return false;
    }
}
