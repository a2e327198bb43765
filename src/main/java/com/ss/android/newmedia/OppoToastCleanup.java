/*
 * Runnable posted after a toast-style overlay window is shown. It logs an event carrying the
 * parent's URL through c.a, starts the prepared intent from the application context, then removes
 * the overlay. The removal sits in finally, so the view is taken down even when logging or
 * starting the activity fails.
 */
package com.ss.android.newmedia;

import android.arch.util.c;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

final class OppoToastCleanup implements Runnable {
    private com.ss.android.newmedia.SchemeOpenRunnable parent;
    private Intent intent;
    private WindowManager windowManager;
    private View view;

    OppoToastCleanup(com.ss.android.newmedia.SchemeOpenRunnable parent, Intent in, WindowManager windowmanager, View v) {
        this.parent = parent;
        this.intent = in;
        this.windowManager = windowmanager;
        this.view = v;
    }

    @Override
    public final void run() {
        try {
            try {
                JSONObject object = new JSONObject();
                object.put("url", parent.url);
                c.a(parent.application.getContext(),
                        "local_http_server", "handle_open_url_oppo", -1L,
                        -1L, object);
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
            // The activity starts after the logging attempt; a JSON error is only printed and does
            // not stop the launch.
            parent.application.getContext().startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            try {
                // This also runs when the earlier addView failed, and the exception that removal
                // then throws is only printed.
                windowManager.removeViewImmediate(view);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
