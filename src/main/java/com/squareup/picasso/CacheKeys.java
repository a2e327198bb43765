package com.squareup.picasso;

/**
 * Cache keys.
 */
public final class CacheKeys {
    private CacheKeys() {
    }

    /**
     * The uri (or resource id), plus the target size when one was asked for.
     */
    public static String createKey(BuiltRequest request) {
        StringBuilder key = new StringBuilder();
        if (request.uri != null) {
            key.append(request.uri.toString());
        } else {
            key.append(request.resourceId);
        }
        if (request.hasSize()) {
            key.append("\nresize:").append(request.targetWidth).append('x').append(request.targetHeight);
        }
        return key.toString();
    }
}
