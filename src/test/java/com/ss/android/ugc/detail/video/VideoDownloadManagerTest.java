/*
 * Checks that the shared VideoDownloadManager saves a short video to external storage by fetching
 * it from a local HttpServer on the loopback address. Each test builds a VideoModel with a list of
 * urls and hands it to the singleton through startDownload. It then polls the file system while
 * idling Robolectric's main looper, so results the manager posts to the main thread get delivered.
 * The singleton keeps its folder across tests in one JVM, so expected file locations come from
 * DownloadItem.getFilePath rather than the current storage directory. The server and saved-file
 * fields are shared with tearDown, which stops the server and deletes the file.
 */
package com.ss.android.ugc.detail.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Environment;

import com.ss.android.ugc.detail.detail.model.VideoModel;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** V3: saving a short video downloads it into livestream/video, trying its urls in turn. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadManagerTest {
    /**
     * Null until a test creates it; tearDown relies on that to skip tests that never started a
     * server.
     */
    private HttpServer server;
    /**
     * Set only by tests that know the path of their saved file, so tearDown can delete it from the
     * folder the manager keeps.
     */
    private File savedFile;

    @Before
    public void mountStorage() {
        // Runs before each test, so the shadow environment reports external storage as mounted
        // before any download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        // Both null checks cover tests that fail or end before setting the field.
        if (server != null) {
            server.stop(0);
        }
        if (savedFile != null) {
            savedFile.delete();
        }
    }

    @Test
    public void savesTheVideoFromTheFirstUrlThatAnswers() throws Exception {
        final byte[] video = new byte[5000];
        // Fills the bytes with a changing pattern rather than one value, so a shifted or reordered
        // copy fails the array comparison. For example, index 0 holds 1 and index 1 holds 14,
        // while index 20 gives 261, which wraps to 5 as a byte.
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 13 + 1);
        }
        // Port 0 lets the system pick a free port, which is read back when the base url is built;
        // backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gone.mp4", exchange -> {
            // Length -1 sends the 404 with no body, so this url fails before the working one is
            // reached.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.createContext("/v.mp4", exchange -> {
            // Announces the exact length, so the client reads all 5000 bytes and then sees the end
            // of the body.
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File storage = Environment.getExternalStorageDirectory();
        // Registers 100000 total, free and available blocks for the storage path, so StatFs
        // queries on it report room instead of an empty volume.
        ShadowStatFs.registerStats(storage, 100000, 100000, 100000);

        VideoModel model = new VideoModel();
        model.uri = "v0200f-test-uri";
        // The url that serves the video comes last. The list is copied into an ArrayList because a
        // bare Arrays.asList list is fixed-size and would throw on removal, and the manager
        // changes this list, as the last assertion shows.
        model.downloadUrl = new ArrayList<>(Arrays.asList("", base + "/gone.mp4", base + "/v.mp4"));
        VideoDownloadManager manager = VideoDownloadManager.getInstance();
        manager.startDownload(model);

        // The manager keeps the livestream/video folder of the storage it first saw, which an
        // earlier test in this JVM may have set up.
        File dir = new File(new VideoDownloadManager.DownloadItem(model).getFilePath()).getParentFile();
        File saved = null;
        // Up to 200 rounds of 25 ms, about five seconds. A file counts only when it is the
        // folder's single entry and has reached the full 5000 bytes, so a partly written file is
        // never read.
        for (int i = 0; i < 200 && saved == null; i++) {
            Thread.sleep(25);
            // Delivers anything the manager posted to the main thread during the sleep.
            ShadowLooper.idleMainLooper();
            File[] files = dir.listFiles();
            if (files != null && files.length == 1 && files[0].length() == video.length) {
                saved = files[0];
            }
        }
        assertNotNull("the video was never saved", saved);
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
        // Three urls went in and two remain, so trying the urls removes entries from the model's
        // own list.
        assertEquals(2, model.downloadUrl.size());
    }

    @Test
    public void aFailedSaveDoesNotBlockTheNextVideo() throws Exception {
        final byte[] video = new byte[3000];
        Arrays.fill(video, (byte) 7);
        // Counts hits on the failing url, so the test knows when the 404 has been served.
        final AtomicInteger misses = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gone.mp4", exchange -> {
            misses.incrementAndGet();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.createContext("/b.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        VideoDownloadManager manager = VideoDownloadManager.getInstance();

        VideoModel failing = new VideoModel();
        failing.uri = "v0200f-failing-uri";
        failing.downloadUrl = new ArrayList<>(Arrays.asList(base + "/gone.mp4"));
        manager.startDownload(failing);
        // The failure is posted to the main looper just after the 404 comes back.
        for (int i = 0; i < 200 && misses.get() == 0; i++) {
            Thread.sleep(25);
        }
        // Twenty more rounds, about half a second, idle the main looper so the posted failure is
        // handled before the second video is queued.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        VideoModel next = new VideoModel();
        next.uri = "v0200f-next-uri";
        next.downloadUrl = new ArrayList<>(Arrays.asList(base + "/b.mp4"));
        manager.startDownload(next);
        // Builds a DownloadItem for the same model only to learn the path the manager will write
        // to; totalBytes is set to the expected size before the path is read.
        VideoDownloadManager.DownloadItem item = new VideoDownloadManager.DownloadItem(next);
        item.totalBytes = video.length;
        // The manager keeps its first storage folder for the whole JVM, so the file is removed after.
        savedFile = new File(item.getFilePath());
        // Waits up to five seconds for the file at that path to reach 3000 bytes; File.length
        // returns 0 while the file does not exist yet.
        for (int i = 0; i < 200 && savedFile.length() != video.length; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertArrayEquals(video, Files.readAllBytes(savedFile.toPath()));
    }

    @Test
    public void aVideoQueuedBehindAnotherIsSavedToo() throws Exception {
        final byte[] first = new byte[2000];
        final byte[] second = new byte[4000];
        Arrays.fill(first, (byte) 3);
        Arrays.fill(second, (byte) 5);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.mp4", exchange -> {
            exchange.sendResponseHeaders(200, first.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(first);
            }
        });
        server.createContext("/b.mp4", exchange -> {
            exchange.sendResponseHeaders(200, second.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(second);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        VideoDownloadManager manager = VideoDownloadManager.getInstance();

        VideoModel a = new VideoModel();
        a.uri = "v0200f-queued-first-uri";
        a.downloadUrl = new ArrayList<>(Arrays.asList(base + "/a.mp4"));
        VideoModel b = new VideoModel();
        b.uri = "v0200f-queued-second-uri";
        b.downloadUrl = new ArrayList<>(Arrays.asList(base + "/b.mp4"));
        // The first result reaches the main looper only when it is idled below, so the second
        // save waits in the queue behind the first.
        manager.startDownload(a);
        manager.startDownload(b);

        // Both paths are computed as in the earlier test. Only the second file is awaited, since
        // being queued behind the first it is written last.
        VideoDownloadManager.DownloadItem itemA = new VideoDownloadManager.DownloadItem(a);
        itemA.totalBytes = first.length;
        File fileA = new File(itemA.getFilePath());
        VideoDownloadManager.DownloadItem itemB = new VideoDownloadManager.DownloadItem(b);
        itemB.totalBytes = second.length;
        savedFile = new File(itemB.getFilePath());
        for (int i = 0; i < 200 && savedFile.length() != second.length; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Removes the first file before the assertion, so it is gone even if the assertion fails;
        // the second file is left to tearDown through savedFile.
        fileA.delete();
        assertArrayEquals(second, Files.readAllBytes(savedFile.toPath()));
    }
}
