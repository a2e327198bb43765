/*
 * Drives the ad download flow against a local HttpServer that serves a generated apk in two
 * halves, holding the second half back until a latch opens. card builds a DownloadStatusCallback
 * that records each status as a string, opens a latch on partial progress and keeps the finished
 * model. Each test starts a download through DownloadSdk from AdDownloadManager. It waits in
 * bounded loops that sleep and idle Robolectric's main looper, then checks the saved file, the app
 * listener, or the uninstalledApps entry for ad id 4242. A package-added broadcast through
 * DownloadReceiver then clears that entry.
 */
package com.ss.android.downloadlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.listener.DownloadEventListener;
import com.ss.android.downloadlib.addownload.dialog.AdInstallBackDialogManager;
import com.ss.android.common.applog.AppLog;
import com.ss.android.newmedia.download.DownloadAdHelper;
import com.ss.android.socialbase.appdownloader.AppDownloaderHelper;
import com.ss.android.socialbase.appdownloader.DownloadReceiver;
import com.ss.android.socialbase.downloader.downloader.DownloadEngine;
import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * P3: a feed app ad's download click fetches its apk into the download folder, reporting the start to the
 * app's download listeners, progress while the file streams in, and the finish; an apk that finishes after its card
 * has left the screen, or whose row is scrapped and bound again just as it finishes, still waits for its install.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSdkTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Marks the test package as added through InstallReporter after every test, however its
        // assertions ended, then stops the server.
        com.ss.android.downloadlib.addownload.install.InstallReporter.getInstance().onPackageAdded("com.example.game");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void downloadClickFetchesTheApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The download goes to external storage, so write permission is granted in the shadow
        // application.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final byte[] apk = new byte[300000];
        for (int i = 0; i < apk.length; i++) {
            // Each byte depends on its index, so a swapped, lost or repeated chunk changes the
            // bytes compared at the end; for example, byte 1 is 31 + 7 = 38.
            apk[i] = (byte) (i * 31 + 7);
        }
        final CountDownLatch partReported = new CountDownLatch(1);
        // Set by the server thread to whether the latch opened within five seconds.
        final boolean[] streamed = new boolean[1];
        // The second half is held back until the app has reported part of the file.
        serveApk(apk, partReported, streamed);

        FeedAd ad = gameAd();
        final List<String> events = new CopyOnWriteArrayList<>();
        final DownloadModel[] finished = new DownloadModel[1];
        DownloadStatusCallback button = card(events, partReported, finished);

        final List<String> started = new CopyOnWriteArrayList<>();
        DownloadEventListener appListener = new DownloadEventListener() {
            public void onDownloadStart(com.ss.android.socialbase.downloader.model.DownloadInfo info, String url) {
                started.add(url);
            }

            public void onDownloadFailed(com.ss.android.socialbase.downloader.model.DownloadInfo info) {
            }

            public void onDownloadCanceled(com.ss.android.socialbase.downloader.model.DownloadInfo info) {
            }
        };

        DownloadAdHelper.initialize(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadSdk sdk = AdDownloadManager.getInstance();
        sdk.addListener(appListener);
        // Id 7 ties this card to the download; the unbind in finally uses the same id.
        sdk.startDownload(activity, 7, button, ad.createDownloadModel());
        // Up to 100 rounds of 20 ms wait for the card's onIdle; the listeners are bound only after
        // it.
        for (int i = 0; i < 100 && !events.contains("idle"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        sdk.bindDownloadListeners(ad.mDownloadUrl, 2, android.arch.a.a.c.h("embeded_ad", "feed_download_ad"), android.arch.a.a.c.a(ad));
        // Up to 500 rounds of 20 ms, about ten seconds, wait for onDownloadFinished to store the
        // model.
        for (int i = 0; i < 500 && finished[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            assertNotNull("the download did not finish: " + events, finished[0]);
            assertTrue("no progress was reported while the file came in: " + events, streamed[0]);
            // The app listener must have seen exactly one start, for this ad's url.
            assertEquals(java.util.Collections.singletonList(ad.mDownloadUrl), started);
            File saved = new File(finished[0].filePath);
            // The apk is saved as the app name plus .apk in the app's external Downloads folder.
            assertEquals(new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "Game.apk"), saved);
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        } finally {
            // Unbinding and removing the listener in finally keeps this card and listener out of
            // later tests, even when an assertion fails.
            sdk.unbind(ad.mDownloadUrl, 7);
            sdk.removeListener(appListener);
        }
    }

    /**
     * Ad id 4242 is the key the install tests look for in uninstalledApps; the url reads the
     * server's port, so serveApk must run first.
     */
    private FeedAd gameAd() {
        FeedAd ad = new FeedAd();
        ad.mId = 4242L;
        ad.mType = "app";
        ad.mAppName = "Game";
        ad.mPackageName = "com.example.game";
        ad.mDownloadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
        return ad;
    }

    /** The ad card's download button: what it is told, and the model of the finished download. */
    private static DownloadStatusCallback card(List<String> events, CountDownLatch partReported, DownloadModel[] finished) {
        return new DownloadStatusCallback() {
            public void onIdle() {
                events.add("idle");
            }

            public void onDownloadStart(DownloadInfo info) {
                events.add("start");
            }

            public void onDownloadActive(DownloadModel model, int percent) {
                events.add("active");
                // Only a percent strictly between 0 and 100 opens the latch, so a report of 0 or
                // 100 alone does not release the second half.
                if (percent > 0 && percent < 100) {
                    partReported.countDown();
                }
            }

            public void onDownloadPaused(DownloadModel model, int percent) {
                events.add("paused");
            }

            public void onDownloadFailed(DownloadModel model) {
                events.add("failed");
            }

            public void onInstalled(DownloadModel model) {
                events.add("installed");
            }

            public void onDownloadFinished(DownloadModel model) {
                events.add("finished");
                finished[0] = model;
            }
        };
    }

    /** A server giving the apk's first half, then the rest once the latch opens. */
    private void serveApk(byte[] apk, CountDownLatch rest, boolean[] streamed) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            // Content-Length is the full size, even though the body is written in two steps.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // For the 300000-byte apk the first write is 150000 bytes and the second the other
                // 150000; the flush pushes the first half out before the wait.
                out.write(apk, 0, apk.length / 2);
                out.flush();
                // Waits up to five seconds; the second half is written either way, and streamed
                // records whether the latch opened in time.
                streamed[0] = rest.await(5, TimeUnit.SECONDS);
                out.write(apk, apk.length / 2, apk.length - apk.length / 2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        server.start();
    }

    @Test
    public void anAppFinishedAfterItsCardLeftWaitsForItsInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final byte[] apk = new byte[200000];
        final CountDownLatch partReported = new CountDownLatch(1);
        final CountDownLatch cardGone = new CountDownLatch(1);
        // cardGone is the latch here, so the second half is held until the card is unbound, or for
        // five seconds at most.
        serveApk(apk, cardGone, new boolean[1]);
        FeedAd ad = gameAd();
        DownloadAdHelper.initialize(app);
        DownloadSdk sdk = AdDownloadManager.getInstance();
        List<String> events = new CopyOnWriteArrayList<>();
        // Id 8 ties this card to the download, and the unbind below uses the same id.
        sdk.startDownload(Robolectric.buildActivity(Activity.class).setup().get(), 8,
                card(events, partReported, new DownloadModel[1]), ad.createDownloadModel());
        for (int i = 0; i < 100 && !events.contains("idle"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        sdk.bindDownloadListeners(ad.mDownloadUrl, 2, android.arch.a.a.c.h("embeded_ad", "feed_download_ad"), android.arch.a.a.c.a(ad));
        // Waits for a partial progress report, so the unbind comes while the download is still
        // under way.
        for (int i = 0; i < 250 && partReported.getCount() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The card leaves the screen while the rest of the file comes in.
        sdk.unbind(ad.mDownloadUrl, 8);
        // The rest of the file is released only after the unbind, so the download finishes with no
        // card bound.
        cardGone.countDown();
        // A live map reference, so containsKey sees each new entry as the loop runs.
        Map<Long, ?> waiting = AdInstallBackDialogManager.getInstance().uninstalledApps;
        for (int i = 0; i < 250 && !waiting.containsKey(4242L); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the finished app does not wait for its install", waiting.containsKey(4242L));
        // A package-added broadcast for the ad's package must remove the waiting entry.
        new DownloadReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        assertFalse(waiting.containsKey(4242L));
    }

    @Test
    public void anAppFinishedAsItsRowIsScrappedAndBoundAgainWaitsForItsInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A latch with a count of zero never blocks, so the whole file is sent at once.
        serveApk(new byte[200000], new CountDownLatch(0), new boolean[1]);
        FeedAd ad = gameAd();
        DownloadAdHelper.initialize(app);
        DownloadSdk sdk = AdDownloadManager.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new CopyOnWriteArrayList<>();
        // One row callback is kept so the same row can be started again below.
        DownloadStatusCallback row = card(events, new CountDownLatch(1), new DownloadModel[1]);
        sdk.startDownload(activity, 9, row, ad.createDownloadModel());
        for (int i = 0; i < 100 && !events.contains("idle"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        sdk.bindDownloadListeners(ad.mDownloadUrl, 2, android.arch.a.a.c.h("embeded_ad", "feed_download_ad"), android.arch.a.a.c.a(ad));
        // The engine finishes and tells the main thread, which has not yet run what it was told.
        DownloadEngine engine = DownloadManager.getInstance(app).serviceProxy.engine;
        com.ss.android.socialbase.downloader.model.DownloadInfo apk = AppDownloaderHelper.getDownloadInfo(app, ad.mDownloadUrl);
        boolean told = false;
        // Polls up to 250 rounds of 20 ms without idling the main looper, so whatever the engine
        // posted to the main thread stays unrun.
        for (int i = 0; i < 250 && !told; i++) {
            Thread.sleep(20);
            // Status and the task table are read together while holding the engine's monitor.
            synchronized (engine) {
                // Ends when the info carries status -3 and the engine no longer lists a task for
                // its id.
                told = apk.getStatus() == -3 && engine.activeTasks.get(apk.getId()) == null;
            }
        }
        // The list scraps the ad's row (setImpressionActive(false)) and binds it again.
        sdk.cancelDownload(ad.mDownloadUrl);
        sdk.startDownload(activity, 9, row, ad.createDownloadModel());
        // Idling now runs the queued finish together with the fresh bind.
        for (int i = 0; i < 100 && !events.contains("finished"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the download did not finish: " + events, told && events.contains("finished"));
        assertTrue("the finished app does not wait for its install", AdInstallBackDialogManager.getInstance().uninstalledApps.containsKey(4242L));
        new DownloadReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // sEvents is private, so reflection reads it; its last entry must carry the install_finish
        // label and the value 4242.
        java.lang.reflect.Field logged = AppLog.class.getDeclaredField("sEvents");
        logged.setAccessible(true);
        List<?> sent = (List<?>) logged.get(null);
        // String.valueOf works whatever type the list holds.
        String last = String.valueOf(sent.get(sent.size() - 1));
        assertTrue(last, last.contains("\"label\":\"install_finish\"") && last.contains("\"value\":4242"));
    }
}
