/*
 * Receives the verdict of a url validity check, such as the boolean passed by CheckValidCallback,
 * and acts on the activity it was built with. A true first argument opens the activity's mUri
 * through a webview intent, adding FLAG_ACTIVITY_NEW_TASK unless isFromSelf is set. Every outcome,
 * including null or empty arguments, then clears mCheckValid and finishes the activity.
 */
package com.ss.android.article.base.feature.app.schema;

import android.content.Intent;

import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.app.AdsAppBaseActivity;

/**
 * call back from checkvalid task
 *
 */
final class SchemaCheckCallback implements SSCallback {
    private AdsAppActivity activity;
    SchemaCheckCallback(AdsAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object onCallback(Object... args) {
        if (args != null && args.length > 0) {
            if (args[0] instanceof Boolean && ((Boolean) args[0])) {
                Intent intent = AdsAppBaseActivity
                        .handleWebviewBrowser(activity, activity.mUri, false);
                if (intent != null) {
                    if (!activity.isFromSelf) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    activity.startActivity(intent);
                }
            }
            activity.mCheckValid = false;
            activity.finish();
        } else {
            activity.mCheckValid = false;
            activity.finish();
        }
        return null;
    }
}
