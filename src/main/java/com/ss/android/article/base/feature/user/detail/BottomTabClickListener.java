/*
 * Handles a tap on one entry of the bottom tab dialog. It hides the dialog first so it is not left
 * open over the new screen, then opens the tab's schema link.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.user.detail.model.BottomTab;
import com.ss.android.newmedia.util.AppUtil;

final class BottomTabClickListener implements View.OnClickListener {
    private ProfileFragment fragment;
    private BottomTab tab;

    BottomTabClickListener(ProfileFragment fragment, BottomTab tab) {
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        UIUtils.setViewVisibility(fragment.bottomDialogLayout, View.GONE);
        AppUtil.startAdsAppActivity(fragment.getContext(), tab.getSchemaHref());
    }
}
