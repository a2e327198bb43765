package com.ss.android.newmedia.activity;

import android.view.View;

/**
 * Handles clicks on the title bar's back button.
 */
final class BackClickListener implements View.OnClickListener {
    private SwipeBaseActivity activity;

    BackClickListener(SwipeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Goes through onBackBtnClick so subclasses can change the title-bar back action apart
        // from the system back key.
        activity.onBackBtnClick();
    }
}
