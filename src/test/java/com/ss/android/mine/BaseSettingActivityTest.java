/*
 * Runs the settings activity against a loopback server whose answers map is looked up by request
 * path, with "{}" for any path a test did not register. Each test fills answers before starting
 * the work that needs them, drives the screen by clicks, and confirms dialogs through
 * ShadowAlertDialog. It uses await for results that arrive after later looper turns. Some tests
 * reset app-wide singletons through ReflectionHelpers, before they run or at their end, because
 * those singletons keep state between tests in the same run.
 */
package com.ss.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.video.cache.VideoCacheController;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.newmedia.task.SettingsFetchTask;
import com.ss.android.update.UpdateHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The settings screen: font size, signing out, the cache size and its clearing, the update check the server allows, and the plugin list's tap entrance. */
@RunWith(RobolectricTestRunner.class)
public class BaseSettingActivityTest {
    private HttpServer server;
    /**
     * A ConcurrentHashMap, since the server's threads read it while the test thread writes.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is matched, so query parameters never change the answer; unregistered
            // paths get "{}".
            byte[] out = answers.getOrDefault(exchange.getRequestURI().getPath(), "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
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
     * Polls up to 200 rounds of 25 ms, about 5 s, then checks the condition once more so a failure
     * reports what never happened.
     */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void signOutAfterConfirmingEndsTheSessionAndHidesTheRow() throws Exception {
        // The user info answer lets refreshSession find a signed-in user with id 77; the logout
        // answer lets the sign-out request succeed.
        answers.put("/2/user/info/", "{\"message\":\"success\",\"data\":{\"user_id\":77,\"name\":\"u\"}}");
        answers.put("/2/user/logout/", "{\"message\":\"success\"}");
        AccountSession session = AccountSession.getInstance();
        session.refreshSession(org.robolectric.RuntimeEnvironment.getApplication());
        // The session must be signed in before the activity is built, because the logout row's
        // visibility is checked right after.
        await("not signed in", session::isLogin);

        BaseSettingActivity activity = Robolectric.buildActivity(BaseSettingActivity.class).setup().get();
        View logoutRow = activity.findViewById(R.id.layout_logout);
        assertEquals(View.VISIBLE, logoutRow.getVisibility());
        // The tap only opens a confirm dialog; the session ends after its positive button is
        // pressed.
        logoutRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no confirm dialog", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Sign-out finishes asynchronously, so the session is awaited before the row is expected
        // to be hidden.
        await("still signed in", () -> !session.isLogin());
        assertEquals(View.GONE, logoutRow.getVisibility());
        // The row's click listener blocks all debounced clicks for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void theCacheSizeShowsAndClearingAfterBothConfirmsDeletesTheCachedImages() throws Exception {
        // As for a new user: no size measured yet, no shorter window from an earlier clearing, no video cache started.
        ReflectionHelpers.setField(ArticleAppData.obtainInstance(), "mCacheSizeCalulated", false);
        ArticleAppData.obtainInstance().cachedTimeMillis = 0;
        ReflectionHelpers.setStaticField(VideoCacheController.class, "instance", null);
        // This manager is used only for its folder paths: one 2048-byte file goes under the
        // external hashed folder and one under the internal one, so the measured size is above
        // zero.
        ImageCacheManager images = new ImageCacheManager(RuntimeEnvironment.getApplication());
        File cached = new File(images.externalHashedImagesDir, "ab/cached.img");
        File measured = new File(images.hashedImagesDir, "ab/measured.img");
        for (File file : new File[]{cached, measured}) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[2048]);
        }
        BaseSettingActivity activity = Robolectric.buildActivity(BaseSettingActivity.class).setup().get();
        // A release build has no developer row.
        assertEquals(View.GONE, activity.findViewById(R.id.develop_mode).getVisibility());
        TextView size = activity.findViewById(R.id.cache_size);
        // The pattern needs a leading non-zero digit and a KB unit, so a zero size or any other
        // unit fails.
        await("no size: " + size.getText(), () -> size.getText().toString().matches("Cache: [1-9][0-9.,]*KB"));

        // Clearing takes two confirmations; the looper is idled between them so the second dialog
        // is the latest one when its button is pressed.
        activity.findViewById(R.id.clear).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is checked on the external file first, then the label must read exactly "Cache:
        // 0B".
        await("the cached image is still there", () -> !cached.exists());
        await("not shown as cleared: " + size.getText(), () -> "Cache: 0B".contentEquals(size.getText()));
    }

    @Test
    public void aSettingsAnswerWithUpdateSdkLetsTheUpdateRowAskTheVersionServer() throws Exception {
        // An update_sdk of 1 in app_settings is what canManualUpdate waits for once the settings
        // fetch runs.
        answers.put("/service/settings/v2/", "{\"message\":\"success\",\"data\":{\"app_settings\":{\"update_sdk\":1}}}");
        answers.put("/check_version/v6/", "{\"message\":\"success\",\"data\":{\"update_version_code\":99999901,"
                + "\"version_name\":\"9.9\",\"download_url\":\"http://app.download.example/app/update.apk\"}}");
        ArticleAppData appData = ArticleAppData.obtainInstance();
        // The fetch is started directly with the app's handler rather than waiting for start-up,
        // and the test awaits its effect on appData.
        new SettingsFetchTask(appData.getApp(), appData.mHandler, false).start();
        await("update_sdk not taken", appData::canManualUpdate);

        BaseSettingActivity activity = Robolectric.buildActivity(BaseSettingActivity.class).setup().get();
        View update = activity.findViewById(R.id.update);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        // The new-version marker becomes visible once the check's answer has been taken.
        await("no new version shown", () -> activity.findViewById(R.id.version_new).getVisibility() == View.VISIBLE);
        // The check's own answer closes its dialog here, not during the next test.
        await("the checking dialog stayed", () -> activity.cacheHelper.checkingDialogRef == null);
        // The helper must hold the version code from the check's answer.
        assertEquals(99999901, UpdateHelper.getInstance().getLatestVersionCode());
        // Resets the stored update_sdk value so later tests in this run start without the server's
        // setting.
        ReflectionHelpers.setField(appData, "mUpdateSdk", -1);
    }

    @Test
    public void choosingSmallFontStoresItsValue() throws Exception {
        ActivityController<BaseSettingActivity> controller = Robolectric.buildActivity(BaseSettingActivity.class).setup();
        BaseSettingActivity activity = controller.get();
        activity.findViewById(R.id.setting_font_size).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no font size dialog", dialog);
        // The choices are found by searching the dialog's decor view for its ListView.
        ListView choices = findList(dialog.getWindow().getDecorView());
        assertNotNull("no choices", choices);
        // Taps row 0 with its item id, as a user picking the first choice.
        choices.performItemClick(choices.getChildAt(0), 0, choices.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause();

        // The expected label is read from resources, so the check holds for any string the app
        // ships.
        String small = activity.getResources().getStringArray(R.array.fontsize_choices)[0];
        assertEquals(small, ((TextView) activity.findViewById(R.id.font_size)).getText().toString());
        // The first choice (small) is stored as 1; 0 is the normal size.
        assertEquals(1, ArticleAppData.obtainInstance().getFontSizePref());
    }

    @Test
    public void quickTapsOnTheCopyrightOpenThePluginListOnce() throws Exception {
        BaseSettingActivity activity = Robolectric.buildActivity(BaseSettingActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.release_info).performClick();
        }
        for (int i = 0; i < 8; i++) {
            activity.findViewById(R.id.copyright).performClick();
        }
        int opened = 0;
        // Drains every started intent and counts only those for PluginListActivity, so other
        // activities started along the way are ignored.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (PluginListActivity.class.getName().equals(started.getComponent().getClassName())) {
                opened++;
            }
        }
        assertEquals(1, opened);
    }
}
