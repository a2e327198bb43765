/*
 * Keeps the back-refresh setting in the shared app data in step with a switch on the settings
 * screen, recording the key in the change set and marking the data for saving and the screen as
 * changed only when the value really differs.
 */
package com.ss.android.mine;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.ui.view.SwitchButton;

final class BackRefreshSwitchListener implements SwitchButton.OnSwitchChangeListener {
    private BaseSettingActivity activity;

    BackRefreshSwitchListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onSwitchChanged(boolean value) {
        // A value equal to the stored one leaves the change set and both dirty flags untouched,
        // and the switch still accepts it.
        if (value != this.activity.appData.backRefresh) {
            ArticleAppData appData = this.activity.appData;
            if (value != appData.backRefresh) {
                appData.mChangeSet.add("back_refresh");
                appData.backRefresh = value;
                appData.mNeedSaveData = true;
            }
            this.activity.settingsChanged = true;
        }
        return true;
    }
}
