/*
 * Handles the go-to-task-tab button. It sets activity.agreed, logs the click and opens the main
 * activity on its task tab with the clear flags. Because agreed is set first, the agreement log
 * here passes true, and onDestroy later sends the agree event rather than the close event.
 */
package com.ss.android.article.base.feature.redpacket;

import android.arch.lifecycle.g;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.bytedance.polaris.event.PolarisEventLogger;

import org.json.JSONObject;

final class TaskTabClickListener implements View.OnClickListener {
    private RedPacketActivity activity;

    TaskTabClickListener(RedPacketActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.agreed = true;
        g.a("go_to_tab_task", (JSONObject)null);
        Intent intent = new Intent();
        intent.setClassName(activity, "com.ss.android.article.video.lite.activity.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("tab", "tab_task");
        // CLEAR_TOP and SINGLE_TOP are added only from Lollipop on; CLEAR_TASK is added on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.startActivity(intent);
        if (activity.clientShow && !activity.errorOccurred) {
            PolarisEventLogger.logTaskAgreement("redpack", activity.agreed);
        }
    }
}
