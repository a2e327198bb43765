/*
 * Routes taps on the rows of a MineItemLayout. The tapped view's tag holds its MineMenuItem, and
 * the item key picks the action: fixed keys open subscription, notification, favorite or settings
 * screens, and URL-backed keys go to Polaris or AppUtil. The task, invite and wallet keys need
 * login, and otherwise start the red-packet login carrying a label from b.a. After the action the
 * row's red-dot state is cleared: notification rows reset their tag count, and other rows zero
 * their RedDotEventHelper count and hide their dot and tag views.
 */
package com.ss.android.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.article.base.feature.message.MessageNotificationActivity;
import com.ss.android.article.base.feature.minemenu.MineMenuItem;
import com.ss.android.article.common.helper.RedDotEventHelper;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONObject;

final class MineItemClickListener implements View.OnClickListener {
    private MineItemLayout layout;

    MineItemClickListener(MineItemLayout target) {
        this.layout = target;
    }

    @Override
    public final void onClick(View v) {
        String tabName;
        // setItems tags every row view with its MineMenuItem and re-tags rows when items are
        // refreshed, so the tag holds the latest data for the row.
        MineMenuItem item = (MineMenuItem) v.getTag();
        // Navigation runs only once an ItemClickTarget has been set through
        // setOnItemClickListener. The red-dot clearing below runs either way.
        if (this.layout.onItemClickListener != null) {
            MineItemLayout.ItemClickTarget listener = this.layout.onItemClickListener;
            if (item != null) {
                FragmentActivity activity;
                MineTabFragment mineTabFragment;
                String url;
                // Keys are matched in order by string equality. Any key not listed falls through
                // to the final else, which opens item.url.
                if ("mine_attention".equals(item.key)) {
                    MineTabFragment.sendMineTabEvent(listener.fragment, "enter_follow");
                    mineTabFragment = listener.fragment;
                    activity = mineTabFragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent();
                        // The target activity is named by a class-name string, so a wrong name
                        // shows up only when startActivity runs.
                        intent.setClassName(activity, "com.ss.android.article.base.feature.main.SubscriptionActivity");
                        mineTabFragment.startActivity(intent);
                    }
                } else if ("mine_notification".equals(item.key)) {
                    MineTabFragment.sendMineTabEvent(listener.fragment, "enter_notification");
                    mineTabFragment = listener.fragment;
                    if (mineTabFragment.getActivity() != null) {
                        MessageNotificationActivity.launch(mineTabFragment.getContext());
                    }
                } else if ("mine_favorite".equals(item.key)) {
                    MineTabFragment.sendMineTabEvent(listener.fragment, "favorite");
                    mineTabFragment = listener.fragment;
                    activity = mineTabFragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent();
                        intent.setClassName(activity, "com.ss.android.article.base.feature.favorite.FavoriteActivity");
                        mineTabFragment.startActivity(intent);
                    }
                } else if ("mine_settings".equals(item.key)) {
                    MineTabFragment.sendMineTabEvent(listener.fragment, "enter_setting");
                    MineTabFragment.openSettings(listener.fragment);
                } else if ("mine_shop".equals(item.key)) {
                    MineTabFragment.sendMineTabEvent(listener.fragment, "enter_shop");
                    mineTabFragment = listener.fragment;
                    url = item.url;
                    // Shop, novel and tt_wallet rows share one rule. A URL for which
                    // Polaris.a(url) returns true goes to Polaris.a with the context; any other
                    // URL goes to AppUtil.startAdsAppActivity with the activity.
                    if (Polaris.a(url)) {
                        Polaris.a(mineTabFragment.getContext(), url);
                    } else {
                        AppUtil.startAdsAppActivity(mineTabFragment.getActivity(), url);
                    }
                } else if ("mine_novel".equals(item.key)) {
                    MineTabFragment.sendMineTabEvent(listener.fragment, "enter_book");
                    mineTabFragment = listener.fragment;
                    url = item.url;
                    if (Polaris.a(url)) {
                        Polaris.a(mineTabFragment.getContext(), url);
                    } else {
                        AppUtil.startAdsAppActivity(mineTabFragment.getActivity(), url);
                    }
                } else if ("tt_wallet".equals(item.key)) {
                    MineTabFragment.sendMineTabEvent(listener.fragment, "enter_wallet");
                    mineTabFragment = listener.fragment;
                    url = item.url;
                    if (Polaris.a(url)) {
                        Polaris.a(mineTabFragment.getContext(), url);
                    } else {
                        AppUtil.startAdsAppActivity(mineTabFragment.getActivity(), url);
                    }
                } else if ("mine_feedback".equals(item.key) || "mine_strategy".equals(item.key)) {
                    if (listener.fragment.getActivity() != null) {
                        MineTabFragment.sendMineTabEvent(listener.fragment, "enter_feedback");
                        android.arch.lifecycle.g.a("click_faq", (JSONObject) null);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("key_show_feedback_entrance", true);
                        Polaris.openUrl(listener.fragment.getContext(), item.url, bundle);
                    }
                } else if ("mine_invite".equals(item.key)) {
                    // The label comes from b.a with a fixed invitation-code page URL and "mine".
                    // It is always computed but used only when the user must log in first.
                    String label = android.arch.lifecycle.b.a("https://api.example/score_task/page/invitation_code/", "mine", null);
                    android.arch.lifecycle.g.a("click_invite_friend", "enter_from", "mine", "activtiy_name", "invite_page");
                    // A logged-in user goes straight to item.url. Anyone else gets the red-packet
                    // login for result on the fragment, with the label under key_polaris_label.
                    if (listener.fragment.accountHelper.isLogin) {
                        Polaris.a(listener.fragment.getContext(), item.url);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_polaris_label", label);
                        LoginManagerImpl.getInstance();
                        LoginManagerImpl.startRedPacketLoginForResult(listener.fragment, bundle);
                    }
                } else if ("mine_task".equals(item.key)) {
                    // Same login gate as the invite row, but with the tasks page and no g.a call
                    // before it.
                    String label = android.arch.lifecycle.b.a("https://api.example/score_task/page/tasks/", "mine", null);
                    if (listener.fragment.accountHelper.isLogin) {
                        Polaris.a(listener.fragment.getContext(), item.url);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_polaris_label", label);
                        LoginManagerImpl.getInstance();
                        LoginManagerImpl.startRedPacketLoginForResult(listener.fragment, bundle);
                    }
                } else if ("mine_wallet".equals(item.key)) {
                    android.arch.lifecycle.g.a("my_wallet_click", (JSONObject) null);
                    // Unlike the invite and task rows, this label passes "cash" as its third
                    // argument. The logged-in path also checks that the fragment is attached.
                    String label = android.arch.lifecycle.b.a("https://api.example/score_task/page/profits/", "mine", "cash");
                    if (listener.fragment.accountHelper.isLogin) {
                        mineTabFragment = listener.fragment;
                        if (mineTabFragment.getActivity() != null) {
                            Polaris.a(mineTabFragment.getActivity(), item.url);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_polaris_label", label);
                        LoginManagerImpl.getInstance();
                        LoginManagerImpl.startRedPacketLoginForResult(listener.fragment, bundle);
                    }
                } else {
                    // Any other key is treated as a URL row and is opened only while the fragment
                    // is attached.
                    mineTabFragment = listener.fragment;
                    if (mineTabFragment.getActivity() != null) {
                        activity = mineTabFragment.getActivity();
                        url = item.url;
                        if (Polaris.a(url)) {
                            Polaris.a(mineTabFragment.getContext(), url);
                        } else {
                            AppUtil.startAdsAppActivity(activity, url);
                        }
                    }
                }
            }
        }
        // RedDotEventHelper.reportClick is called only when c.H returns a non-empty name for the
        // key.
        tabName = android.arch.a.a.c.H(item.key);
        if (!StringUtils.isEmpty(tabName)) {
            RedDotEventHelper.reportClick(this.layout.context, tabName);
        }
        // Notification rows only get their tag count reset and then return. Their dot view and
        // RedDotEventHelper count are left as they are.
        if ("mine_notification".equals(item.key)) {
            MineItemLayout.resetTagCount(this.layout, item.key);
            return;
        }
        MineItemLayout target = this.layout;
        String key = item.key;
        tabName = android.arch.a.a.c.H(key);
        if (!StringUtils.isEmpty(tabName)) {
            // The count for the row's c.H name is set to 0 before its views are hidden.
            RedDotEventHelper.updateCount(android.arch.a.a.c.H(key), 0);
        }
        // Both views must exist.
        if (target.dotViewsByKey.containsKey(key) && target.tagViewsByKey.containsKey(key)) {
            target.dotViewsByKey.get(key).setVisibility(View.GONE);
            target.tagViewsByKey.get(key).setVisibility(View.GONE);
        }
    }
}
