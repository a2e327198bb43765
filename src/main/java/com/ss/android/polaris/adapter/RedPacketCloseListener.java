/*
 * Click handler for a red packet dialog's close view: for an invite page it first passes the event
 * name close_invite_friend_guide, with no JSON data, to g.a, then dismisses the dialog if it still
 * has a window.
 */
package com.ss.android.polaris.adapter;

import android.view.View;

import com.ss.android.article.base.feature.redpacket.model.InviteInfo;

import org.json.JSONObject;

public final class RedPacketCloseListener implements View.OnClickListener {
    private RedPacketDialog dialog;
    private InviteInfo info;

    public RedPacketCloseListener(RedPacketDialog redPacketDialog, InviteInfo inviteInfo) {
        this.dialog = redPacketDialog;
        this.info = inviteInfo;
    }

    @Override
    public final void onClick(View view) {
        if (this.info.isInvitePage()) {
            android.arch.lifecycle.g.a("close_invite_friend_guide", (JSONObject) null);
        }
        if (this.dialog.getWindow() != null) {
            this.dialog.dismiss();
        }
    }
}
