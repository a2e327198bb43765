/*
 * Handles the red-packet authorize button. If wxApi is null or reports the app not installed, it
 * shows a toast and returns. Otherwise it stores the platform's flag in loginFlag, then opens the
 * intent from MineTabFragment.buildLoginIntent when the flag is positive, or AuthorizeActivity
 * with the platform extra when it is not.
 */
package com.ss.android.mine;

import android.content.Intent;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.polaris.PolarisHelper;
import com.ss.android.account.activity.AuthorizeActivity;

final class RedPacketAuthorizeClickListener implements View.OnClickListener {
    private MineTabFragment fragment;

    RedPacketAuthorizeClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.getActivity() != null) {
            if (this.fragment.wxApi == null || !this.fragment.wxApi.isWXAppInstalled()) {
                UIUtils.showIconToast(this.fragment.getActivity(), R.drawable.close_popup_textpage, R.string.toast_weixin_not_install_redpacket);
                return;
            }
            this.fragment.loginFlag = this.fragment.accountUtils.getFlag(this.fragment.platform);
            if (this.fragment.loginFlag > 0) {
                Intent redPacketIntent = MineTabFragment.buildLoginIntent(this.fragment);
                MineTabFragment mineTabFragment = this.fragment;
                mineTabFragment.startActivity(redPacketIntent);
            } else {
                Intent authorizeIntent = new Intent(this.fragment.getActivity(), AuthorizeActivity.class);
                authorizeIntent.putExtra("platform", this.fragment.platform);
                this.fragment.getActivity().startActivity(authorizeIntent);
            }
        }
        // Runs after either launch, and also when the fragment is detached, but not after the
        // toast's early return.
        PolarisHelper.getInstance().showRedPacketDialog(this.fragment.getActivity());
    }
}
