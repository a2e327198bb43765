/*
 * Mirrors a switch into the app data's ttPlayerIp field and the ttplayer_ip shared preference, so
 * the running app sees the value at once while the stored copy outlasts the process; the change is
 * accepted on every call.
 */
package com.ss.android.mine;

import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.ui.view.SwitchButton;

final class TtPlayerIpSwitchListener implements SwitchButton.OnSwitchChangeListener {
    TtPlayerIpSwitchListener() {
    }

    @Override
    public final boolean onSwitchChanged(boolean isChecked) {
        ArticleAppData instance = ArticleAppData.obtainInstance();
        instance.ttPlayerIp = isChecked;
        SharedPreferences.Editor edit = instance.getSharedPreferences(instance.mContext).edit();
        edit.putBoolean("ttplayer_ip", isChecked);
        SharedPrefsEditorCompat.apply(edit);
        return true;
    }
}
