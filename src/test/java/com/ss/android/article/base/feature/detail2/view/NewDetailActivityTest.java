package com.ss.android.article.base.feature.detail2.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.detail2.article.NewArticleDetailFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D1: an article opened by its ids shows its content, fetched from the server, in the detail page. */
@RunWith(RobolectricTestRunner.class)
public class NewDetailActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean detail = path.startsWith("/article/full/lite/14/1/6001/6002/");
            byte[] bytes = (detail ? "{\"message\":\"success\",\"data\":{\"group_id\":6001,\"item_id\":6002,"
                    + "\"title\":\"River Walk\",\"content\":\"<p>The river rose at dawn.</p>\"}}" : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(detail ? 200 : 404, bytes.length);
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

    @Test
    public void showsArticleContentFromServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailActivity.class);
        intent.putExtra("view_single_id", true);
        intent.putExtra("group_id", 6001L);
        intent.putExtra("item_id", 6002L);
        intent.putExtra("category", "__all__");
        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class, intent).setup().get();
        NewArticleDetailFragment fragment = null;
        String shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            if (activity.detailFragment instanceof NewArticleDetailFragment) {
                fragment = (NewArticleDetailFragment) activity.detailFragment;
                if (fragment.commentPanel != null && shadowOf(fragment.commentPanel.webView).getLastLoadDataWithBaseURL() != null) {
                    shown = shadowOf(fragment.commentPanel.webView).getLastLoadDataWithBaseURL().data;
                }
            }
        }
        assertNotNull("the article page was not shown", fragment);
        assertTrue(String.valueOf(shown), shown != null && shown.contains("The river rose at dawn."));
    }
}
