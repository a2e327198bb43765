/*
 * Handles the close button of the main activity's red packet dialog. It builds a JSON payload
 * holding the packet position for close_big_packet, dismisses the dialog, then submits the
 * activity's preload task.
 */
package com.ss.android.article.base.feature.main;

import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AbSettings;

import org.json.JSONObject;

final class RedPacketCloseListener implements View.OnClickListener {
    private ArticleMainActivity activity;
    private String position;

    RedPacketCloseListener(ArticleMainActivity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Any failure while building or passing the payload is swallowed, so the dialog still
        // closes.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("red_packet_position", this.position);
            android.arch.lifecycle.g.a("close_big_packet", jsonObject);
        } catch (Throwable th) {
        }
        AbSettings settings = ArticleAppData.obtainInstance().getAbSettings();
        // With no settings, or with the dismiss-animation flag off, the dialog is dismissed
        // directly. Otherwise dismissal goes through ArticleMainActivity.dismissRedPacketDialog.
        if (settings == null || !settings.isShowRedPacketDialogDismissAnimation()) {
            this.activity.redPacketDialog.dismiss();
        } else {
            ArticleMainActivity.dismissRedPacketDialog(this.activity);
        }
        // The preload task is submitted in both branches.
        this.activity.submitPreloadTask();
    }
}
