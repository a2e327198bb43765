/*
 * Handles the task switch on RedPacketSettingActivity, which acts as the master switch. The task,
 * award and push settings are all stored with the new state, the other two switches on screen are
 * set to match, and g.a is called with the status.
 */
package com.ss.android.article.base.feature.redpacket.ui;

import android.arch.lifecycle.g;

import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.common.ui.view.SwitchButton;

final class TaskSwitchListener implements SwitchButton.OnCheckStateChangeListener {

    private RedPacketSettingActivity activity;

    TaskSwitchListener(RedPacketSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onCheckStateChanged(boolean checked) {
        AppSettingsStore.getInstance().settings.putBoolean("key_redpacket_task_switch", checked);
        // The settings are written before the switches are updated, so any listener that reads
        // isRedpacketTaskSwitch during the calls below already sees the new value.
        AppSettingsStore.getInstance().setRedpacketAwardSwitch(checked);
        AppSettingsStore.getInstance().setRedpacketPushSwitch(checked);

        // The notification switch is updated through setCheckedWithListener, while the award
        // switch uses plain setChecked.
        activity.notificationSwitch.setCheckedWithListener(checked);
        activity.awardSwitch.setChecked(checked);

        g.a("task_switch_status", "status", checked ? "on" : "off");

        return true;
    }
}
