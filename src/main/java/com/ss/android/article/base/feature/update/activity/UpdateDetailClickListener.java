/*
 * Forwards a click to the activity's showDialog, passing the activity's own dialog field.
 */
package com.ss.android.article.base.feature.update.activity;

import android.view.View;

final class UpdateDetailClickListener implements View.OnClickListener {
    private UpdateDetailActivity activity;

    UpdateDetailClickListener(UpdateDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.showDialog(this.activity.dialog);
    }
}
