/*
 * Handles the notification switch on RedPacketSettingActivity the same way the award switch is
 * handled. Enabling it while the task switch is off shows a toast and schedules message 2, which
 * unchecks it after 500 ms. Otherwise the push setting is stored, a TextValue naming the action is
 * posted on BusProvider, and g.a is called with the new status.
 */
package com.ss.android.article.base.feature.redpacket.ui;

import android.arch.lifecycle.g;

import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.common.ui.view.SwitchButton;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.model.TextValue;

final class NotificationSwitchListener implements SwitchButton.OnCheckStateChangeListener {

    private RedPacketSettingActivity activity;

    NotificationSwitchListener(RedPacketSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onCheckStateChanged(boolean checked) {
        if (checked && !(AppSettingsStore.getInstance().isRedpacketTaskSwitch())) {
            ToastUtils.showToast(activity, "请先打开任务开关");
            activity.handler.sendEmptyMessageDelayed(2, 500);
        } else {
            AppSettingsStore.getInstance().setRedpacketPushSwitch(checked);
            // Bus subscribers get the string action_turnon_notification when the switch goes on
            // and action_close_notification when it goes off.
            BusProvider.post(new TextValue(checked ? "action_turnon_notification" : "action_close_notification"));

            if (checked) {
                g.a("fixed_notify_switch", "status", "on");
            } else {
                // Only the off case adds the extra action/active pair to the g.a call.
                g.a("fixed_notify_switch", "status", "off", "action", "active");
            }
        }

        return true;
    }
}
