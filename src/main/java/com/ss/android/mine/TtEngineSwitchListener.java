/*
 * Writes a switch's state to the use_ttengine key in the app data's shared preferences, setting no
 * in-memory field, and returns true on every call so the switch accepts the change.
 */
package com.ss.android.mine;

import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.ui.view.SwitchButton;

final class TtEngineSwitchListener implements SwitchButton.OnSwitchChangeListener {
    TtEngineSwitchListener() {
    }

    @Override
    public final boolean onSwitchChanged(boolean isChecked) {
        ArticleAppData instance = ArticleAppData.obtainInstance();
        SharedPreferences.Editor edit = instance.getSharedPreferences(instance.mContext).edit();
        edit.putBoolean("use_ttengine", isChecked);
        SharedPrefsEditorCompat.apply(edit);
        return true;
    }
}
