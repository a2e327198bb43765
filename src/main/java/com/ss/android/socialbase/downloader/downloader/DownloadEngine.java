/*
 * Queues downloads by id on a pool of three worker threads. A task moves from pendingTasks to
 * activeTasks when a worker picks it up and leaves when the fetch returns. A fetch appends to a
 * ".tmp" file beside the target, asks for the rest with a Range header, and renames the file to
 * the target once the input stream ends. Pause is cooperative: it flips the status, and the fetch
 * loop stops after the next chunk, leaving the temp file for a later resume. Listener callbacks
 * run on the worker thread, except when a queued download is paused: then they run on the caller's
 * thread under the engine lock.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.listener.DownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadHeader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads: fetches each url into its file, resuming from the bytes already there, and
 * tells the task's listeners how it goes.
 */
public final class DownloadEngine {

    private static final int MAX_RUNNING = 3;

    /**
     * A download id is in at most one of activeTasks and pendingTasks, and both maps change only
     * under this engine's lock.
     */
    public final SparseArray<DownloadTask> activeTasks = new SparseArray<>();
    public final SparseArray<DownloadTask> pendingTasks = new SparseArray<>();
    /**
     * One extra listener per id, set through DownloadManager, which locks on this engine to change
     * it.
     */
    final SparseArray<DownloadListener> listeners = new SparseArray<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING);
    private final IDownloadHttpService httpService;

    DownloadEngine(IDownloadHttpService httpService) {
        this.httpService = httpService;
    }

    final synchronized void start(final DownloadTask task) {
        final DownloadInfo info = task.getDownloadInfo();
        final int id = info.getId();
        DownloadTask active = activeTasks.get(id);
        // Resuming a download that is still in a worker only sets it to RUNNING. Either the loop
        // never sees the pause and carries on, or the worker's finally block finds RUNNING and
        // queues the task again.
        if (active != null && active.getDownloadInfo().getStatus() == DownloadInfo.STATUS_PAUSED) {
            active.getDownloadInfo().setStatus(DownloadInfo.STATUS_RUNNING);
            return;
        }
        // Duplicate starts of a queued or running id are ignored.
        if (active != null || pendingTasks.get(id) != null) {
            return;
        }
        pendingTasks.put(id, task);
        info.setStatus(DownloadInfo.STATUS_PENDING);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (DownloadEngine.this) {
                    // The task may have been paused or replaced while it waited in the queue; in
                    // that case this run does nothing.
                    if (pendingTasks.get(id) != task) {
                        return;
                    }
                    pendingTasks.remove(id);
                    activeTasks.put(id, task);
                }
                try {
                    fetch(task, info);
                } finally {
                    synchronized (DownloadEngine.this) {
                        activeTasks.remove(id);
                        // Example: a pause stops the loop, then a resume calls start before this
                        // block takes the lock. The status is now RUNNING, so the task is queued
                        // again and continues from the temp file.
                        if (info.getStatus() == DownloadInfo.STATUS_RUNNING) {
                            start(task);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops the download of the id after the chunk being written, leaving it paused.
     */
    final synchronized void pause(int id) {
        DownloadTask task = pendingTasks.get(id);
        if (task != null) {
            pendingTasks.remove(id);
            task.getDownloadInfo().setStatus(DownloadInfo.STATUS_PAUSED);
            notifyPause(task, task.getDownloadInfo());
        }
        task = activeTasks.get(id);
        if (task != null) {
            task.getDownloadInfo().setStatus(DownloadInfo.STATUS_PAUSED);
        }
    }

    private void fetch(DownloadTask task, DownloadInfo info) {
        File target = new File(info.getTargetFilePath());
        File temp = new File(info.getTargetFilePath() + ".tmp");
        IDownloadHttpConnection connection = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // Bytes already in the temp file are the resume point. Example: 4000 bytes there sends
            // "Range: bytes=4000-".
            long offset = temp.exists() ? temp.length() : 0L;
            List<DownloadHeader> headers = new ArrayList<>();
            if (task.getHeaders() != null) {
                headers.addAll(task.getHeaders());
            }
            if (offset > 0) {
                headers.add(new DownloadHeader("Range", "bytes=" + offset + "-"));
            }
            info.setStatus(DownloadInfo.STATUS_RUNNING);
            notifyStart(task, info);
            connection = httpService.downloadWithConnection(info.getUrl(), headers);
            if (connection == null) {
                throw new BaseException(1000, "no connection");
            }
            int code = connection.getResponseCode();
            if (code != 200 && code != 206) {
                throw new BaseException(code, "http status " + code);
            }
            // A 200 means the server sent the whole file, so the temp file is truncated and
            // written from the start.
            if (code == 200) {
                offset = 0;
            }
            String length = connection.getResponseHeaderField("Content-Length");
            // Example: offset 4000 and a 206 with Content-Length 6000 give totalBytes 10000.
            // Without the header, totalBytes stays -1 until the end.
            info.totalBytes = length != null ? offset + Long.parseLong(length) : -1L;
            info.setCurBytes(offset);
            InputStream in = connection.getInputStream();
            RandomAccessFile out = new RandomAccessFile(temp, "rw");
            try {
                out.setLength(offset);
                out.seek(offset);
                byte[] buffer = new byte[8192];
                int n;
                long lastNotify = 0;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    info.setCurBytes(info.getCurBytes() + n);
                    // The pause is seen only after a chunk of up to 8192 bytes has been written,
                    // and the temp file stays for a resume.
                    if (info.getStatus() == DownloadInfo.STATUS_PAUSED) {
                        notifyPause(task, info);
                        return;
                    }
                    long now = System.currentTimeMillis();
                    // lastNotify starts at 0, so the first chunk reports progress; after that it
                    // reports at most once every 300 ms.
                    if (now - lastNotify > 300) {
                        lastNotify = now;
                        notifyProgress(task, info);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (info.totalBytes <= 0) {
                info.totalBytes = info.getCurBytes();
            }
            // The old target is deleted first because File.renameTo may fail when the destination
            // exists.
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new BaseException(1001, "rename failed");
            }
            info.setStatus(DownloadInfo.STATUS_FINISHED);
            notifyCompleted(task, info);
        } catch (Exception e) {
            info.setStatus(DownloadInfo.STATUS_FAILED);
            notifyFailed(task, info, e instanceof BaseException ? (BaseException) e : new BaseException(1002, e));
        } finally {
            if (connection != null) {
                connection.end();
            }
        }
    }

    private List<DownloadListener> listenersOf(DownloadTask task, DownloadInfo info) {
        List<DownloadListener> list = new ArrayList<>(2);
        // The task's own status listener comes first. The per-id listener is added only if it is a
        // different object, so a listener set both ways hears each event once.
        if (task.statusListener != null) {
            list.add(task.statusListener);
        }
        synchronized (this) {
            DownloadListener listener = listeners.get(info.getId());
            if (listener != null && listener != task.statusListener) {
                list.add(listener);
            }
        }
        return list;
    }

    private void notifyStart(DownloadTask task, DownloadInfo info) {
        for (DownloadListener listener : listenersOf(task, info)) {
            listener.onStart(info);
        }
    }

    private void notifyProgress(DownloadTask task, DownloadInfo info) {
        for (DownloadListener listener : listenersOf(task, info)) {
            listener.onProgress(info);
        }
    }

    private void notifyPause(DownloadTask task, DownloadInfo info) {
        for (DownloadListener listener : listenersOf(task, info)) {
            listener.onPause(info);
        }
    }

    private void notifyCompleted(DownloadTask task, DownloadInfo info) {
        for (DownloadListener listener : listenersOf(task, info)) {
            listener.onCompleted(info);
        }
    }

    private void notifyFailed(DownloadTask task, DownloadInfo info, BaseException e) {
        for (DownloadListener listener : listenersOf(task, info)) {
            listener.onFailed(info, e);
        }
    }
}
