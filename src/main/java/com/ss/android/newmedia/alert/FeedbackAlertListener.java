/*
 * Click handler for AlertManager's new-feedback dialog. Whichever button it is attached to, it
 * opens FeedbackActivity from the dialog's activity and passes the manager's feedback key as
 * "key_appkey".
 */
package com.ss.android.newmedia.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ss.android.newmedia.feedback.FeedbackActivity;

final class FeedbackAlertListener implements DialogInterface.OnClickListener {
    private AlertManager manager;
    private Context context;

    FeedbackAlertListener(AlertManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Intent intent = new Intent(this.context, FeedbackActivity.class);
        intent.putExtra("key_appkey", this.manager.feedbackKey);
        this.context.startActivity(intent);
    }
}
