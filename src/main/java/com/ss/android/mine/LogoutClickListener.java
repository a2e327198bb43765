package com.ss.android.mine;

import android.view.View;

import com.ss.android.account.AccountSession;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.utils.DebouncingOnClickListener;

/**
 * Starts logout from the settings screen. A bound account may get a prompt instead of the
 * confirmation.
 */
final class LogoutClickListener extends DebouncingOnClickListener {

    private BaseSettingActivity activity;

    LogoutClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Only the logout row reacts to this listener.
        if (v.getId() == R.id.layout_logout) {
            ChannelManager channelManager = new ChannelManager();
            int weixinState = channelManager.getPlatformState("weixin");
            // `|` binds tighter than `&&`, so either binding counts, and both other conditions
            // must also hold. Both bindings are always queried.
            if (AccountSession.getInstance().isPlatformBound("weixin") | AccountSession.getInstance().isPlatformBound("qzone_sns")
                    && !ChannelManager.isPromptDisabled() && (weixinState == 1 || weixinState == 2)) {
                WeixinLoginPrompt.getInstance().showPrompt(activity, 259, channelManager.getPlatformState("weixin"));
            } else {
                activity.confirmLogout();
            }
        }
    }
}
