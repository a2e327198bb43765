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
    private HttpServer server;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void savesTheVideoFromTheFirstUrlThatAnswers() throws Exception {
        final byte[] video = new byte[5000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 13 + 1);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gone.mp4", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File storage = Environment.getExternalStorageDirectory();
        ShadowStatFs.registerStats(storage, 100000, 100000, 100000);

        VideoModel model = new VideoModel();
        model.uri = "v0200f-test-uri";
        model.downloadUrl = new ArrayList<>(Arrays.asList("", base + "/gone.mp4", base + "/v.mp4"));
        VideoDownloadManager manager = VideoDownloadManager.getInstance();
        manager.startDownload(model);

        // The manager keeps the livestream/video folder of the storage it first saw, which an
        // earlier test in this JVM may have set up.
        File dir = new File(new VideoDownloadManager.DownloadItem(model).getFilePath()).getParentFile();
        File saved = null;
        for (int i = 0; i < 200 && saved == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            File[] files = dir.listFiles();
            if (files != null && files.length == 1 && files[0].length() == video.length) {
                saved = files[0];
            }
        }
        assertNotNull("the video was never saved", saved);
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
        assertEquals(2, model.downloadUrl.size());
    }
}
