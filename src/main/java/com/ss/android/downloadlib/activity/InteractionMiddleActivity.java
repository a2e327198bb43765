/*
 * A trampoline activity with no layout of its own that hands its open_url extra to an ACTION_VIEW
 * intent and then closes.
 */
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Opens the url it is started with from an activity of the app, then closes.
 */
public class InteractionMiddleActivity extends Activity {

    public static final String EXTRA_OPEN_URL = "open_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String openUrl = getIntent() != null ? getIntent().getStringExtra(EXTRA_OPEN_URL) : null;
        // An empty or missing url skips the launch, but the activity still finishes.
        if (!TextUtils.isEmpty(openUrl)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
                // Puts the opened target in its own task instead of this activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
