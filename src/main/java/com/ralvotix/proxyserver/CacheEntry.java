/*
 * Downloads one key into its cache file, resuming from the bytes already on disk. run tries each
 * url in order until a fetch succeeds, the task is cancelled or the list runs out. It then closes
 * the storage, marks itself finished, wakes waiters, logs under tag and calls back. fetch asks for
 * a Range from the file's length, records length and type on first sight, and copies the body in 8
 * KB chunks. Any url that fails the response checks is blocked in the shared task state.
 */
package com.ralvotix.proxyserver;

import com.ralvotix.proxyserver.cache.CacheStorage;
import com.ralvotix.proxyserver.metadata.CacheEntryInfo;
import com.ralvotix.proxyserver.metadata.MetadataStore;
import com.ralvotix.proxyserver.util.IoUtils;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fills the cache file of one key from its source urls, from the file's current length on, up to
 * maxBytes (all of it when maxBytes <= 0). Readers waiting for more bytes wait on lock, which is
 * notified after each chunk and at the end.
 */
public final class CacheEntry extends AbstractProxyTask implements Runnable {
    /**
     * notifyAll fires for every chunk as well as at the end, so a waiter must re-check the file
     * length or isFinished after each wake-up.
     */
    public final Object lock = new Object();
    /**
     * True only when no url succeeded and the task was not cancelled; a cancelled task is neither
     * done nor failed.
     */
    public volatile boolean failed;
    private volatile boolean finished;
    private volatile boolean done;
    private final OkHttpClient httpClient;
    private final String key;
    private final String tag;
    private final List<String> urls;
    private final CacheStorage storage;
    private final MetadataStore metadataStore;
    private final int maxBytes;
    private final Callback callback;

    public CacheEntry(OkHttpClient httpClient, String key, String tag, List<String> urls, CacheStorage storage,
                      MetadataStore metadataStore, int maxBytes, Callback callback) {
        this.httpClient = httpClient;
        this.key = key;
        this.tag = tag;
        this.urls = urls;
        this.storage = storage;
        this.metadataStore = metadataStore;
        this.maxBytes = maxBytes;
        this.callback = callback;
    }

    /** The task has ended, whatever the outcome. */
    public final boolean isFinished() {
        return finished;
    }

    /** The wanted bytes are all in the file. */
    public final boolean isDone() {
        return done;
    }

    @Override
    public final void run() {
        // Paired with closeCache in finally, so the storage sees the close even when fetching
        // throws.
        storage.openCache(key);
        try {
            boolean ok = false;
            for (int i = 0; i < urls.size() && !ok && !isCancelled(); i++) {
                // An exception from one url is printed and the loop moves on to the next url,
                // since ok stays false.
                try {
                    ok = fetch(urls.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The outcome is set before finished, so a waiter that sees finished also sees done
            // and failed.
            done = ok;
            failed = !ok && !isCancelled();
        } finally {
            storage.closeCache(key);
            finished = true;
            synchronized (lock) {
                lock.notifyAll();
            }
            // 0 when done, 1 otherwise, cancellation included.
            ProxyLog.logStatus(tag, done ? 0 : 1);
            ProxyLog.logFinished(tag);
            if (callback != null) {
                // Last, after waiters are woken; Preloader uses it to drop the task from its map.
                callback.onFinished(this);
            }
        }
    }

    private boolean fetch(String url) throws Exception {
        File file = storage.getCacheFile(key);
        long start = file.length();
        CacheEntryInfo info = metadataStore.get(key);
        // Nothing to fetch when the file holds the known total or the wanted prefix; with maxBytes
        // 512000 and a 512000-byte file, it returns true without a request.
        if ((info != null && start >= info.totalLength) || (maxBytes > 0 && start >= maxBytes)) {
            return true;
        }
        // HTTP range ends are inclusive, hence maxBytes - 1; -1 is passed when the whole resource
        // is wanted.
        String range = IoUtils.rangeHeader((int) start, maxBytes > 0 ? maxBytes - 1 : -1);
        // FORCE_NETWORK keeps OkHttp's own cache out, so the bytes come from the source.
        Request.Builder builder = new Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK);
        if (range != null) {
            builder.header("Range", range);
        }
        Response response = httpClient.newCall(builder.build()).execute();
        RandomAccessFileWrapper out = null;
        InputStream in = null;
        try {
            String mime = response.header("Content-Type", null);
            if (!response.isSuccessful() || response.body() == null || !IoUtils.isValidContentType(mime)) {
                // A failed status, missing body or unaccepted type puts this url in the task's
                // blocked set, and run goes on to the next url.
                blockUrl(url);
                return false;
            }
            int length = IoUtils.contentLength(response);
            // Written only when no entry exists yet and the length is known.
            if (length > 0 && info == null) {
                metadataStore.put(new CacheEntryInfo(key, mime, length));
            }
            // A source that ignores the Range sends the whole resource again from its start.
            if (response.code() != 206) {
                start = 0;
            }
            // In "rwd" mode each write reaches the device before returning, so the bytes are in
            // the file when lock is notified.
            out = new RandomAccessFileWrapper(file, "rwd");
            out.seek(start);
            in = response.body().byteStream();
            byte[] buffer = new byte[8192];
            long written = start;
            int read;
            // Cancellation is checked before each read, so a cancel stops the copy within one
            // chunk.
            while (!isCancelled() && (read = in.read(buffer)) >= 0) {
                out.write(buffer, read);
                written += read;
                synchronized (lock) {
                    lock.notifyAll();
                }
                // Can pass maxBytes by up to one chunk when the source sends more, such as a full
                // body after a 200.
                if (maxBytes > 0 && written >= maxBytes) {
                    return true;
                }
            }
            // End of stream counts as success unless the task was cancelled meanwhile.
            return !isCancelled();
        } finally {
            // Each is closed whatever the outcome; response.close releases the connection.
            IoUtils.closeQuietly(in);
            if (out != null) {
                IoUtils.closeQuietly(out.raf);
            }
            response.close();
        }
    }

    public interface Callback {
        void onFinished(CacheEntry entry);
    }
}
