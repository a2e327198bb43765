/*
 * Handles a tap on the mine tab's activity popup. It passes event names and an activity name to
 * g.a, then either opens the popup's URL for a logged-in user or starts the red-packet login with
 * that URL as its label. Last, it dismisses the fragment's redPacketDialog.
 */
package com.ss.android.mine;

import android.os.Bundle;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.article.base.feature.redpacket.model.InviteInfo;
import com.ss.android.newmedia.util.AppUtil;

final class ActivityPopupClickListener implements View.OnClickListener {
    private InviteInfo activityInfo;
    private MineTabFragment fragment;

    ActivityPopupClickListener(MineTabFragment fragment, InviteInfo activityInfo) {
        this.fragment = fragment;
        this.activityInfo = activityInfo;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.getActivity() != null) {
            if (this.activityInfo.isInvitePage()) {
                // Invite pages get an extra click_invite_friend call before the generic
                // click_activity one. Competition pages pass "stage" instead of their pageType in
                // both calls.
                android.arch.lifecycle.g.a("click_invite_friend", "enter_from", "mine_pop", "activity_name", this.activityInfo.isCompetitionPage() ? "stage" : this.activityInfo.pageType);
            }
            android.arch.lifecycle.g.a("click_activity", "enter_from", "mine_pop", "activity_name", this.activityInfo.isCompetitionPage() ? "stage" : this.activityInfo.pageType);
            // The popup's imageUrl is the navigation target on both the logged-in and logged-out
            // paths.
            String url = this.activityInfo.imageUrl;
            if (this.fragment.accountHelper.isLogin) {
                // If Polaris.a(url) returns true, the URL goes to Polaris.a with the context; any
                // other URL goes to AppUtil.startAdsAppActivity.
                if (Polaris.a(url)) {
                    Polaris.a(this.fragment.getContext(), url);
                } else {
                    AppUtil.startAdsAppActivity(this.fragment.getContext(), url);
                }
            } else {
                Bundle bundle = new Bundle();
                // Without login, the URL goes into the bundle under key_polaris_label, and the
                // bundle goes to the login started for result on this fragment.
                bundle.putString("key_polaris_label", url);
                LoginManagerImpl.getInstance();
                LoginManagerImpl.startRedPacketLoginForResult(this.fragment, bundle);
            }
            // The dialog is dismissed only while the activity still has a window, on both paths.
            if (this.fragment.getActivity().getWindow() != null) {
                this.fragment.redPacketDialog.dismiss();
            }
        }
    }
}
