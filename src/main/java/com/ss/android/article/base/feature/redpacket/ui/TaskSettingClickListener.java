/*
 * Handles the settings button on the empty task screen. It calls g.a with task_setting_click and a
 * null object, opens RedPacketSettingActivity, then finishes the empty task screen so back from
 * settings skips it.
 */
package com.ss.android.article.base.feature.redpacket.ui;

import android.arch.lifecycle.g;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

final class TaskSettingClickListener implements View.OnClickListener {

    private EmptyTaskActivity activity;

    TaskSettingClickListener(EmptyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        g.a("task_setting_click", (JSONObject) null);
        Intent intent = new Intent(activity, RedPacketSettingActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
