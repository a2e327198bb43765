/*
 * Shared presenter base for login screens that sign in through a third-party platform.
 * onPlatformSelected registers the presenter as an account listener and opens AuthorizeActivity
 * with request code 100. A successful account refresh while isVisible is set posts
 * AuthExpiredEvent and AccountRefreshEvent and marks a login as pending. onActivityResult then
 * turns that pending login into one AuthSuccessEvent, or on a cancelled result it only unregisters
 * the listener. handleLoginResult ends the flow: it clears isVisible, hands the result to
 * AccountSession and posts either ModifyProfileEvent or FlagEvent.
 */
package com.ss.android.account.v2.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.account.activity.AuthorizeActivity;
import com.ss.android.account.app.AccountApi.LoginResult;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.bus.event.AccountRefreshEvent;
import com.ss.android.account.bus.event.AuthExpiredEvent;
import com.ss.android.account.bus.event.AuthSuccessEvent;
import com.ss.android.account.bus.event.FlagEvent;
import com.ss.android.account.bus.event.ModifyProfileEvent;
import com.ss.android.account.mvp.BasePresenter;
import com.ss.android.account.mvp.BaseView;
import com.ss.android.account.utils.PlatformSelectListener;
import com.ss.android.account.v2.data.ErrorMessageHelper;
import com.ss.android.messagebus.BusProvider;

public abstract class BaseAuthPresenter<V extends BaseView> extends BasePresenter<V> implements AccountRefreshListener, PlatformSelectListener {
    /**
     * Starts true and is cleared only by handleLoginResult; after that, refreshes and activity
     * results post no more events.
     */
    private boolean isVisible = true;
    /**
     * Set by onAccountRefresh and cleared by onActivityResult, so each pending refresh yields at
     * most one AuthSuccessEvent.
     */
    private boolean loginPending;
    public int loginFrom;
    private AccountSession accountManager = AccountSession.getInstance();
    protected ErrorMessageHelper authHelper;
    String platform;
    protected String source;

    public BaseAuthPresenter(Context context) {
        super(context);
        this.authHelper = new ErrorMessageHelper(context);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used for AuthorizeActivity
        if (requestCode == 100) {
            // Result code 0 is Activity.RESULT_CANCELED, which only unregisters. Any other code
            // posts success only if a refresh already set loginPending; otherwise the listener
            // stays registered until onDestroy.
            if (resultCode == 0) {
                this.accountManager.removeAccountListener(this);
            } else if (this.isVisible && this.loginPending) {
                this.loginPending = false;
                BusProvider.post(new AuthSuccessEvent());
            }
        }
    }

    @Override
    public void onCreate(Bundle state, Bundle saveState) {
        // The number passed in the arguments bundle wins; a missing or empty one falls back to the
        // helper call below.
        String mobile = state != null ? state.getString("extra_mobile_num") : (String)null;
        if (TextUtils.isEmpty(mobile)) {
            mobile = android.arch.a.a.c.i(this.context);
        }

        if (!TextUtils.isEmpty(mobile) && this.hasView()) {
            ((BaseView)this.view).setMobileNum(mobile);
        }

        if (state != null) {
            this.source = state.getString("extra_source");
        }
    }

    @Override
    public void onPlatformSelected(String name) {
        if (this.hasView()) {
            ((BaseView)this.view).onAuthStart(name);
        }

        // Registered before AuthorizeActivity starts so a refresh during authorization reaches
        // onAccountRefresh; removal happens on a cancelled result or in onDestroy.
        this.accountManager.addAccountListener(this);
        Intent intent = new Intent(this.context, AuthorizeActivity.class);
        intent.putExtra("platform", name);
        if (this.hasView()) {
            ((BaseView)this.view).startActivityForResult(intent, 100);
        }

        this.platform = name;
    }

    final void handleLoginResult(String name, LoginResult result) {
        this.isVisible = false;
        AccountProviderHolder.getInstance().handleSchemeUrl(name);
        // Message what 1001 carries the LoginResult to AccountSession, targeted at this
        // presenter's handler.
        AccountSession.getInstance().handleAccountResult(Message.obtain(this.getHandler(), 1001, result));
        if (result.showProfileSettings) {
            BusProvider.post(new ModifyProfileEvent());
            this.logEvent("profile_settings_show");
        } else {
            BusProvider.post(new FlagEvent());
        }

    }

    protected abstract void loadContent();

    @Override
    public void onAccountRefresh(boolean success, int errorType) {
        if (success && this.isVisible) {
            // success is true here, so this always sets loginPending to true.
            this.loginPending = success;
            BusProvider.post(new AuthExpiredEvent());
            BusProvider.post(new AccountRefreshEvent());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops account refreshes from reaching a destroyed presenter.
        this.accountManager.removeAccountListener(this);
    }

    public final void logEvent(String label) {
        android.arch.a.a.c.a(this.context, label, this.source);
    }
}
