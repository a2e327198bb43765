package com.ss.android.article.base.feature.user.account.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.feature.user.location.AreaSelectedActivity;
import com.ss.android.article.base.feature.user.location.ProvinceSelectedActivity;
import com.ss.android.mine.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The edit-profile screen opens with the signed-in user's name and description from the account server,
 * and its location row offers the bundled provinces and their areas.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEditActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        AccountSession.getInstance().clearSession(false);
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    @Test
    public void showsTheSignedInUsersProfile() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = "{\"message\":\"success\",\"data\":{\"user_id\":515,\"name\":\"Edit Me\",\"description\":\"about me\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        AccountSession session = AccountSession.getInstance();
        session.refreshSession(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && session.userId != 515; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not signed in", session.isLogin());

        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.txt_user_name);
        for (int i = 0; i < 200 && !"Edit Me".contentEquals(name.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Edit Me", ((TextView) activity.findViewById(R.id.txt_user_name)).getText().toString());
        assertEquals("about me", ((TextView) activity.findViewById(R.id.txt_user_desc)).getText().toString());

        // The location row opens the province picker, which lists location.json; a province opens its areas.
        activity.findViewById(R.id.layout_location).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProvinceSelectedActivity.class.getName(), picker.getComponent().getClassName());
        ProvinceSelectedActivity provinces = Robolectric.buildActivity(ProvinceSelectedActivity.class, picker).setup().get();
        ListView list = (ListView) provinces.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        assertEquals(5, adapter.getCount());
        adapter.getView(2, null, list).performClick();
        Intent areas = shadowOf(provinces).getNextStartedActivity();
        assertEquals(AreaSelectedActivity.class.getName(), areas.getComponent().getClassName());
        assertEquals("广东", areas.getStringExtra("province"));
        assertEquals(Arrays.asList("广州", "深圳", "珠海", "佛山"), areas.getStringArrayListExtra("area_list"));
        // The location row's click listener blocks all debounced clicks for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
