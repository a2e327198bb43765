/*
 * Saves the alert welcome dialog's checkbox state through BaseAppData on each change, using the
 * splash activity's application context; onCreate reads it back into selectCheckBox.
 */
package com.ss.android.newmedia.activity;

import android.widget.CompoundButton;

import com.ss.android.newmedia.BaseAppData;

final class DialogCheckListener implements CompoundButton.OnCheckedChangeListener {
    private AbsSplashActivity splash;

    DialogCheckListener(AbsSplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseAppData.setSelectCheckBox(splash.getApplicationContext(), isChecked);
    }
}
