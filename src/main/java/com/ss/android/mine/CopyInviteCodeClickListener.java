/*
 * Copies the header's invite code to the clipboard on a tap and shows a long toast near the top of
 * the screen. It then passes "invite_copy_click", with position "mine", to b.a.
 */
package com.ss.android.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.android.ClipboardCompat;
import com.ss.android.account.utils.DebouncingOnClickListener;

final class CopyInviteCodeClickListener extends DebouncingOnClickListener {

    private MineHeaderHolder holder;

    CopyInviteCodeClickListener(MineHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View v) {
        // With no invite code loaded (null or empty), the tap does nothing: no copy, no toast and
        // no b.a call.
        if (StringUtils.isEmpty(holder.inviteCode)) {
            return;
        }
        ClipboardCompat.setText(holder.activity, "", holder.inviteCode);
        Toast copiedToast = Toast.makeText(holder.activity, "邀请码已复制", Toast.LENGTH_LONG);
        // The toast sits at the top with a 100 dp offset converted to pixels; for example, that is
        // 300 px on a screen with density 3.
        copiedToast.setGravity(Gravity.TOP, 0, (int) UIUtils.dip2Px(holder.activity, 100.0F));
        copiedToast.show();

        Bundle extras = new Bundle();
        extras.putString("position", "mine");
        android.arch.lifecycle.b.a("invite_copy_click", extras);
    }
}
