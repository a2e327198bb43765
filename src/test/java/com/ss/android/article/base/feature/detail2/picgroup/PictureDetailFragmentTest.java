/*
 * Opens NewDetailActivity on a gallery article served by a local HttpServer. The server answers
 * the article path with two gallery entries whose image URL points back at the same server, serves
 * fixed bytes for that image, and returns 404 for everything else. openGallery waits until the
 * fragment's pager adapter exists and returns the PictureDetailLayout. One test pages to the
 * second picture and checks the caption. The other long-presses the picture, confirms the save
 * dialog, and compares the saved file with the served bytes.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.detail2.picgroup.view.PictureDetailLayout;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.detail.R;
import com.ss.android.image.ImageCacheManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * D4: a picture of a gallery article, long-pressed and confirmed, is saved from the server; paging moves the
 * caption to the picture shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureDetailFragmentTest {
    /**
     * These bytes are both the image body the server returns and the content the saved file must
     * match byte for byte.
     */
    private static final byte[] PICTURE = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4};
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One root context handles every request and branches on the path.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] bytes;
            int code = 200;
            if (path.startsWith("/article/full/lite/14/1/7001/7002/")) {
                // The image URL is built at request time from the server's actual port, which is
                // only known after start.
                String img = "http://127.0.0.1:" + server.getAddress().getPort() + "/img/harbour.jpg";
                // Both entries share one image but have different abstracts, which lets the
                // caption test tell the two pages apart.
                bytes = ("{\"message\":\"success\",\"data\":{\"group_id\":7001,\"item_id\":7002,\"group_flags\":4096,"
                        + "\"title\":\"Harbour\",\"gallery\":[{\"sub_title\":\"Boats\",\"sub_abstract\":\"Boats at rest\","
                        + "\"sub_image\":{\"url\":\"" + img + "\",\"url_list\":[{\"url\":\"" + img + "\"}],"
                        + "\"width\":4,\"height\":3}},{\"sub_title\":\"Gulls\",\"sub_abstract\":\"Gulls overhead\","
                        + "\"sub_image\":{\"url\":\"" + img + "\",\"url_list\":[{\"url\":\"" + img + "\"}],"
                        + "\"width\":4,\"height\":3}}]}}").getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/img/harbour.jpg")) {
                bytes = PICTURE;
            } else {
                // Any other request, such as other detail-page calls, gets a 404 with an empty
                // JSON body.
                code = 404;
                bytes = "{}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Each round moves the main looper's clock ahead by 100 ms and then sleeps 50 ms of real time,
     * so both delayed UI work and background network threads can make progress.
     */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * group_id 7001 and item_id 7002 must match the ids in the article path the server recognises.
     */
    private PictureDetailLayout openGallery() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailActivity.class);
        intent.putExtra("view_single_id", true);
        intent.putExtra("group_id", 7001L);
        intent.putExtra("item_id", 7002L);
        intent.putExtra("category", "__all__");
        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class, intent).setup().get();
        PictureDetailLayout layout = null;
        // Polls for up to 100 rounds. A non-null pager adapter on the fragment's layout is the
        // sign that the article content has been bound; detailState is checked first because it is
        // null until then.
        for (int i = 0; i < 100 && layout == null; i++) {
            idle(1);
            if (activity.detailFragment instanceof PictureDetailFragment) {
                PictureDetailFragment fragment = (PictureDetailFragment) activity.detailFragment;
                if (fragment.detailState != null && fragment.detailState.commentController.detailLayout.pagerAdapter != null) {
                    layout = fragment.detailState.commentController.detailLayout;
                }
            }
        }
        assertNotNull("the gallery was not shown", layout);
        // Five extra rounds give the images and captions time to settle before the tests read
        // them.
        idle(5);
        return layout;
    }

    @Test
    public void pagingMovesTheCaption() throws Exception {
        PictureDetailLayout layout = openGallery();
        TextView caption = layout.findViewById(R.id.picture_content_tv);
        // The caption starts with the page number out of the total, then the abstract: 1/2 Boats
        // at rest for the first entry.
        assertTrue(caption.getText().toString(), caption.getText().toString().startsWith("1/2 Boats at rest"));
        // Moving the pager to index 1 should change the caption to 2/2 Gulls overhead after the
        // looper runs.
        layout.viewPager.setCurrentItem(1);
        idle(2);
        assertTrue(caption.getText().toString(), caption.getText().toString().startsWith("2/2 Gulls overhead"));
    }

    @Test
    public void longPressedPictureIsSaved() throws Exception {
        // Write permission and mounted external storage are set up first, so the save path can
        // write to the external gallery folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PictureDetailLayout layout = openGallery();
        NewDetailActivity activity = (NewDetailActivity) layout.getContext();
        // Takes the zoomable image from the pager's first child view, the page shown right after
        // opening.
        View image = layout.viewPager.getChildAt(0).findViewById(R.id.zoomimageview);
        assertTrue(image.performLongClick());
        // The long press is expected to show the save confirmation, read as the latest dialog
        // Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no save dialog", dialog);
        dialog.findViewById(R.id.save_pictur_btn_ok).performClick();
        // The saved file is looked for in the gallery folder under the external storage directory.
        File gallery = new File(Environment.getExternalStorageDirectory().getPath() + ImageCacheManager.galleryFolder);
        String[] saved = null;
        // The download and write happen in the background, so the folder is polled until a file
        // appears or 100 rounds pass.
        for (int i = 0; i < 100 && (saved == null || saved.length == 0); i++) {
            idle(1);
            saved = gallery.list();
        }
        // Exactly one file must be saved; a second write or a leftover file fails the test.
        assertTrue("nothing saved in " + gallery, saved != null && saved.length == 1);
        assertArrayEquals(PICTURE, Files.readAllBytes(new File(gallery, saved[0]).toPath()));
        // The success toast can come after the file exists, so the looper is idled up to 20 more
        // rounds for it.
        for (int i = 0; i < 20 && ShadowToast.getLatestToast() == null; i++) {
            idle(1);
        }
        assertEquals(activity.getString(R.string.toast_download_successful), ShadowToast.getTextOfLatestToast());
    }
}
