/*
 * Handles the logout row in settings. When a weixin or qzone_sns login is active, mobile binding
 * is off and the weixin logout flag is 1 or 2, it starts the weixin login prompt with 259 and that
 * flag. In every other case it shows the activity's logout dialog.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.account.AccountSession;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.utils.DebouncingOnClickListener;

final class LogoutClickListener extends DebouncingOnClickListener {

    private BaseSettingActivity activity;

    LogoutClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Taps on any view other than layout_logout are ignored.
        if (v.getId() == R.id.layout_logout) {
            ChannelManager channelManager = new ChannelManager();
            int weixinState = channelManager.getLogoutFlag("weixin");
            // Java binds | tighter than &&, so the two platform checks are joined first, and both
            // remaining conditions must also hold.
            if (AccountSession.getInstance().isPlatformLoggedIn("weixin") | AccountSession.getInstance().isPlatformLoggedIn("qzone_sns")
                    && !ChannelManager.isMobileBindEnabled() && (weixinState == 1 || weixinState == 2)) {
                WeixinLoginPrompt.getInstance().startWeixinLogin(activity, 259, channelManager.getLogoutFlag("weixin"));
            } else {
                activity.showLogoutDialog();
            }
        }
    }
}
