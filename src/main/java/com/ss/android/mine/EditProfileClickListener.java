package com.ss.android.mine;

import android.content.Intent;
import android.view.View;

import com.ss.android.article.base.feature.user.account.view.AccountEditActivity;

/**
 * Click handler for the profile entry on the settings screen. It starts AccountEditActivity only
 * when showLoginIfNeeded returns false.
 */
final class EditProfileClickListener implements View.OnClickListener {
    private BaseSettingActivity activity;

    EditProfileClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        android.arch.a.a.c.c(this.activity, "setting", "enter_edit_profile");
        if (!BaseSettingActivity.showLoginIfNeeded(this.activity)) {
            Intent intent = new Intent(this.activity, AccountEditActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
