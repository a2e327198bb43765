/*
 * Downloads a video file from one of the model's urls to external storage, renames it with an
 * ".mp4" suffix and hands it to the media scanner. startDownload checks the model and passes a
 * DownloadItem to enqueueTask. enqueueTask skips duplicate keys and files already saved in full,
 * queues the item and starts a DownloadTask on the thread pool when the item is at the queue head.
 * The task posts integer-coded messages through the main-looper WeakHandler, and handleMsg uses
 * them to update the progress dialog, report through DownloadViewHelper, drop the finished head
 * and start the next one. Saved files are named "hash_byteCount", and findCachedFile parses that
 * name to tell whether a saved file is complete.
 */
package com.ss.android.ugc.detail.video;

import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.model.VideoModel;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;
import com.ss.android.ugc.detail.detailv2.MediaScanListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements WeakHandler.IHandler so that DownloadTask results, posted from pool threads, are
 * handled in handleMsg on the main looper.
 */
public final class VideoDownloadManager implements WeakHandler.IHandler {

    /**
     * Directory for items whose status is 0. It is set only when the constructor's checks pass, so
     * it can stay null.
     */
    private static String videoCachePath;
    /**
     * Directory for items whose status is not 0. Every DownloadItem built here gets status 1, so
     * this is where downloads go and where enqueueTask looks for finished files.
     */
    private static String appVideoPath;
    private static VideoDownloadManager sInstance;
    /**
     * Set from outside and may be null, so every UI call in this class checks it first.
     */
    public DownloadViewHelper uiHelper;
    private OkHttpClient httpClient;
    private WeakHandler handler;
    /**
     * The head is the item being downloaded or about to be. handleMsg removes it when a result
     * arrives, then starts the new head.
     */
    private Queue<DownloadItem> taskQueue;
    public VideoDownloadManager.DownloadTask currentTask;
    /**
     * Three daemon threads named from "video_thread". At most one task is started per enqueueTask
     * call.
     */
    private Executor executor;

    /**
     * Builds both storage paths, the HTTP client, the queue, the handler and the pool. The paths
     * are stored in static fields, so they are fixed by the first getInstance call.
     */
    private VideoDownloadManager() {
        File appVideoDir = null;
        File saveVideoFile = null;

        // Both paths are built only when c.z() and c.A() both return true. Otherwise the static
        // paths keep their previous value, which is null on first use.
        if (android.arch.a.a.c.z() && android.arch.a.a.c.A()) {
            String path;
            File videoDir = null;
            if (android.arch.a.a.c.z() && android.arch.a.a.c.A()) {
                path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/"
                        + AbsApplication.getInst().getPackageName() + "/video/cache";
                videoDir = new File(path);
                android.arch.a.a.c.f(videoDir);
                android.arch.a.a.c.f(videoDir);
                Logger.d("file_path", "cache path:" + videoDir.getAbsolutePath());
            }

            // Cache file path is "<external>/Android/data/<package>/video/cache/video".
            saveVideoFile = new File(videoDir, "video");
            android.arch.a.a.c.f(saveVideoFile);
            Logger.d("file_path", "video cache path:" + saveVideoFile.getAbsolutePath());
        }

        // App path is "<external>/livestream/video". Only the parent is passed to c.f. The "video"
        // directory itself is created later by findCachedFile's mkdirs, when enqueueTask looks up
        // a non-empty hash.
        if (android.arch.a.a.c.z() && android.arch.a.a.c.A()) {
            if (android.arch.a.a.c.z() && android.arch.a.a.c.A()) {
                String path = Environment.getExternalStorageDirectory().getPath() + "/livestream";
                appVideoDir = new File(path);
                android.arch.a.a.c.f(appVideoDir);
                Logger.d("file_path", "app path:" + appVideoDir.getAbsolutePath());
            }

            appVideoDir = new File(appVideoDir, "video");
            Logger.d("file_path", "video path:" + appVideoDir.getAbsolutePath());
        }

        if (saveVideoFile != null) {
            videoCachePath = saveVideoFile.getAbsolutePath();
        }

        if (appVideoDir != null) {
            appVideoPath = appVideoDir.getAbsolutePath();
        }

        // A connect timeout of 5 seconds is set. No read timeout is configured here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        this.httpClient = builder.build();
        this.taskQueue = new LinkedList();
        Looper mainLooper = Looper.getMainLooper();
        // Binding the handler to the main looper makes handleMsg run on the main thread, whichever
        // pool thread sent the message.
        this.handler = new WeakHandler(mainLooper, this);
        int threadCount = 3;
        this.executor = Executors
                .newFixedThreadPool(threadCount, new com.bytedance.common.utility.concurrent.NamedThreadFactory("video_thread", true));
    }

