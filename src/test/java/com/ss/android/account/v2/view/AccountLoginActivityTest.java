/*
 * Tests drive MobileLoginFragment inside AccountLoginActivity against a loopback server that logs
 * each request as its path plus its body and answers from `answers` by path, or "{}". setUp grants
 * the contacts permission and signs the shared session out so each test starts signed out. Tests
 * fill the fields, click the fragment's buttons, and use await, which runs the main looper, until
 * a request or a sign-in appears. request() and logins() then pick logged requests by path to
 * check the form fields sent.
 */
package com.ss.android.account.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.account.R;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mobile login: the user asks for an SMS code, types it, and is signed in by the account server. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {
    private HttpServer server;
    /**
     * Concurrent, since handler threads read it while tests replace answers mid-test.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so request() and logins() can iterate while handler threads append.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + body.toString("UTF-8"));
            byte[] out = answers.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A signed-out user (the session outlives a test).
        AccountSession.getInstance().clearSession(false);
    }

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Up to 200 rounds of 25 ms, about 5 s, running due main looper work between checks.
     */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Matches the path followed by a space, so a longer path that starts with this one is not
     * taken; returns the first match in log order, or null.
     */
    private String request(String path) {
        for (String r : requests) {
            if (r.startsWith(path + " ")) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void smsCodeLoginSignsIn() throws Exception {
        // The send code reply carries retry_time 60; quick_login returns user 5150.
        answers.put("/user/mobile/send_code/v2/", "{\"message\":\"success\",\"data\":{\"retry_time\":60}}");
        answers.put("/user/mobile/quick_login/",
                "{\"message\":\"success\",\"data\":{\"user_id\":5150,\"name\":\"mobile user\",\"session_key\":\"s\"}}");
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // Runs pending main looper work before currentFragment and its view are read.
        shadowOf(Looper.getMainLooper()).idle();
        MobileLoginFragment fragment = (MobileLoginFragment) activity.currentFragment;
        assertNotNull(fragment.getView());

        fragment.mobileNumEdit.setText("13800138000");
        fragment.getView().findViewById(R.id.tv_send_auth_code).performClick();
        await("no code was sent", () -> request("/user/mobile/send_code/v2/") != null);
        String send = request("/user/mobile/send_code/v2/");
        assertTrue(send, send.contains("mobile=13800138000"));

        fragment.authCodeEdit.setText("4321");
        // The confirm button must be enabled once both the number and the code are filled.
        assertTrue(fragment.confirmButton.isEnabled());
        fragment.confirmButton.performClick();
        await("not signed in", () -> AccountSession.getInstance().isLogin());
        assertEquals(5150L, AccountSession.getInstance().userId);
        String login = request("/user/mobile/quick_login/");
        // The login body must carry the typed code.
        assertTrue(login, login.contains("code=4321"));
    }

    @Test
    public void aCaptchaRetryAfterAWrongCodeSendsTheCorrectedCode() throws Exception {
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MobileLoginFragment fragment = (MobileLoginFragment) activity.currentFragment;
        fragment.mobileNumEdit.setText("13800138000");

        // The first code is wrong.
        answers.put("/user/mobile/quick_login/",
                "{\"message\":\"error\",\"data\":{\"error_code\":1202,\"description\":\"wrong code\"}}");
        fragment.authCodeEdit.setText("1111");
        fragment.confirmButton.performClick();
        // Each click sends one quick_login request, so the count marks which attempt has been
        // made.
        await("no first login", () -> logins().size() == 1);
        // Lets the wrong code reply's handling finish before the answer is swapped for the captcha
        // reply.
        shadowOf(Looper.getMainLooper()).idle();

        // The corrected code is answered with a captcha.
        answers.put("/user/mobile/quick_login/",
                "{\"message\":\"error\",\"data\":{\"error_code\":1101,\"description\":\"captcha\",\"captcha\":\"aGVsbG8=\"}}");
        fragment.authCodeEdit.setText("2222");
        fragment.confirmButton.performClick();
        // The captcha reply must open a dialog fragment tagged "captcha".
        await("no captcha dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("captcha") != null);

        // Success is set before the dialog is confirmed, so the retry signs in.
        answers.put("/user/mobile/quick_login/",
                "{\"message\":\"success\",\"data\":{\"user_id\":5150,\"name\":\"mobile user\",\"session_key\":\"s\"}}");
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("captcha")).getDialog();
        ((EditText) dialog.findViewById(R.id.captcha_edit)).setText("abcd");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Three logins: the wrong code, the corrected code answered with a captcha, and the retry
        // from the dialog, which must carry both the captcha text and the corrected code 2222.
        await("no captcha retry", () -> logins().size() == 3);
        String retry = logins().get(2);
        assertTrue(retry, retry.contains("captcha=abcd") && retry.contains("code=2222"));
        await("not signed in", () -> AccountSession.getInstance().isLogin());
    }

    private List<String> logins() {
        // Keeps log order, so index 2 is the third quick_login request.
        return requests.stream().filter(r -> r.startsWith("/user/mobile/quick_login/ ")).collect(Collectors.toList());
    }

    @Test
    public void anInvalidMobileShowsItsErrorAndSendsNothing() throws Exception {
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MobileLoginFragment fragment = (MobileLoginFragment) activity.currentFragment;
        // The five-digit "12345" must be rejected on the device: the error view shows and no send
        // code request is made.
        fragment.mobileNumEdit.setText("12345");
        fragment.getView().findViewById(R.id.tv_send_auth_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.mobileNumError.getVisibility());
        assertTrue(requests.toString(), request("/user/mobile/send_code/v2/") == null);
    }
}
