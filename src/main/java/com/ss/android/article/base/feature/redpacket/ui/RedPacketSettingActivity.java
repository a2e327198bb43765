/*
 * Settings screen with three switches (task, award and notification), each set from
 * AppSettingsStore and driven by its own listener class in this package. The award and
 * notification listeners refuse to turn on while the task switch is off and post message 1 or 2 to
 * handler, which handleMsg turns into unchecking that switch. The task listener sets all three at
 * once. The activity registers on BusProvider in onCreate and unregisters in onDestroy. On back it
 * broadcasts a tab choice if the task setting changed while the screen was open.
 */
package com.ss.android.article.base.feature.redpacket.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.redpacket.state.RedPacketFlags;
import com.ss.android.common.ui.view.SwitchButton;
import com.ss.android.image.AsyncImageView;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class RedPacketSettingActivity extends SwipeBaseActivity implements
        WeakHandler.IHandler {

    /**
     * Package-visible so the listeners can post delayed reset messages. It uses the main looper,
     * so handleMsg runs on the UI thread and may touch the switches.
     */
    final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Package-visible because the listeners read these switches: TaskSwitchListener updates both,
     * and handleMsg unchecks one of them on message 1 or 2.
     */
    SwitchButton awardSwitch;
    SwitchButton notificationSwitch;
    private SwitchButton taskSwitch;
    private LinearLayout goldNotificationLayout;

    /**
     * Task setting captured in onCreate and compared in onBackPressed to see whether the user
     * changed it on this screen.
     */
    private boolean initialTaskState;

    @Override
    protected int getLayout() {
        return R.layout.activity_redpacket_setting;
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 1:
                // The guard skips the reset when the delayed message arrives after the switch is
                // gone or the views are no longer valid.
                if (awardSwitch == null || !isViewValid()) {
                    break;
                }
                awardSwitch.setChecked(false);
                break;
            case 2:
                if (notificationSwitch == null || !isViewValid()) {
                    break;
                }
                notificationSwitch.setChecked(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: task on at creation and off now sends action_finish_mainactivity with tab set
        // to tab_stream, while off to on sends tab_task. If the value is unchanged, nothing is
        // sent.
        if (initialTaskState != AppSettingsStore.getInstance().isRedpacketTaskSwitch()) {
            Intent intent = new Intent("action_finish_mainactivity");
            if (AppSettingsStore.getInstance().isRedpacketTaskSwitch()) {
                intent.putExtra("tab", "tab_task");
            } else {
                intent.putExtra("tab", "tab_stream");
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        super.onBackPressed();
    }

    @Subscriber
    public void onCloseGoldNotificationSwitch(RedPacketFlags redPacketFlags) {
        notificationSwitch.setChecked(AppSettingsStore.getInstance().isRedpacketPushSwitch());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.register(this);

        setTitle(R.string.title_task);

        awardSwitch = (SwitchButton) findViewById(R.id.redpacket_setting_award_switcher);
        awardSwitch.setChecked(AppSettingsStore.getInstance().isRedpacketAwardSwitch());
        awardSwitch.setOnCheckStateChangeListener(new AwardSwitchListener(this));

        notificationSwitch = (SwitchButton) findViewById(R.id.redpacket_setting_notification_switcher);
        notificationSwitch.setChecked(AppSettingsStore.getInstance().isRedpacketPushSwitch());
        notificationSwitch.setOnCheckStateChangeListener(new NotificationSwitchListener(this));

        goldNotificationLayout = (LinearLayout) findViewById(R.id.layout_gold_notification_switch);
        // The notification row is shown only when the app settings flag
        // isShowRedpacketNotification is true. The switch inside it is still initialised either
        // way.
        UIUtils.setViewVisibility(goldNotificationLayout, ArticleAppData.obtainInstance().
                getAppSettings().isShowRedpacketNotification() ? View.VISIBLE : View.GONE);

        taskSwitch = (SwitchButton) findViewById(R.id.redpacket_setting_task_switcher);
        taskSwitch.setChecked(AppSettingsStore.getInstance().isRedpacketTaskSwitch());
        initialTaskState = AppSettingsStore.getInstance().isRedpacketTaskSwitch();
        taskSwitch.setOnCheckStateChangeListener(new TaskSwitchListener(this));

        AsyncImageView settingAwardImage = (AsyncImageView) findViewById(R.id.redpacket_setting_award_image);
        settingAwardImage.setUrl("http://images.example/redpacket/setting_award.png");
        AsyncImageView settingTaskImage = (AsyncImageView) findViewById(R.id.redpacket_setting_task_image);
        settingTaskImage.setUrl("http://images.example/redpacket/setting_task.png");
        AsyncImageView settingNotificationImage = (AsyncImageView) findViewById(R.id.redpacket_setting_notification_image);
        settingNotificationImage.setUrl("http://images.example/redpacket/setting_notification.png");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate so the bus stops delivering RedPacketFlags
        // events to this activity once it is destroyed.
        BusProvider.unregister(this);
    }

}
