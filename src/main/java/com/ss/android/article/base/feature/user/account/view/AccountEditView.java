package com.ss.android.article.base.feature.user.account.view;

import android.net.Uri;

import com.bytedance.frameworks.base.mvp.MvpView;
import com.ss.android.account.app.AccountSettings;

/**
 * Contract that the presenter uses to drive the account edit screen.
 */
public interface AccountEditView extends MvpView {
    AccountSettings getAccountInfo();

    boolean hasChanges();

    void setBirthdayText(String birthday);

    void setGenderText(String gender);

    void setLoading(boolean loading);

    void setLocationText(String location);

    void showMessage(int messageId);

    void showToast(String message);

    void updateAvatar(boolean saved, Uri avatarUri, boolean edited);

    void updateDesc(boolean saved, String description, boolean edited);

    /**
     * The save listeners call this with false and true after a local name edit.
     */
    void updateUsername(boolean saved, String name, boolean edited);
}
