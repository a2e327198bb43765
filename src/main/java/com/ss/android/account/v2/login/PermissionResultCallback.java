/*
 * Finishes a third-party login once a permission request is answered. Whether the permission is
 * granted or denied, the stored platform name and LoginResult go to the presenter's
 * handleLoginResult, and AccountRefreshEvent is posted after it. Only the granted path also starts
 * an AccountUpdateTask, and only while the presenter still has a context.
 */
package com.ss.android.account.v2.login;

import com.bytedance.common.utility.concurrent.TaskExecutor;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.app.AccountApi.LoginResult;
import com.ss.android.account.app.AccountUpdateTask;
import com.ss.android.account.bus.event.AccountRefreshEvent;
import com.ss.android.common.app.permission.PermissionAction;
import com.ss.android.messagebus.BusProvider;

final class PermissionResultCallback extends PermissionAction {
    private BaseAuthPresenter presenter;
    private String platformName;
    private LoginResult loginResult;

    PermissionResultCallback(BaseAuthPresenter presenter, String platformName, LoginResult loginResult) {
        this.presenter = presenter;
        this.platformName = platformName;
        this.loginResult = loginResult;
    }

    @Override
    public final void onPermissionGranted() {
        if (this.presenter.context != null) {
            // Passes the application context, so the background task holds no reference to the
            // presenter's own context.
            TaskExecutor.execute(new AccountUpdateTask(this.presenter.context.getApplicationContext(), AccountProviderHolder.getInstance().getUrlRewriteRules()), new Void[0]);
        }

        this.presenter.handleLoginResult(this.platformName, this.loginResult);
        BusProvider.post(new AccountRefreshEvent());
    }

    @Override
    public final void onPermissionDenied(String pemission) {
        this.presenter.handleLoginResult(this.platformName, this.loginResult);
        BusProvider.post(new AccountRefreshEvent());
    }
}
