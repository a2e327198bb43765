/*
 * Singleton front over one DownloadEngine that keeps a DownloadInfo record per id, so a later
 * start of the same id reuses the earlier record and its status. init must run before the first
 * getInstance for a custom http service to be used; otherwise the engine gets an
 * OkHttpDownloadService.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.listener.DownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;
import com.ss.android.socialbase.downloader.network.OkHttpDownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The download engine's front: starts, pauses and looks up downloads by id or url.
 */
public final class DownloadManager {

    private static volatile DownloadManager instance;
    /**
     * Read only when the singleton is built; an init after that changes this field but not the
     * engine.
     */
    private static IDownloadHttpService httpService;

    public final ServiceProxy serviceProxy;
    private final Map<Integer, DownloadInfo> infos = new HashMap<>();

    private DownloadManager(Context context) {
        DownloaderContext.init(context);
        serviceProxy = new ServiceProxy(new DownloadEngine(httpService != null ? httpService : new OkHttpDownloadService()));
    }

    public static void init(DownloaderBuilder builder) {
        if (builder != null) {
            httpService = builder.httpService;
            getInstance(builder.context);
        }
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    public static DownloadTask with(Context context) {
        return new DownloadTask(context);
    }

    public final int start(DownloadTask task) {
        if (TextUtils.isEmpty(task.getUrl())) {
            return 0;
        }
        DownloadInfo info = task.getDownloadInfo();
        synchronized (infos) {
            DownloadInfo known = infos.get(info.getId());
            // When the id is already known, the stored info replaces the task's new one, so status
            // and byte counts carry across starts.
            if (known != null) {
                task.setDownloadInfo(known);
                info = known;
            } else {
                infos.put(info.getId(), info);
            }
        }
        // Example: a FINISHED record whose file still exists returns its id without downloading
        // again. If the file was deleted, the engine downloads it afresh.
        if (info.getStatus() == DownloadInfo.STATUS_FINISHED && !isDownloadFileDeleted(info)) {
            return info.getId();
        }
        serviceProxy.engine.start(task);
        return info.getId();
    }

    public final DownloadInfo getDownloadInfo(int id) {
        synchronized (infos) {
            return infos.get(id);
        }
    }

    /**
     * The latest download of the url, or null.
     */
    public final DownloadInfo getDownloadInfo(String url) {
        synchronized (infos) {
            for (DownloadInfo info : infos.values()) {
                if (TextUtils.equals(info.getUrl(), url)) {
                    return info;
                }
            }
        }
        return null;
    }

    public final void pause(int id) {
        serviceProxy.engine.pause(id);
    }

    public final void resume(Context context, int id) {
        DownloadInfo info = getDownloadInfo(id);
        if (info != null) {
            // A fresh task is built around the stored info, so it keeps the id and status. If that
            // id is still queued or running and not paused, the engine ignores it.
            DownloadTask task = with(context).url(info.getUrl()).name(info.getName()).savePath(info.getSavePath())
                    .mimeType(info.getMimeType());
            task.setDownloadInfo(info);
            serviceProxy.engine.start(task);
        }
    }

    /**
     * Stops the download and removes its files and record.
     */
    public final void cancel(int id) {
        DownloadInfo info;
        synchronized (infos) {
            // The record is removed first so the id can no longer be found; pause then stops a
            // queued or running fetch.
            info = infos.remove(id);
        }
        if (info != null) {
            info.setStatus(DownloadInfo.STATUS_IDLE);
        }
        pause(id);
        // Both the finished file and the partial .tmp file are removed.
        if (info != null && info.getTargetFilePath() != null) {
            new File(info.getTargetFilePath()).delete();
            new File(info.getTargetFilePath() + ".tmp").delete();
        }
    }

    public final void setListener(int id, DownloadListener listener) {
        // Locked on the engine because the engine reads this map under its own lock. A second
        // listener for the same id replaces the first.
        synchronized (serviceProxy.engine) {
            serviceProxy.engine.listeners.put(id, listener);
        }
    }

    public final void removeListener(int id) {
        synchronized (serviceProxy.engine) {
            serviceProxy.engine.listeners.remove(id);
        }
    }

    /**
     * True for a finished download whose file is gone.
     */
    public final boolean isDownloadFileDeleted(DownloadInfo info) {
        // A finished record with no target path also counts as deleted, and any other status gives
        // false.
        return info != null && info.getStatus() == DownloadInfo.STATUS_FINISHED
                && (info.getTargetFilePath() == null || !new File(info.getTargetFilePath()).exists());
    }

    public static final class ServiceProxy {
        public final DownloadEngine engine;

        ServiceProxy(DownloadEngine engine) {
            this.engine = engine;
        }
    }
}
