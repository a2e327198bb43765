/*
 * Resumable HTTP download of one PluginDownloadItem per AsyncTask, coordinated through static
 * queues guarded by lock. doInBackground checks the item and skips it when an equal item is
 * already running. Otherwise it records the item as pending and marks it running. requestDownload
 * then sends a Range request from the temp file's current size, and writeResponse appends the body
 * to that file and renames it to fileName once the expected total is reached. Successful items
 * leave the pending queue and are reported or passed to their listener; failed ones stay pending,
 * so resumePendingDownloads can start them again.
 */
package com.ss.android.saveu.plugin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.saveu.PluginSettings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;

public class PluginDownloadTask extends AsyncTask<PluginDownloadItem, Integer, Integer> {
    /**
     * Items being downloaded by any task; created lazily in doInBackground and touched only under
     * lock.
     */
    private static Queue<PluginDownloadItem> runningTasks;
    /**
     * Items started but not yet finished successfully; created lazily and touched only under lock.
     */
    private static Queue<PluginDownloadItem> pendingTasks;
    private static Object lock;
    private Context context;
    /**
     * Counts timed-out requests for this task across requestDownload's loop; it is never reset.
     */
    private RetryCounter retryCounter;
    /**
     * Set in doInBackground before getTempFile, reportEvent or requestDownload run, since all
     * three read it without a null check.
     */
    private PluginDownloadItem item;

    static {
        PluginDownloadTask.class.getSimpleName();
        lock = new Object();
    }

    private PluginDownloadTask(Context context) {
        this.context = context;
        this.retryCounter = new RetryCounter();
    }