    /**
     * Finds a file in path whose name is "<fileMd5>_<number>", with an optional extension. It
     * returns the file's length, its path, and the parsed number in timestamp, which holds the
     * byte count written into the name. It returns null when either argument is empty or nothing
     * matches.
     */
    private static VideoDownloadManager.CacheFileInfo findCachedFile(String path, String fileMd5) {
        VideoDownloadManager.CacheFileInfo fileInfo = null;
        if (!TextUtils.isEmpty(fileMd5) && !TextUtils.isEmpty(path)) {
            File dir = new File(path);
            // The directory is created if it is missing, so the first lookup also prepares the
            // download target.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files != null && files.length != 0) {
                    int count = files.length;

                    for (int i = 0; i < count; ++i) {
                        File file = files[i];
                        if (file.isFile()) {
                            String fileName = file.getName();
                            // The last "_" separates hash and count. For a name such as
                            // "h_2048.mp4", index is 1, so the prefix "h" is compared with
                            // fileMd5.
                            int index = fileName.lastIndexOf("_");
                            if (index >= 0 && StringUtils.equal(fileMd5, fileName.substring(0, index))) {
                                fileInfo = new VideoDownloadManager.CacheFileInfo();
                                fileInfo.size = file.length();
                                fileInfo.path = file.getPath();

                                try {
                                    int end = fileName.lastIndexOf(".");
                                    // With no "." the end is -1, which is below index, so the
                                    // count runs to the end of the name. For "h_2048.mp4", end is
                                    // 6, and substring(2, 6) gives 2048.
                                    if (end < index) {
                                        fileInfo.timestamp = Long.valueOf(fileName.substring(index + 1, fileName.length()));
                                    } else {
                                        fileInfo.timestamp = Long.valueOf(fileName.substring(index + 1, end));
                                    }
                                } catch (Exception e) {
                                    // A name whose count does not parse gets -1. No file length
                                    // equals -1, so enqueueTask never treats that file as
                                    // complete.
                                    fileInfo.timestamp = -1L;
                                }
                                // Only the first matching file, in listFiles order, is used.
                                break;
                            }
                        }
                    }
                }
            }
        }

        return fileInfo;
    }

    /**
     * Created lazily on the first call and kept for the life of the process.
     */
    public static VideoDownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new VideoDownloadManager();
        }

        return sInstance;
    }

    /**
     * Adds the app's common query parameters to url. It then adds a "dns" parameter holding the
     * first non-empty value among the system properties net.dns1 to net.dns4.
     */
    public static String addDnsToUrl(String url) {
        String uri = AppLog.addCommonParams(url, false);
        UrlBuilder urlBuilder = new UrlBuilder(uri);

        try {
            // android.os.SystemProperties is reached through reflection. If the lookup or the call
            // fails, the stack trace is printed and the url is returned without the dns parameter.
            Class clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", new Class[]{String.class});
            String[] keys = new String[]{"net.dns1", "net.dns2", "net.dns3", "net.dns4"};
            String dnsServer = null;
            int keyCount = keys.length;

            for (int i = 0; i < keyCount; ++i) {
                String key = keys[i];
                // A static method is invoked with a null receiver. A null or empty result moves
                // the loop on to the next key.
                dnsServer = (String) getMethod.invoke((Object) null, key);
                if (!TextUtils.isEmpty(dnsServer)) {
                    break;
                }
            }

            if (!TextUtils.isEmpty(dnsServer)) {
                urlBuilder.addParam("dns", dnsServer);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return urlBuilder.toString();
    }

    /**
     * enquene任务到队列
     *
     * @param item        下载项目
     * @param downloadNow 立即下载
     */
    private void enqueueTask(DownloadItem item, boolean downloadNow) {
        // needsDownload stays true only if no other queued entry has the item's key and the item is not
        // already saved in full.
        boolean needsDownload = true;
        Iterator iterator = this.taskQueue.iterator();

        // The loop body runs only once, because it ends with return.
        while (true)
        //查看队列，如果已经有相同得项目，则needsDownload为false
        {
            while (iterator.hasNext()) {
                DownloadItem itemQueue = (DownloadItem) iterator.next();
                // The identity check lets a queued head be enqueued again without matching itself.
                // Any other entry with the same key counts as a duplicate.
                if (itemQueue != item && StringUtils.equal(itemQueue.key, item.key)) {
                    needsDownload = false;
                    break;
                }
            }
            //查看是否已经下载过了，保存到文件中
            CacheFileInfo fileInfo = findCachedFile(appVideoPath, item.hash);
            // A file counts as complete when its length equals the count in its name. In that case
            // the saved file is shown again and nothing is downloaded.
            if (fileInfo != null && fileInfo.timestamp == fileInfo.size) {
                if (this.uiHelper != null) {
                    this.uiHelper.saveVideo(fileInfo.path);
                }
                needsDownload = false;
            }
            //如果立即下载，则将队列头部的元素删除,且说明头部元素得成功或失败
            if (downloadNow && !needsDownload) {
                if (this.taskQueue.size() > 1) {
                    this.handler.sendEmptyMessageDelayed(7, 1000L);
                } else {
                    this.taskQueue.poll();
                }
            } else {
                // A new item is appended only when it needs a download. A duplicate or complete
                // new item never enters the queue.
                if (!downloadNow && needsDownload) {
                    //如果不立即下载，则放在队列的尾部
                    this.taskQueue.offer(item);
                }

                // Downloads run one at a time. A new item is started only when the queue holds a
                // single entry. Later items wait until handleMsg moves the queue on and passes
                // the head in.
                if (needsDownload && (downloadNow || this.taskQueue.size() == 1)) {
                    //如果队列只有这一个项目，立即执行DownloadTask
                    this.currentTask = new DownloadTask(this.httpClient, item, this.handler);
                    // Progress messages (code 0) are sent only for tasks with this flag set, and
                    // it is set on every task started here.
                    this.currentTask.progressEnabled = true;
                    // DownloadTask.run does nothing unless started is true, so this must be set
                    // before execute.
                    item.started = true;
                    this.executor.execute(this.currentTask);
                }
            }

            return;
        }
    }

    /**
     * Shows or resets the progress dialog before validation, so every error path below also goes
     * through showError, which hides the dialog again.
     */
    public final void startDownload(VideoModel video) {
        if (this.uiHelper != null) {
            DownloadViewHelper helper = this.uiHelper;
            if (DetailPageFragment.getDownloadProgressDialog(helper.view) == null) {
                DetailPageFragment.setDownloadProgressDialog(helper.view,
                        LoadingProgressDialog.show(helper.view.getContext(),
                                helper.view.getResources().getString(R.string.video_downloading)));
            }
            DetailPageFragment.getDownloadProgressDialog(helper.view).setProgress(0);
        }

        if (video != null) {
            // Empty urls are removed from the model's own list. DownloadTask later walks that same
            // list on a pool thread.
            List downloadUrl = video.downloadUrl;
            boolean isValidUrl = false;
            if (downloadUrl != null && !downloadUrl.isEmpty()) {
                Iterator iterator = downloadUrl.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    if (TextUtils.isEmpty(url)) {
                        iterator.remove();
                    }
                }

                // The uri must be non-empty too, because it becomes the queue key and, through its
                // digest, the file name.
                if (!downloadUrl.isEmpty() && !TextUtils.isEmpty(video.uri)) {
                    isValidUrl = true;
                }
            }

            // Code 3 makes showError show the url error text.
            if (!isValidUrl) {
                if (this.uiHelper != null) {
                    this.uiHelper.showError(video, 3);
                }

                return;
            }

            // Code 0 makes showError show the unavailable-storage text.
            if (!android.arch.a.a.c.A()) {
                if (this.uiHelper != null) {
                    this.uiHelper.showError(video, 0);
                }

                return;
            }

            // Passing false puts the item at the queue tail. It starts only if the queue was
            // empty, or if enqueueTask is called again once it reaches the head.
            this.enqueueTask(new DownloadItem(video), false);
        } else {
            // A null model is rejected only after the dialog code above has run.
            throw new IllegalArgumentException("VideoModel could not be null");
        }
    }

    /**
     * Receives DownloadTask codes on the main thread. Code 0 is progress. Codes 1, 2 and 8 end the
     * head item. Codes 4 and 5 restart the head if its key matches. Code 7 skips a head that needs
     * no download. Code 3 hides the dialog, and code 6 is ignored.
     */
    @Override
    public final void handleMsg(Message msg) {
        DownloadItem item;
        switch (msg.what) {
            case 0: //进度条
                item = (DownloadItem) msg.obj;
                if (this.uiHelper != null) {
                    DownloadViewHelper helper = this.uiHelper;
                    // Percent done uses integer arithmetic. For example, 512 of 2048 bytes gives
                    // 51200 / 2048 = 25.
                    int progress = (int) (item.downloadedBytes * 100L / item.totalBytes);
                    if (DetailPageFragment.getDownloadProgressDialog(helper.view) == null) {
                        DetailPageFragment.setDownloadProgressDialog(helper.view,
                                LoadingProgressDialog.show(helper.view.getContext(),
                                        helper.view.getResources().getString(R.string.video_downloading)));
                    }
                    DetailPageFragment.getDownloadProgressDialog(helper.view).setProgress(progress);
                }
                break;
            case 1: //下载成功，保存视频
                item = (DownloadItem) msg.obj;
                // The head is removed before the next head is enqueued with downloadNow true,
                // which starts its download.
                this.taskQueue.poll();
                if (this.uiHelper != null) {
                    this.uiHelper.saveVideo(item.filePath);
                }

                if (!this.taskQueue.isEmpty()) {
                    this.enqueueTask(this.taskQueue.peek(), true);
                }
                break;
            case 2: //下载失败
                item = (DownloadItem) msg.obj;
                this.taskQueue.poll();
                if (this.uiHelper != null) {
                    this.uiHelper.showError(item.video, 2);
                }

                if (!this.taskQueue.isEmpty()) {
                    this.enqueueTask(this.taskQueue.peek(), true);
                }
                break;
            case 3:
                if (this.uiHelper != null) {
                    DetailPageFragment.hideDownloadProgress(this.uiHelper.view);
                }
                break;
            // The head is kept here. It is enqueued again only when it matches the reported item's
            // key.
            case 4: //成功
                item = (DownloadItem) msg.obj;
                if (!this.taskQueue.isEmpty()) {
                    DownloadItem currentTaskItem = this.taskQueue.peek();
                    if (StringUtils.equal(item.key, currentTaskItem.key)) {
                        this.enqueueTask(this.taskQueue.peek(), true);
                    }
                }
                break;
            case 5: //失败
                item = (DownloadItem) msg.obj;
                if (!this.taskQueue.isEmpty()) {
                    DownloadItem currentTaskItem = this.taskQueue.peek();
                    if (StringUtils.equal(item.key, currentTaskItem.key)) {
                        this.enqueueTask(this.taskQueue.peek(), true);
                    }
                }
                break;
            case 6:
                break;
            // Posted with a delay by enqueueTask when the head needs no download.
            case 7:
                this.taskQueue.poll();
                if (!this.taskQueue.isEmpty()) {
                    this.enqueueTask(this.taskQueue.peek(), true);
                }
                break;
            case 8: //可用空间不足
                item = (DownloadItem) msg.obj;
                this.taskQueue.poll();
                // The space error is shown only for items with status 1. The queue moves on in
                // either case.
                if (this.uiHelper != null && item.status == 1) {
                    this.uiHelper.showError(item.video, 1);
                }

                if (!this.taskQueue.isEmpty()) {
                    this.enqueueTask(this.taskQueue.peek(), true);
                }
        }
    }

    /**
     * Result of findCachedFile. timestamp holds the byte count parsed from the file name, or -1
     * when that count does not parse.
     */
    static final class CacheFileInfo {

        public long size;
        public long timestamp;
        public String path;
    }

    /**
     * One queued download. key and hash identify it, and totalBytes and downloadedBytes are
     * updated by the task thread while it reads.
     */
    static final class DownloadItem {

        //videomodel
        public VideoModel video;
        //保存本地得文件地址绝对值
        public String filePath;
        //保存本地得文件名字
        public String fileName;
        //总大小，已下载大小
        public long totalBytes;
        public long downloadedBytes;
        public boolean started;
        //种类，0--缓存到videoCachePath中，1--保存到appVideoPath中
        public int status = 0;
        //文件得资源地址，video.url->addDnstoUrl->url
        public String url;
        //video.uri
        public String key;
        //video.uri的哈希
        public String hash;

        /**
         * The constructor sets status to 1, which replaces the field's default of 0. Items built
         * here therefore always target appVideoPath.
         */
        public DownloadItem(VideoModel videoModel) {
            this.video = videoModel;
            this.status = 1;
            this.key = videoModel.uri;
            // The digest of the uri becomes the file-name prefix that findCachedFile matches.
            this.hash = BytesEncoder.digest(this.key);
        }

        /**
         * Builds the path once and caches it as "<dir>/<hash>_<totalBytes>". totalBytes must
         * therefore be known before the first call. The path stays null while the chosen directory
         * is empty.
         */
        public final String getFilePath() {
            if (this.filePath == null) {
                String dir;
                if (this.status == 0) {
                    dir = VideoDownloadManager.videoCachePath;
                } else {
                    dir = VideoDownloadManager.appVideoPath;
                }

                if (!StringUtils.isEmpty(dir)) {
                    dir = dir + File.separator;
                    if (this.fileName == null) {
                        // With a totalBytes of 2048, the name becomes "<hash>_2048".
                        this.fileName = this.hash + "_" + this.totalBytes;
                    }

                    this.filePath = dir + this.fileName;
                }
            }

            return this.filePath;
        }
    }

    /**
     * Downloads one item, trying its urls in order, and reports the outcome to the handler as a
     * message code carrying the item.
     */
    public static final class DownloadTask implements Runnable {

        /**
         * Read on every chunk. Setting it makes downloadFile stop and return 2.
         */
        public volatile boolean stopped;
        private OkHttpClient client;
        private Handler handler;
        private VideoDownloadManager.DownloadItem item;
        volatile boolean progressEnabled;

        public DownloadTask(OkHttpClient client, VideoDownloadManager.DownloadItem item, Handler handler) {
            this.client = client;
            this.item = item;
            this.handler = handler;
        }

        /**
         * Returns 0 on success, 1 on an HTTP, IO or parse failure, 2 when stopped, and 3 when free
         * space is short or no file path can be built.
         */
        private int downloadFile(VideoDownloadManager.DownloadItem item) {
            Request request = (new Request.Builder()).url(item.url).build();

            Response response = null;
            try {
                response = this.client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    return 1;
                } else {
                    // A missing or non-integer Content-Length makes parseInt throw
                    // NumberFormatException, which returns 1. This value also fixes the count in
                    // the file name.
                    item.totalBytes = (long) Integer.parseInt(response.header("Content-Length"));
                    item.downloadedBytes = 0L;
                    // Free space stays 0 unless c.z() is true. In that case any body with a
                    // positive length returns 3.
                    long byteSizeLeft = 0L;
                    if (android.arch.a.a.c.z()) {
                        File storageDir = Environment.getExternalStorageDirectory();
                        StatFs statFs = new StatFs(storageDir.getPath());
                        // API 18 and later report free bytes directly. Older versions multiply the
                        // free block count by the block size, for example 1000 blocks times 4096
                        // bytes gives 4,096,000 bytes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            byteSizeLeft = statFs.getAvailableBytes();
                        } else {
                            long sizeLeftBlocks = (long) statFs.getAvailableBlocks();
                            byteSizeLeft = (long) statFs.getBlockSize() * sizeLeftBlocks;
                        }
                    }

                    if (byteSizeLeft < item.totalBytes) {
                        return 3;
                    }

                    InputStream bodyStream = null;
                    FileOutputStream fileOutputStream = null;

                    try {
                        bodyStream = response.body().byteStream();
                        // getFilePath is first called here, after totalBytes is set, so the name
                        // carries the declared length.
                        if (!TextUtils.isEmpty(item.getFilePath())) {
                            fileOutputStream = new FileOutputStream(item.getFilePath());
                        } else {
                            return 3;
                        }

                        // Reads in 1 KB chunks, and each chunk can post one progress message.
                        byte[] bytesArray = new byte[1024];

                        while (true) {
                            int bytesReadNumber = bodyStream.read(bytesArray);
                            if (bytesReadNumber == -1) {
                                // When the body length differs from the declared length, the file
                                // is renamed to carry the real count. For example, a declared 2048
                                // with 2000 bytes read becomes "<hash>_2000", so enqueueTask's
                                // length check still sees it as complete.
                                if (item.totalBytes != item.downloadedBytes) {
                                    String oldPath = item.getFilePath();
                                    item.totalBytes = item.downloadedBytes;
                                    item.fileName = null;
                                    item.filePath = null;
                                    String newPath = item.getFilePath();
                                    if (!TextUtils.isEmpty(oldPath) && !TextUtils.isEmpty(newPath)) {
                                        File oldFile = new File(oldPath);
                                        File newFile = new File(newPath);
                                        if (oldFile.exists()) {
                                            oldFile.renameTo(newFile);
                                        }
                                    }
                                }

                                return 0;
                            }

                            fileOutputStream.write(bytesArray, 0, bytesReadNumber);
                            item.downloadedBytes += (long) bytesReadNumber;
                            if (this.progressEnabled) {
                                this.sendProgress(0);
                            }

                            // The stop flag is checked after each chunk is written, so up to one
                            // more chunk lands before returning 2.
                            if (this.stopped) {
                                return 2;
                            }
                        }
                    } catch (IOException exception) {
                        exception.printStackTrace();
                        return 1;
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                        return 1;
                    } finally {
                        // Both streams are closed whichever way the inner block returns, including
                        // the early return 3 when no path could be built.
                        Exception e;
                        if (bodyStream != null) {
                            try {
                                bodyStream.close();
                            } catch (Exception exception) {
                                e = exception;
                                e.printStackTrace();
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (Exception exception) {
                                e = exception;
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return 1;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 1;
            } finally {
                // The response is closed on every path, including the non-successful return 1.
                if (response != null) {
                    response.close();
                }
            }
        }

        /**
         * The status number is used as the message code, and the item goes along as msg.obj for
         * handleMsg.
         */
        private void sendProgress(int status) {
            this.handler.obtainMessage(status, this.item).sendToTarget();
        }

        @Override
        public final void run() {
            // Only items marked started by enqueueTask are downloaded. started is cleared before
            // each final message is sent.
            if (this.item != null && this.item.started) {
                Iterator iterator = this.item.video.downloadUrl.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    // Each url gets the common parameters and the dns parameter before the
                    // attempt.
                    this.item.url = VideoDownloadManager.addDnsToUrl(url);
                    int resultCode = this.downloadFile(this.item);
                    if (resultCode == 0) {
                        this.item.started = false; //下载成功
                        // Items with status 1 report success as 1 (save and advance). Other items
                        // report 4 (restart the head if it matches).
                        this.sendProgress(this.item.status == 1 ? 1 : 4);
                        return;
                    }

                    // 未下载成功时删除本地残留文件
                    String filePath = this.item.getFilePath();
                    // A failed attempt's partial file is deleted only when c.A() is true and the
                    // file is writable.
                    if (!TextUtils.isEmpty(filePath) && android.arch.a.a.c.A()) {
                        File file = new File(filePath);
                        if (file.exists() && file.canWrite()) {
                            file.delete();
                        }
                    }
                    // The name holds the byte count, so a failed try must not fix it for the next url.
                    this.item.filePath = null;
                    this.item.fileName = null;

                    // Stopped and out-of-space results end the loop. Failure code 1 goes on to the
                    // next url.
                    if (resultCode == 2) {
                        this.item.started = false; //下载已停止
                        this.sendProgress(this.item.status == 1 ? 3 : 6);
                        return;
                    }

                    if (resultCode == 3) {
                        this.item.started = false; //可用空间不足，无法缓存
                        this.sendProgress(8);
                        return;
                    }
                }

                // Reached when every url returned 1, or when the list is empty. Items with status
                // 1 send 2, and others send 5.
                this.item.started = false; //加载视频失败
                this.sendProgress(this.item.status == 1 ? 2 : 5);
            }
        }
    }

    /**
     * Reports results to one DetailPageFragment. Each method first checks that its view is still
     * valid.
     */
    public static final class DownloadViewHelper {
        public DetailPageFragment view;

        public DownloadViewHelper(DetailPageFragment target) {
            this.view = target;
        }

        /**
         * Only errors for the video the page currently shows produce a toast. which 0, 1 and 3
         * choose specific texts, and any other value, such as 2 from handleMsg, chooses the
         * save-failed text.
         */
        public final void showError(VideoModel item, int which) {
            if (this.view.isViewValid() && DetailPageFragment.isCurrentVideo(this.view, item)) {
                int message;
                switch (which) {
                    case 0:
                        message = R.string.sd_unavailable;
                        break;
                    case 1:
                        message = R.string.sd_space_not_enough;
                        break;
                    case 3:
                        message = R.string.video_url_error;
                        break;
                    default:
                        message = R.string.video_save_failed;
                }

                ToastUtils.showToast(this.view.getContext(), message);
                DetailPageFragment.hideDownloadProgress(this.view);
            }
        }

        public final void saveVideo(final String filePath) {
            if (this.view.isViewValid()) {
                File videoFile = new File(filePath);
                // The file gets a ".mp4" suffix before scanning, unless it already has one.
                // findCachedFile strips that suffix, so the renamed file still matches its hash.
                final String mp4Path = filePath.endsWith(".mp4") ? filePath : filePath + ".mp4";
                // The result of renameTo is not checked. The success toast and the scan of mp4Path
                // go ahead in either case.
                videoFile.renameTo(new File(mp4Path));
                ToastUtils.showToast(this.view.getContext(), R.string.video_save_success);
                String[] saveVideoFilePaths = new String[]{mp4Path};
                String[] contentTypes = new String[]{MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension("3gp"),
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp4")};
                // The scan runs on the renamed path, with a MediaScanListener to receive the
                // result.
                MediaScannerConnection.scanFile(this.view.getContext(), saveVideoFilePaths, contentTypes,
                        new MediaScanListener());
                // Hides the progress dialog that startDownload or a progress message opened.
                DetailPageFragment.hideDownloadProgress(this.view);

            }
        }

    }
}
