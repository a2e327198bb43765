/*
 * Handles the open action on the red packet dialog. It starts RedPacketActivity with a from extra,
 * dismisses the dialog directly when the dismiss-animation setting is off, and marks the red
 * packet as shown.
 */
package com.ss.android.article.base.feature.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AbSettings;
import com.ss.android.article.base.feature.redpacket.RedPacketActivity;

final class RedPacketOpenListener implements View.OnClickListener {
    private ArticleMainActivity activity;
    private String from;

    RedPacketOpenListener(ArticleMainActivity activity, String from) {
        this.activity = activity;
        this.from = from;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, RedPacketActivity.class);
        // A null or empty from falls back to feed, so RedPacketActivity always receives a
        // non-empty source.
        if (TextUtils.isEmpty(this.from)) {
            intent.putExtra("from", "feed");
        } else {
            intent.putExtra("from", this.from);
        }
        this.activity.startActivity(intent);
        AbSettings settings = ArticleAppData.obtainInstance().getAbSettings();
        // With the animation flag on, this listener does not dismiss the dialog at all.
        if (settings == null || !settings.isShowRedPacketDialogDismissAnimation()) {
            this.activity.redPacketDialog.dismiss();
        }
        // The packet is marked as shown in every case, after RedPacketActivity has been started.
        ArticleMainActivity.markRedPacketShown(this.activity);
    }
}
