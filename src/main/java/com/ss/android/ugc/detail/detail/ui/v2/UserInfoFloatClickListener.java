/*
 * On click, posts an event on the message bus that carries the float layout root id and the label
 * "button". It then asks the panel's presenter to hide the float layer.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.view.View;

import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.holder.IndexedLabel;

final class UserInfoFloatClickListener implements View.OnClickListener {
    private UserInfoPanel fragment;

    UserInfoFloatClickListener(UserInfoPanel userInfoPanel) {
        this.fragment = userInfoPanel;
    }

    public final void onClick(View view) {
        BusProvider.post(new IndexedLabel(R.id.user_info_float_layout_root, "button"));
        this.fragment.presenter.hideFloatLayer();
    }
}
