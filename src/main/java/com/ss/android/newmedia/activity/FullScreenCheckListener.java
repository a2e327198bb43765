/*
 * Saves the full-screen welcome dialog's checkbox state through BaseAppData whenever it changes.
 * It does the same as the alert dialog's listener but is attached to the other layout.
 */
package com.ss.android.newmedia.activity;

import android.widget.CompoundButton;

import com.ss.android.newmedia.BaseAppData;

final class FullScreenCheckListener implements CompoundButton.OnCheckedChangeListener {
    private AbsSplashActivity splash;

    FullScreenCheckListener(AbsSplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseAppData.setSelectCheckBox(splash.getApplicationContext(), isChecked);
    }
}
