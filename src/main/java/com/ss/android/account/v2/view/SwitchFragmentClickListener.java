/*
 * Swaps the login activity's content between MobileRegistFragment and MobileLoginFragment on each
 * click. The registerText label decides the direction and is flipped to the other label, the
 * current phone number is carried into the new fragment's arguments, and the replacement is
 * committed into R.id.content.
 */
package com.ss.android.account.v2.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.R;

final class SwitchFragmentClickListener implements View.OnClickListener {

    private AccountLoginActivity activity;

    SwitchFragmentClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The fragment manager is fetched on first use and cached on the activity.
        if (activity.fragmentManager == null) {
            activity.fragmentManager = activity.getSupportFragmentManager();
        }

        // The number is read before currentFragment is replaced; only a RegistView fragment
        // supplies one, and an empty value is not put into the bundle.
        String phoneNumber = "";
        if (activity.currentFragment != null) {
            if (activity.currentFragment instanceof RegistView) {
                phoneNumber = ((RegistView) activity.currentFragment).getMobileNumber();
            }
        }

        String registString = activity.registerText.getText().toString();
        String registerRawString = activity.getString(R.string.regist);
        String loginString = activity.getString(R.string.login_immediately);

        if (registString.equals(registerRawString)) {
            activity.currentFragment = new MobileRegistFragment();
            activity.registerText.setText(loginString);
        } else if (registString.equals(loginString)) {
            activity.currentFragment = new MobileLoginFragment();
            activity.registerText.setText(registerRawString);
        }

        // fragmentShown is read before markFragmentShown runs, so that call cannot affect this
        // check; loggedIn goes to c.a as 1 or 0.
        if (!activity.fragmentShown) {
            android.arch.a.a.c.a(activity, "mobile_login_show", activity.source,
                    activity.loggedIn ? 1 : 0);
        }

        AccountLoginActivity.markFragmentShown(activity);

        Bundle bundle = new Bundle();
        bundle.putString("extra_title_type", activity.titleType);
        bundle.putString("extra_source", activity.source);
        bundle.putBoolean("is_last_fragment", true);
        if (!StringUtils.isEmpty(phoneNumber)) {
            bundle.putString("extra_phone_number", phoneNumber);
        }
        bundle.putInt("extra_login_flag", activity.loginFlag);
        activity.currentFragment.setArguments(bundle);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.replace(R.id.content, activity.currentFragment);
        transaction.commit();
    }
}
