/*
 * Handles taps on a banner whose tag holds a PageInfo: it calls g.a with the click data, then
 * either asks for a login or opens the banner's url. When no session is logged in, the url rides
 * in the login bundle under "key_polaris_label" and nothing is opened yet. When logged in, Polaris
 * urls open through Polaris and any other url through AppUtil.startAdsAppActivity.
 */
package com.ss.android.mine;

import android.os.Bundle;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.AccountSession;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.article.base.feature.redpacket.model.PageInfo;
import com.ss.android.newmedia.util.AppUtil;

final class BannerClickListener implements View.OnClickListener {

    private MineTabFragment fragment;

    BannerClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Stops as soon as fragment.isViewValid() reports false, so no login or page is started.
        if (!fragment.isViewValid()) {
            return;
        }
        // A tag of any other type, or no tag at all, yields null and the tap is ignored.
        PageInfo pageInfo = (v.getTag() instanceof PageInfo) ? (PageInfo) v.getTag() : null;
        if (pageInfo == null) {
            return;
        }
        // Invite banners send "click_invite_friend" in addition to the "click_activity" call
        // below. For competition pages, "stage" is sent in place of the activity name.
        if ("invite_page".equals(pageInfo.pageType)) {
            android.arch.lifecycle.g.a("click_invite_friend",
                                       "enter_from", "banner",
                                       "activity_name", pageInfo.isCompetitionPage() ? "stage" : pageInfo.pageType);
        }
        android.arch.lifecycle.g.a("click_activity",
                                   "enter_from", "banner",
                                   "activity_name", pageInfo.isCompetitionPage() ? "stage" : pageInfo.pageType);
        String url = pageInfo.url;
        if (!AccountSession.getInstance().isLogin) {
            Bundle bundle = new Bundle();
            bundle.putString("key_polaris_label", url);
            // The fragment and the bundle holding the url are handed to
            // startRedPacketLoginForResult; the url itself is not opened on this path.
            LoginManagerImpl.getInstance().startRedPacketLoginForResult(fragment, bundle);
        } else {
            if (Polaris.isPolarisUrl(url)) {
                Polaris.openUrl(fragment.getContext(), url);
            } else {
                AppUtil.startAdsAppActivity(fragment.getContext(), url);
            }
        }
    }
}
