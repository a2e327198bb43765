/*
 * Checks the edit-profile screen against a local server that answers every account request with
 * user 515 unless the path needs a special answer. Each test first calls refreshSession and polls
 * until the session's userId becomes 515, so the activity opens signed in. It then builds
 * AccountEditActivity and drives its location picker, extra-info save or avatar camera. The extra
 * list gathers the bodies or paths of update_extra requests from the handler threads for the
 * assertions. tearDown clears the session and host base and stops the server.
 */
package com.ss.android.article.base.feature.user.account.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;
import com.ss.android.article.base.feature.user.location.AreaSelectedActivity;
import com.ss.android.article.base.feature.user.location.ProvinceSelectedActivity;
import com.ss.android.mine.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The edit-profile screen opens with the signed-in user's name and description from the account server,
 * and its location row offers the bundled provinces and their areas; the area picked is sent, and the one the
 * server accepted is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEditActivityTest {
    private HttpServer server;
    /**
     * Copy-on-write because handler threads add to it while the test thread reads its size and
     * contents.
     */
    private final List<String> extra = new CopyOnWriteArrayList<>();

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
            String path = exchange.getRequestURI().getPath();
            // Default answer for any unmatched path; the refresh loop below waits for its user_id
            // of 515.
            String answer = "{\"message\":\"success\",\"data\":{\"user_id\":515,\"name\":\"Edit Me\",\"description\":\"about me\"}}";
            if (path.equals("/2/user/audit_info/")) {
                // The audit info answer nests the name and description under current_info.
                answer = "{\"message\":\"success\",\"data\":{\"current_info\":{\"name\":\"Edit Me\",\"description\":\"about me\"}}}";
            } else if (path.equals("/2/user/update_extra/")) {
                // Decodes the URL-encoded form body so the province and city can be matched as
                // plain text below.
                extra.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
                // The server's accepted area, which the screen and the session are expected to
                // show.
                answer = "{\"message\":\"success\",\"data\":{\"attrs\":{\"area\":\"广东 深圳\"}}}";
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        AccountSession session = AccountSession.getInstance();
        session.refreshSession(RuntimeEnvironment.getApplication());
        // Polls for up to 200 × 25 ms = 5 s, idling the main looper so callbacks posted by the
        // refresh can run.
        for (int i = 0; i < 200 && session.userId != 515; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not signed in", session.isLogin());

        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.txt_user_name);
        // The name loads asynchronously after setup, so this waits for it before asserting both
        // fields.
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
        // The bundled province list has five entries, and position 2 is expected to be 广东.
        assertEquals(5, adapter.getCount());
        // getView builds the row, and clicking it runs the row's handler, which starts the area
        // picker.
        adapter.getView(2, null, list).performClick();
        Intent areas = shadowOf(provinces).getNextStartedActivity();
        assertEquals(AreaSelectedActivity.class.getName(), areas.getComponent().getClassName());
        assertEquals("广东", areas.getStringExtra("province"));
        // The areas are passed as a string list extra in their bundled order, so position 1 below
        // is 深圳.
        assertEquals(Arrays.asList("广州", "深圳", "珠海", "佛山"), areas.getStringArrayListExtra("area_list"));

        // Picking 深圳 sends the area; the area the server accepted is shown and kept in the session.
        AreaSelectedActivity areaPicker = Robolectric.buildActivity(AreaSelectedActivity.class, areas).setup().get();
        ListView areaList = (ListView) areaPicker.findViewById(R.id.listview);
        areaList.getAdapter().getView(1, null, areaList).performClick();
        // Robolectric does not deliver activity results by itself, so each result is handed up by
        // hand. This is done innermost first, since the province picker's own result is read only
        // after it has handled the area one.
        shadowOf(provinces).receiveResult(areas, Activity.RESULT_OK, shadowOf(areaPicker).getResultIntent());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(provinces).getResultIntent());
        TextView location = activity.findViewById(R.id.tv_current_location);
        for (int i = 0; i < 200 && !"广东 深圳".contentEquals(location.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one update_extra request was sent, and it carried both the province and the city
        // fields.
        assertTrue(extra.toString(), extra.size() == 1 && extra.get(0).contains("province=广东") && extra.get(0).contains("city=深圳"));
        assertEquals("广东 深圳", location.getText().toString());
        // The session keeps the area the server accepted, not only the screen.
        assertEquals("广东 深圳", session.location);
        // The location row's click listener blocks all debounced clicks for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** An error status with no body in reply to the area/birthday/gender save does not block the next save. */
    @Test
    public void anExtraSaveAnsweredWithAnErrorLetsTheNextOneGo() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/2/user/update_extra/")) {
                extra.add(path);
                // A length of -1 tells HttpServer that the response has no body.
                exchange.sendResponseHeaders(500, -1);
                // Closing ends the exchange now; the handler returns before the default answer
                // below is written.
                exchange.close();
                return;
            }
            byte[] out = "{\"message\":\"success\",\"data\":{\"user_id\":515,\"name\":\"Edit Me\"}}".getBytes(StandardCharsets.UTF_8);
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
        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        // Reaches the presenter through the fragment registered under the tag
        // "account_edit_fragment" to call the save directly.
        AccountEditPresenter presenter = (AccountEditPresenter) ((AccountEditFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("account_edit_fragment")).getPresenter();
        // Calls the save again on every try until two requests have arrived or 200 tries have
        // passed.
        for (int i = 0; i < 200 && extra.size() < 2; i++) {
            presenter.submitExtraInfo();
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop stops at two, so this fails if the failed save left no way to send a second
        // one.
        assertEquals(2, extra.size());
    }

    /** Taking a photo for the avatar opens the camera with a content URI that it may write the photo to. */
    @Test
    public void takingAnAvatarPhotoGivesTheCameraAContentUri() throws Exception {
        // The provider keeps the folders of the first test that asked; each test has its own.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        // The field is private static, so it must be made accessible before its map can be
        // cleared.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = "{\"message\":\"success\",\"data\":{\"user_id\":515,\"name\":\"Edit Me\"}}".getBytes(StandardCharsets.UTF_8);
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
        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        activity.findViewById(R.id.layout_user_avatar).performClick();
        // Tapping the avatar shows a dialog of choices; findList digs its ListView out of the
        // dialog window.
        ListView choices = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Clicks the first choice, which the assertions below expect to start the camera.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        // The camera is started for a result, so it is taken from the for-result record, not from
        // the plain started intents.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera runs in another app, which can only be given a content URI, here one of the app's file provider.
        assertEquals("content", output.getScheme());
        assertEquals(activity.getPackageName() + ".fileprovider", output.getAuthority());
        // The write grant must be set on the intent so the camera app may write to the content
        // URI.
        assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // Runs main-looper tasks due within the next 500 ms before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Depth-first search for the first ListView under the view; returns null if none is found.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
