/*
 * Mirrors a switch into the app data's useTtPlayer field and the use_ttplayer shared preference,
 * so code reading the field sees the change at once while the stored copy outlasts the process;
 * every call returns true.
 */
package com.ss.android.mine;

import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.ui.view.SwitchButton;

final class TtPlayerSwitchListener implements SwitchButton.OnSwitchChangeListener {
    TtPlayerSwitchListener() {
    }

    @Override
    public final boolean onSwitchChanged(boolean isChecked) {
        ArticleAppData instance = ArticleAppData.obtainInstance();
        instance.useTtPlayer = isChecked;
        SharedPreferences.Editor edit = instance.getSharedPreferences(instance.mContext).edit();
        edit.putBoolean("use_ttplayer", isChecked);
        SharedPrefsEditorCompat.apply(edit);
        return true;
    }
}
