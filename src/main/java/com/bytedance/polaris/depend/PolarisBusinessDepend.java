package com.bytedance.polaris.depend;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * Business services the app gives the rewards SDK: account state, login, feedback, settings and
 * red packet pages.
 */
public interface PolarisBusinessDepend {
    String a();

    void a(Activity activity, String platform, JSONObject extra);

    void a(Context context);

    void a(Context context, int questionId);

    boolean b(String platform);

    void c(Activity activity);

    void c(String from);

    boolean c();

    int d();

    long f();

    boolean h();

    boolean i();

    boolean o();

    boolean p();
}
