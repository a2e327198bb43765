/*
 * Keeps downloaded images in a size-capped DiskLruCache under a picasso-cache directory, shared
 * through one lazily built instance. The constructor picks the directory and cap, then tries to
 * open the cache. put retries that open on each call, while get and getCacheFile only use a cache
 * that is already open and return null otherwise. Every lookup turns the URL into a key with
 * BytesEncoder.encodeKey, so the same URL maps to the same entry in all three.
 */
package com.squareup.picasso;

import android.os.Environment;
import android.support.annotation.NonNull;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.Logger;
import com.ss.android.common.app.AbsApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class DiskCache {
    /**
     * Null until initCache succeeds, and it may stay null. It is volatile so that a cache opened
     * on one thread is seen by readers on others.
     */
    public volatile DiskLruCache cache;

    private File cacheDir;
    private long maxSize;
    private volatile static DiskCache instance = null;

    private DiskCache() {
        String cachePath;
        // The external path is used only when storage is mounted and the app has an external cache
        // dir; otherwise the internal cache dir is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && AbsApplication.getInst().getExternalCacheDir() != null) {
            cachePath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + AbsApplication.getInst().getPackageName() + "/cache/";
        } else {
            cachePath = AbsApplication.getInst().getCacheDir().getAbsolutePath();
        }

        cacheDir = new File(cachePath, "picasso-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        maxSize = Utils.calculateDiskCacheSize(cacheDir);
        initCache();
    }

    public static DiskCache getInstance() {
        // The volatile field lets this unlocked check see only a fully built instance, and the
        // recheck inside the lock keeps two threads from both constructing one.
        if (instance == null) {
            synchronized (DiskCache.class) {
                if (instance == null) {
                    instance = new DiskCache();
                }
            }
        }
        return instance;
    }

    static void reportSaveError(String key, @NonNull Exception exception) {
        JSONObject params = new JSONObject();
        try {
            // putOpt skips null values, so a null message or key just leaves that field out of the
            // event.
            params.putOpt("exception", exception.getMessage());
            params.putOpt("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.arch.lifecycle.b.a("image_save_to_disk_cache_occur_exception", params);
    }

    static void reportSave(String key) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.arch.lifecycle.b.a("image_save_to_disk_cache", params);
    }

    public final File getCacheFile(String url) {
        File file = null;
        String key = BytesEncoder.encodeKey(url);
        if (cache != null) {
            try {
                file = cache.getFile(key);
            } catch (IOException e) {
                Logger.e("BitmapDiskLruCache", "getCacheFile - " + e);
            }
        }
        return file;
    }

    public final File put(String url, InputStream inputStream) {
        File file = null;
        if (inputStream == null) {
            return file;
        }

        reportSave(url);
        String key = BytesEncoder.encodeKey(url);
        // Retried here on every put, so a cache that could not be opened earlier gets another
        // chance.
        initCache();

        if (cache != null) {
            OutputStream out = null;
            try {
                // Check if the snapshot exists, if so skip writing to disk cache
                DiskLruCache.Snapshot snapshot = this.cache.getSnapshot(key);
                // An existing entry is never overwritten. Only a missing key is written, streamed
                // through a 4 KB buffer into the editor until read returns -1.
                if (snapshot == null) {
                    // Get stream and write to cache
                    DiskLruCache.Editor editor = this.cache.edit(key);
                    // When edit gives null, nothing is written, but the file lookup below still
                    // runs.
                    if (editor != null) {
                        out = editor.newOutputStream();
                        final int BUFFER_SIZE = 4096;
                        byte[] buffer = new byte[BUFFER_SIZE];
                        for (int length = inputStream.read(buffer); length != -1; length = inputStream.read(buffer)) {
                            out.write(buffer, 0, length);
                        }

                        out.flush();
                        editor.commit();
                        out.close();
                    }
                } else {
                    // A snapshot already exists, so we simply close its input stream.
                    snapshot.streams[0].close();
                }

                // Runs for both new and existing entries, so the caller gets the cache file either
                // way, or null if the lookup fails.
                if (cache != null) {
                    try {
                        file = cache.getFile(key);
                    } catch (IOException e) {
                        Logger.e("BitmapDiskLruCache", "getCacheFile - " + e);
                    }
                }
            } catch (IOException e) {
                reportSaveError(key, e);
                Logger.e("BitmapDiskLruCache", "set - " + e);
            } catch (Exception e) {
                reportSaveError(key, e);
                Logger.e("BitmapDiskLruCache", "set - " + e);
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }

    public final InputStream get(String url) {
        InputStream inputStream = null;
        String key = BytesEncoder.encodeKey(url);
        if (cache != null) {
            try {
                DiskLruCache.Snapshot snapshot = cache.getSnapshot(key);
                if (snapshot != null) {
                    // The caller gets the entry's first stream and must close it. A null result
                    // means there is no open cache, no entry, or a read error.
                    inputStream = snapshot.streams[0];
                }
            } catch (IOException e) {
                Logger.e("BitmapDiskLruCache", "get - " + e);
            }
        }
        return inputStream;
    }

    final void initCache() {
        if (cache == null) {
            // The cache is opened only when Utils.c(cacheDir) is greater than maxSize. Otherwise
            // an image_disk_not_enough event records the path and that value, and cache stays
            // null.
            if (cacheDir != null && Utils.c(cacheDir) > maxSize) {
                try {
                    cache = DiskLruCache.open(cacheDir, maxSize);
                } catch (Exception e) {
                    JSONObject args = new JSONObject();
                    try {
                        args.putOpt("exception", e.getMessage());
                    } catch (JSONException ignored) {
                    }
                    android.arch.lifecycle.b.a("image_disk_init_io_exp", args);
                }
            } else {
                JSONObject args = new JSONObject();
                try {
                    args.putOpt("path", cacheDir.getAbsolutePath());
                    args.putOpt("image_usable_space", Utils.c(cacheDir));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                android.arch.lifecycle.b.a("image_disk_not_enough", args);
            }
        }
    }
}
