/*
 * Long-click handler shared by every row of a MineItemLayout. It returns true whatever the key, so
 * the press is always consumed and no click follows it.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.article.base.feature.minemenu.MineMenuItem;

/**
 * Long-pressing the settings row makes three fragment fields visible when
 * android.arch.lifecycle.b.c() returns true.
 */
final class MineItemLongClickListener implements View.OnLongClickListener {
    private MineItemLayout layout;

    MineItemLongClickListener(MineItemLayout target) {
        this.layout = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        MineMenuItem item = (MineMenuItem) v.getTag();
        // With no ItemClickTarget set, or for any row other than settings, nothing changes, but
        // the press is still consumed.
        if (this.layout.onItemClickListener != null) {
            MineItemLayout.ItemClickTarget listener = this.layout.onItemClickListener;
            if (item != null && "mine_settings".equals(item.key)) {
                if (android.arch.lifecycle.b.c()) {
                    listener.fragment.inviteCodeView.setVisibility(View.VISIBLE);
                    listener.fragment.hostEdit.setVisibility(View.VISIBLE);
                    listener.fragment.detailEdit.setVisibility(View.VISIBLE);
                }
            }
        }
        return true;
    }
}
