/*
 * Checks that an async download-state query reports a finished download as installed when the app
 * in its apk is on the device. The test registers a finished task in the download manager for a
 * fixed URL, runs the query for that URL on the async executor, then pumps the main looper until
 * the listener records a callback. The listener only appends a tag per callback, so the recorded
 * list shows exactly which callbacks fired and in what order. tearDown cancels the registered
 * download so the manager does not keep it for later tests.
 */
package com.ss.android.article.base.feature.download.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.downloadlib.utils.async.AsyncTaskExecutor;
import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page's download query is told the state of a download; a finished apk whose app is on the device is told as installed. */
@RunWith(RobolectricTestRunner.class)
public class AsyncDownloadTaskTest {
    private static final String URL = "http://app.download.example/app/installed.apk";
    /**
     * Callbacks may arrive on a worker thread while the test thread reads the list, so a
     * copy-on-write list is used; each callback appends one tag.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final DownloadStatusListener listener = new DownloadStatusListener() {
        @Override
        public void onIdle() {
            heard.add("idle");
        }

        @Override
        public void onDownloadActive(DownloadInfo info) {
            heard.add("active");
        }

        @Override
        public void onDownloadPaused(DownloadInfo info) {
            heard.add("paused");
        }

        @Override
        public void onDownloadFailed(DownloadInfo info) {
            heard.add("failed");
        }

        @Override
        public void onInstalled(DownloadInfo info) {
            heard.add("installed");
        }

        @Override
        public void onDownloadFinished(DownloadInfo info) {
            heard.add("finished");
        }
    };
    /**
     * Set only once the test has built a download; tearDown uses its id to cancel it, and skips
     * the cancel while it is still null.
     */
    private DownloadInfo info;

    @After
    public void tearDown() {
        if (info != null) {
            DownloadManager.getInstance(RuntimeEnvironment.getApplication()).cancel(info.getId());
        }
    }

    @Test
    public void aFinishedDownloadWhoseAppIsInstalledIsToldAsInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "downloads");
        dir.mkdirs();
        Properties config = new Properties();
        // The build's test config gives the path of the app's resource apk, which is copied into
        // the download folder under the task's file name.
        config.load(getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties"));
        // The apk of an app the device has: this app's own package.
        Files.copy(Paths.get(config.getProperty("android_resource_apk")), new File(dir, "installed.apk").toPath());
        info = new DownloadInfo(URL, "installed.apk", dir.getPath());
        // Marking the info finished steers the query to the installed case rather than progress or
        // failure.
        info.setStatus(DownloadInfo.STATUS_FINISHED);
        DownloadTask task = DownloadManager.with(app).url(URL).name("installed.apk").savePath(dir.getPath());
        task.setDownloadInfo(info);
        DownloadManager.getInstance(app).start(task);

        AsyncTaskExecutor.execute(new AsyncDownloadTask(listener, URL), new Void[0]);
        // Pumps the main looper every 25 ms until a callback is heard, for at most 200 rounds,
        // about five seconds.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one callback, installed, must have fired, with no finished or idle beside it.
        assertEquals("[installed]", heard.toString());
    }
}