    /**
     * Names the partial file from a.a of the URL bytes plus ".tmp", so the same URL always resumes
     * the same file. Parent directories and an empty file are created when missing, so the file's
     * length can serve as the resume offset. Returns null when url or dir is empty or creation
     * throws.
     */
    private File getTempFile() {
        if (!TextUtils.isEmpty(item.url) && !TextUtils.isEmpty(item.dir)) {
            try {
                String fileName = com.bytedance.common.utility.a.a(item.url.getBytes()) + ".tmp";
                File file = new File(item.dir, fileName);
                if (file.getParentFile() != null && !file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                return file;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * An AsyncTask can be executed only once, so each download gets a fresh instance.
     */
    public static void download(Context context, PluginDownloadItem item) {
        new PluginDownloadTask(context).execute(new PluginDownloadItem[]{item});
    }

    /**
     * Starts a new task for every pending item while holding lock; doInBackground returns 1
     * without downloading for an item still in runningTasks.
     */
    public static void resumePendingDownloads(Context context) {
        synchronized (lock) {
            if (pendingTasks != null && pendingTasks.size() > 0) {
                for (PluginDownloadItem item : pendingTasks) {
                    new PluginDownloadTask(context).execute(new PluginDownloadItem[]{item});
                }
            }
        }
    }

    /**
     * Does nothing when fileName or event is empty. Example: "net.core.jar" is reported as
     * "net_core"; the cut is at the first ".jar", so "x.jar.bak.jar" gives "x".
     */
    private void reportEvent(String event) {
        if (TextUtils.isEmpty(item.fileName))
            return;
        if (TextUtils.isEmpty(event))
            return;

        // Plugin name without the ".jar" suffix, dots replaced by underscores
        String pluginName = (TextUtils.isEmpty(item.fileName) ? null
                : item.fileName.endsWith(".jar") ? item.fileName.substring(0, item.fileName.indexOf(".jar"))
                : item.fileName).replaceAll("\\.", "_");
        if (PluginSettings.getSettings(this.context).eventReporter != null)
            PluginSettings.getSettings(this.context).eventReporter.report(this.context, pluginName, event, 0L, 0L, null);
    }

    /**
     * Writes only 200 and 206 responses; for any other response the body is closed and false
     * returned. A null response also gives false.
     */
    private boolean writeResponse(Response response) {
        // Upper bound on bytes to read; it stays Integer.MAX_VALUE when the length is unknown (-1)
        // or too large for an int.
        long expectedLength = Integer.MAX_VALUE;
        boolean success = false;
        RandomAccessFile output = null;
        if (response != null && (response.code() == 200 || response.code() == 206)) {
            ResponseBody body = response.body();
            if (body != null) {
                long contentLength = body.contentLength();
                InputStream input = null;
                try {
                    input = body.byteStream();
                    String contentRange = response.header("Content-Range");
                    // The Content-Range total overrides the body length: for "bytes
                    // 1000-4999/5000" the expected length is 5000, the full file size, not the
                    // 4000 bytes in this reply.
                    if (!TextUtils.isEmpty(contentRange)) {
                        int slashIndex = contentRange.indexOf("/");
                        if (slashIndex != -1)
                            contentLength = Long.parseLong(contentRange.substring(slashIndex + 1));
                    }
                    if (contentLength >= 0 && contentLength <= Integer.MAX_VALUE)
                        expectedLength = contentLength;
                    File tempFile = getTempFile();
                    if (tempFile == null)
                        return false;
                    output = new RandomAccessFile(tempFile, "rw");
                    // A 206 range appends to what an earlier download already wrote; a 200 is the
                    // whole file, written afresh
                    if (response.code() == 200)
                        output.setLength(0);
                    // After setLength(0) this seeks to 0; for a 206 it seeks to the end of the
                    // bytes already saved.
                    output.seek(tempFile.length());
                    byte[] buffer = new byte[4096];
                    int total = 0;
                    // total counts only this reply's bytes, while expectedLength may be the whole
                    // file. In the example, 4000 bytes never reach 5000, so the loop ends when
                    // read returns -1.
                    do {
                        int read = input.read(buffer);
                        if (read == -1)
                            break;
                        total += read;
                        output.write(buffer, 0, read);
                    } while (total < expectedLength);
                    // Compares the whole temp file with the expected size: 1000 earlier bytes plus
                    // 4000 new ones gives 5000, so the file is renamed to fileName. An unknown
                    // length (-1) accepts whatever was read. A short file is kept as .tmp for the
                    // next resume.
                    if (contentLength < 0 || tempFile.length() == expectedLength) {
                        tempFile.renameTo(new File(item.dir, item.fileName));
                        success = true;
                    }
                } catch (Exception e) {
                    new StringBuilder().append(item.fileName).append("download fail");
                    e.printStackTrace();
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        } else if (response != null && response.body() != null) {
            response.body().close();
        }
        return success;
    }

    @Override
    protected Integer doInBackground(PluginDownloadItem[] items) {
        if ((items == null) || (items.length == 0))
            return -1;
        PluginDownloadItem item = items[0];
        if (item == null)
            return -1;
        if (TextUtils.isEmpty(item.url))
            return -1;
        if (TextUtils.isEmpty(item.dir))
            return -1;
        this.item = item;
        synchronized (lock) {
            if (runningTasks == null)
                runningTasks = new LinkedList<>();
            if (runningTasks.contains(item))
                return 1;
        }
        synchronized (lock) {
            if (pendingTasks == null)
                pendingTasks = new LinkedList<>();
            if (!pendingTasks.contains(item))
                pendingTasks.add(item);
        }
        NetworkInfo networkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (networkInfo != null)
            networkInfo.getType();
        boolean success;
        synchronized (lock) {
            runningTasks.add(item);
            success = false;
        }
        try {
            // Checked before requestDownload creates the temp file, so download_start is reported
            // only for a fresh download, not a resume.
            String tempFileName = com.bytedance.common.utility.a.a(item.url.getBytes()) + ".tmp";
            if (!new File(item.dir, tempFileName).exists())
                reportEvent("download_start");
            // Any exception, including non-timeout network errors from requestDownload, leaves
            // success false and the item pending.
            success = writeResponse(requestDownload());
        } catch (Exception ignored) {
        }
        synchronized (lock) {
            // Removed from running whether or not the download succeeded, so a later resume is not
            // skipped as a duplicate.
            runningTasks.remove(item);
        }
        if (success) {
            if (item.listener == null) {
                reportEvent("download_success");
            } else {
                // The listener reports the success, checks the file and installs it
                com.ss.android.socialbase.downloader.f.PluginDownloadInfo info = new com.ss.android.socialbase.downloader.f.PluginDownloadInfo(item.url, item.fileName, item.dir);
                // The full size of the final file, including bytes saved by earlier resumed
                // attempts.
                info.fetchedBytes = new File(item.dir, item.fileName).length();
                item.listener.onCompleted(info);
            }
            // Only success removes the item from pending; failures stay queued for
            // resumePendingDownloads.
            synchronized (lock) {
                if ((pendingTasks != null) && (pendingTasks.contains(item))) {
                    pendingTasks.remove(item);
                }
            }
        }
        return 0;
    }

    /**
     * Builds a client from TTNet's OkHttp client with 15-second connect and read timeouts and
     * redirects followed, then sends a Range request from the temp file's length. Timeouts are
     * retried and other exceptions propagate. The first and second timeouts loop again; the third
     * makes attempts 3 > 2 and returns null, which writeResponse treats as failure.
     */
    private Response requestDownload()
            throws Exception {
        while (true) {
            OkHttpClient.Builder builder = TTNetInit.getOkHttpClient().newBuilder();
            builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
            builder.followRedirects(true);

            OkHttpClient client = builder.build();
            // Resume from the size of the partially downloaded file
            long downloadedLength = 0L;
            File tempFile = getTempFile();
            if (tempFile != null)
                downloadedLength = tempFile.length();
            // A fresh download sends "bytes=0-"; resuming after 1000 saved bytes sends
            // "bytes=1000-".
            Request.Builder requestBuilder = new Request.Builder().addHeader("Range", "bytes=" + downloadedLength + "-").url(item.url);
            String userAgent = NetworkParams.getUserAgent();

            if (!TextUtils.isEmpty(userAgent))
                requestBuilder.header("User-Agent", userAgent + " okhttp/3.4.1.4");

            Call call = client.newCall(requestBuilder.build());
            Response response;
            try {
                response = call.execute();
            } catch (Exception e) {
                if ((!(e instanceof SocketTimeoutException)) && (!(e instanceof ConnectTimeoutException))) {
                    throw e;
                }
                response = null;
                // Retry timeouts until the counter runs out, then give up with no response
                try {
                    RetryCounter counter = this.retryCounter;
                    counter.attempts++;
                    if (counter.attempts > 2) {
                        throw new DownloadRetryException();
                    }
                    continue;
                } catch (DownloadRetryException ignored) {
                }
            }
            return response;
        }
    }

}
