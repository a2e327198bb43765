/*
 * Runnable that, when run, opens the drawer of the AccountLoginActivity handed to its constructor.
 */
package com.ss.android.account.v2.view;

final class AccountLoginRunnable implements Runnable {  //AccountLoginActivity
private AccountLoginActivity activity;

    AccountLoginRunnable(AccountLoginActivity mActivity){
        this.activity = mActivity;
    }

@Override
public final void run() {
        activity.drawer.open();
        }
        }
