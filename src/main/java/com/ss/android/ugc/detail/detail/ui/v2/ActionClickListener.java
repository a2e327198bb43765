/*
 * Forwards a click on its view to the panel's listener as an action click, using the panel given
 * at construction.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private UserInfoPanel fragment;

    ActionClickListener(UserInfoPanel userInfoPanel) {
        this.fragment = userInfoPanel;
    }

    public final void onClick(View view) {
        this.fragment.listener.onActionClick();
    }
}
