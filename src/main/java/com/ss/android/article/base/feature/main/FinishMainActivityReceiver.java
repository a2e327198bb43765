/*
 * Handles the action_finish_mainactivity broadcast. It finishes the main activity and starts a
 * MainActivity from another package by class name, passing the broadcast's tab extra along.
 */
package com.ss.android.article.base.feature.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

final class FinishMainActivityReceiver extends BroadcastReceiver {
    private ArticleMainActivity mainActivity;

    FinishMainActivityReceiver(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent, or any other action, is ignored.
        if (intent != null && "action_finish_mainactivity".equals(intent.getAction())) {
            // The tab value is null when the extra is absent, and it is forwarded unchanged either
            // way.
            String tab = intent.getStringExtra("tab");
            Intent changeTabIntent = new Intent();
            changeTabIntent.setClassName(this.mainActivity, "com.ss.android.article.video.lite.activity.MainActivity");
            changeTabIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            changeTabIntent.putExtra("tab", tab);
            // On Lollipop and newer, CLEAR_TOP and SINGLE_TOP are added as well. Older releases
            // get only CLEAR_TASK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                changeTabIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                changeTabIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            // finish() is skipped if the activity is already finishing. The new activity is
            // started from it in both cases.
            if (!this.mainActivity.isFinishing()) {
                this.mainActivity.finish();
            }
            this.mainActivity.startActivity(changeTabIntent);
        }
    }
}
