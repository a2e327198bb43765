/*
 * The view contract that AccountEditPresenter drives through mvpView: it reports account info and
 * unsaved changes, toggles loading, shows messages and toasts, and refreshes each profile field.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.net.Uri;

import com.bytedance.frameworks.base.mvp.MvpView;
import com.ss.android.account.app.AccountSettings;

public interface AccountEditView extends MvpView {
    AccountSettings getAccountInfo();

    boolean hasChanges();

    void setBirthdayText(String birthday);

    void setGenderText(String gender);

    void setLoading(boolean loading);

    void setLocationText(String location);

    void showMessage(int messageId);

    void showToast(String message);

    /**
     * Each update passes whether the field is under audit and whether it may still be edited.
     */
    void updateAvatar(boolean auditing, Uri avatarUri, boolean editable);

    void updateDesc(boolean auditing, String description, boolean editable);

    void updateUsername(boolean auditing, String name, boolean editable);
}
