/*
 * Handles the award switch on RedPacketSettingActivity. If the user turns it on while the stored
 * task switch is off, the change is refused: a toast is shown and the activity's handler is asked
 * to uncheck the switch. Otherwise the new state is stored and passed to g.a.
 */
package com.ss.android.article.base.feature.redpacket.ui;

import android.arch.lifecycle.g;

import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.common.ui.view.SwitchButton;
import com.ss.android.common.util.ToastUtils;

final class AwardSwitchListener implements SwitchButton.OnCheckStateChangeListener {

    private RedPacketSettingActivity activity;

    AwardSwitchListener(RedPacketSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onCheckStateChanged(boolean checked) {
        if (checked && !(AppSettingsStore.getInstance().isRedpacketTaskSwitch())) {
            ToastUtils.showToast(activity, "请先打开任务开关");
            // Message 1 makes RedPacketSettingActivity.handleMsg set awardSwitch back to unchecked
            // 500 ms later, after this callback has returned.
            activity.handler.sendEmptyMessageDelayed(1, 500);
        } else {
            AppSettingsStore.getInstance().setRedpacketAwardSwitch(checked);

            g.a("toast_switch_status", "status", checked ? "on" : "off");
        }

        return true;
    }
}
