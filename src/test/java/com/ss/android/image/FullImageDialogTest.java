/*
 * Drives the full-screen image dialog against a loopback HTTP server whose "/pic/" handler records
 * each requested path. The recorded paths show that requests for the img.example URLs reach this
 * server once TTNetInit's host base points at it. Each test builds the dialog, its
 * ImageCacheManager and an ImagePreloader by hand, then polls by sleeping and idling the main
 * looper until the load's results show. It then checks the save button's state and, in the first
 * test, the file written to the gallery folder. tearDown clears the host base and stops the server
 * so the next test starts without this routing.
 */
package com.ss.android.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.image.loader.ImagePreloader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.BaseAppData;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The full-screen image viewer loads a picture from the server and saves it to the gallery folder in external storage. */
@RunWith(RobolectricTestRunner.class)
public class FullImageDialogTest {
    /**
     * Assigned only inside the tests, so tearDown checks it for null before stopping it.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Cleared before the server stops so later tests in the same run do not route requests to
        // this test's port.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void loadsPictureThenSavesItToGallery() throws Exception {
        // An 8x8 RGB image encoded as PNG gives a small real body; its byte count is compared with
        // the saved file's length later, so the save must write exactly these bytes.
        BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        final byte[] body = png.toByteArray();
        final List<String> paths = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // host base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The declared length equals body.length, so the client reads the whole PNG in one
            // fixed-length response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // The saved file is later checked to sit under the external storage directory, so storage
        // is reported mounted and the write permission granted before the dialog exists.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone with its storage in
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's activities run the app data's start-up, which names the gallery folder; then, as the in-app
        // browser opens it for a tapped picture.
        BaseAppData.inst().tryInit(activity.getApplication());
        ImageCacheManager cache = new ImageCacheManager(activity);
        FullImageDialog dialog = new FullImageDialog(activity, cache);
        // Assigned before setImages and show, so the loads they start go through this preloader,
        // which shares the dialog's cache and receives the dialog twice.
        dialog.imageLoader = new ImagePreloader(activity, new CancelSignal(), cache, dialog, dialog);
        dialog.setImages(Arrays.asList(new ImageInfo("http://img.example/pic/a.png", null)), 0);
        dialog.show();
        // Waits at most 200 rounds of 20 ms, about 4 s, until a request has arrived and save is
        // enabled; each round idles the main looper so posted results can run.
        for (int i = 0; i < 200 && (paths.isEmpty() || !dialog.saveButton.isEnabled()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one request, for the URL's path, shows the picture went through the local server
        // and was fetched only once.
        assertEquals("[/pic/a.png]", paths.toString());
        assertTrue("the picture never loaded", dialog.saveButton.isEnabled());

        dialog.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = null;
        // The file may appear only after later looper turns, so the folder is listed again each
        // round, for up to 100 rounds of 20 ms.
        for (int i = 0; i < 100 && (saved == null || saved.length == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            saved = new File(cache.galleryDir).listFiles();
        }
        // One file, with the same byte count as the served PNG.
        assertTrue(cache.galleryDir, saved != null && saved.length == 1 && saved[0].length() == body.length);
        // The gallery folder must be a direct child of external storage: the saved file's
        // grandparent is the storage root.
        assertEquals(Environment.getExternalStorageDirectory(), saved[0].getParentFile().getParentFile());
    }

    @Test
    public void saveFollowsThePageShownNotItsOffscreenNeighbour() throws Exception {
        // Every path gets a 404, yet only b.png should ever be asked for, since a.png is put in
        // the dialog's bitmap cache before show.
        final List<String> paths = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(404, -1); // the second picture is gone from the server
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseAppData.inst().tryInit(activity.getApplication());
        ImageCacheManager cache = new ImageCacheManager(activity);
        FullImageDialog dialog = new FullImageDialog(activity, cache);
        dialog.imageLoader = new ImagePreloader(activity, new CancelSignal(), cache, dialog, dialog);
        // The first picture was seen a moment ago and is still in memory.
        dialog.bitmapCache.put("http://img.example/pic/a.png", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Page 0 holds the cached picture and page 1 the missing one; the dialog opens on page 0,
        // so the request for page 1 is for an offscreen neighbour.
        dialog.setImages(Arrays.asList(new ImageInfo("http://img.example/pic/a.png", null),
                new ImageInfo("http://img.example/pic/b.png", null)), 0);
        dialog.show();
        // The failure toast is the only sign that the neighbour's load has finished, so the wait
        // ends at the first toast.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a.png is never requested because the bitmap cache already holds it.
        assertEquals("[/pic/b.png]", paths.toString());
        assertEquals("the second picture's failure never came back", 1, ShadowToast.shownToastCount());
        assertEquals(0, dialog.viewPager.getCurrentItem());
        assertTrue("the shown picture is loaded, yet save is off", dialog.saveButton.isEnabled());

        // Moving without smooth scroll and idling lets the page change update the button at once:
        // save must follow the page shown, not the load that finished last.
        dialog.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the shown picture failed, yet save is on", dialog.saveButton.isEnabled());

        // Going back to page 0 turns save on again, so the failure on page 1 did not stick to the
        // whole dialog.
        dialog.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.saveButton.isEnabled());
    }
}
