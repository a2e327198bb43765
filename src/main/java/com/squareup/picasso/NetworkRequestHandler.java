/*
 * Serves http and https images. When the disk cache returns a file for the url string, that file
 * is read directly. Otherwise the downloader fetches the uri, the byte count is recorded, and the
 * body is offered to the disk cache.
 */
package com.squareup.picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * http and https images: from the disk cache when there, else fetched by the downloader and
 * stored in the disk cache on the way.
 */
final class NetworkRequestHandler extends RequestHandler {
    private final Downloader downloader;
    private final PicassoDiskCache diskCache;

    NetworkRequestHandler(Downloader downloader, PicassoDiskCache diskCache) {
        this.downloader = downloader;
        this.diskCache = diskCache;
    }

    @Override
    public boolean canHandle(Request data) {
        String scheme = data.uri != null ? data.uri.getScheme() : null;
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public Result load(Request data) throws IOException {
        String url = data.uri.toString();
        File cached = diskCache != null ? diskCache.getCacheFile(url) : null;
        if (cached != null) {
            return new Result(new FileInputStream(cached), Picasso.LoadedFrom.DISK);
        }
        // Network policy 0 is passed on every fetch.
        Downloader.Response response = downloader.load(data.uri, 0);
        if (Stats.counters != null) {
            Stats.counters.addDownloadBytes(response.contentLength);
        }
        if (diskCache != null) {
            File file = diskCache.put(url, response.stream);
            if (file != null) {
                // The stored file now holds the body, so the network stream is closed and the file
                // is read instead. When put returns null, the network stream itself is returned.
                response.stream.close();
                return new Result(new FileInputStream(file), Picasso.LoadedFrom.NETWORK);
            }
        }
        return new Result(response.stream, Picasso.LoadedFrom.NETWORK);
    }
}
