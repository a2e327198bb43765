/*
 * Turns taps on the profile header's views into actions, chosen by view id. The actions open the
 * star ranking, private letter, verification or account edit pages, show the large avatar preview,
 * prompt for login, show a monthly-limit dialog, or send a follow toggle through SpipeUserMgr. It
 * keeps no state of its own. Each click reads the ProfileHeader's actionHelper, which supplies the
 * profile model and fragment, and its accountManager. Every branch that acts also waits for
 * actionHelper.isReady().
 */
package com.ss.android.article.base.feature.user.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.account.v2.LoginService;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.user.account.view.AccountEditActivity;
import com.ss.android.article.common.ThumbPreviewActivity;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.image.Image;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.mine.R;
import com.ss.android.newmedia.util.AppUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the header and reads actionHelper and accountManager from it at each click, so a
 * profile rebound after construction is seen by later clicks.
 */
final class ProfileClickListener extends DebouncingOnClickListener {
    private ProfileHeader header;

    ProfileClickListener(ProfileHeader header) {
        super();
        this.header = header;
    }

    /**
     * Dispatches on the clicked view's id. Each id matched here must also be passed to
     * setOnClickListener in ProfileHeader.bindHeader, or its branch is never reached.
     */
    @Override
    public final void doClick(View v) {
        // actionHelper stays null until ProfileHeader.bindProfile gets a non-null model, so taps
        // before that are dropped here instead of failing in the branches below.
        if (header.actionHelper == null) {
            return;
        }
        
        int id = v.getId();
        
        if(id == R.id.top_starlist){
            ProfileAuthHelper actionHelper = header.actionHelper;
            // The star entry needs a star chart on the profile; without one the tap does nothing.
            if (actionHelper.isReady() && actionHelper.profileInfo.getStarChart() != null) {
                android.arch.a.a.c.a(actionHelper.fragment.getContext(), "profile", "click_star_ranking", actionHelper.profileInfo.getUserId(), actionHelper.profileInfo.getStarChart().getRate());
                AppUtil.startAdsAppActivity(actionHelper.fragment.getActivity(), "sslocal://webview?url="+ "https://api.example/ugc/star/chart/" +"&source=user_profile&hide_bar=1&title=");
            }
            
        } else if (id == R.id.profile_send_message) {
            //发送私信
            ProfileAuthHelper actionHelper = header.actionHelper;
            // Taken from the header, which sets it from AccountSession.getInstance() in
            // bindHeader.
            AccountSession accountManager = header.accountManager;
            if (actionHelper.isReady()) {
                Map<String, String> params = new HashMap<String, String>();
                // A null session counts as logged out and leads to the login prompt instead of the
                // letter page.
                if (accountManager != null && accountManager.isLogin) {
                    // Only a user who already follows this profile reaches the private letter
                    // page; anyone else gets a toast asking them to follow first.
                    if (!actionHelper.profileInfo.getIsFollowing()) {
                        params.put("fans", "not_fans");
                        ToastUtils.showLongToast(actionHelper.fragment.getActivity(), R.string.follow_before_send_private_letter);
                    }else{
                        params.put("fans", "fans");
                        String url = "sslocal://private_letter" + "?from=profile_enter" + "&uid=" + actionHelper.profileInfo.getUserId();
                        AppUtil.startAdsAppActivity(actionHelper.fragment.getActivity(), url);
                    }
                }else{
                    params.put("islogin", "logout");
                    ServiceLocator.getService(LoginService.class).login((Context) actionHelper.fragment.getActivity(), android.arch.a.a.c.g("title_post", "social_other"));
                }
                
                // Exactly one key is in params on each path, fans or islogin, and it is copied
                // into the JSON object passed on below.
                try {
                    JSONObject logData = new JSONObject();
                    Set<String> keys = params.keySet();
                    for (String key : keys) {
                        String value = params.get(key);
                        logData.put(key, value);
                    }
                    android.arch.a.a.c.a(actionHelper.fragment.getActivity(), "profile", "private_letter", 0L, 0L, logData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.profile_get_v) {
            //点击判断是否超过数量
            ProfileAuthHelper actionHelper = header.actionHelper;
            if (actionHelper.isReady()) {
                // The monthly limit is checked only when hasUserAuth() is false; otherwise the tap
                // goes straight on to the apply page.
                if (!actionHelper.hasUserAuth()) {
                    int applyAddVCount = AppSettingsStore.getMonthlyAddVApplyCount();
                    // A stored count of 2 still continues, while 3 or more shows the dialog and
                    // stops.
                    if (applyAddVCount > 2) {
                        // Without a live activity there is nowhere to show the dialog, so the tap
                        // ends quietly.
                        if (actionHelper.fragment == null || actionHelper.fragment.getActivity() == null) {
                            return;
                        }
                        AlertDialog.Builder builder = AccountProviderHolder.getInstance().createDialogBuilder(actionHelper.fragment.getActivity());
                        builder.setMessage("本月提交认证过于频繁，请核实信息后下月重试");
                        builder.setPositiveButton("知道了", new CloseClickListener());
                        builder.create().show();
                        return;
                    }
                }
                // With no apply URL on the profile, the tap does nothing further.
                if (!TextUtils.isEmpty(actionHelper.profileInfo.getApplyAuthUrl())) {
                    android.arch.a.a.c.a(actionHelper.fragment.getActivity(), "profile", "enter_certify", actionHelper.profileInfo.getUserId(), 0L);
                    AppUtil.startAdsAppActivity(actionHelper.fragment.getActivity(), actionHelper.profileInfo.getApplyAuthUrl());
                }
            }
        } else if (id == R.id.attention_arrow_layout) {
            // 暂无处理
            
        } else if (id == R.id.user_setting_tv) {
            ProfileAuthHelper actionHelper = header.actionHelper;
            if (actionHelper.isReady()) {
                Intent intent1 = new Intent(actionHelper.fragment.getActivity(), AccountEditActivity.class);
                // Started from the fragment rather than the activity, so the result with request
                // code 119 comes back to the fragment's onActivityResult.
                actionHelper.fragment.startActivityForResult(intent1, 119);
            }
        } else if (id == R.id.profile_headprotrait) {
            ProfileAuthHelper actionHelper = header.actionHelper;
            if (actionHelper.isReady()) {
                //点击查看大头像
                android.arch.a.a.c.a(actionHelper.fragment.getActivity(), "profile", "show_avatar", actionHelper.profileInfo.getUserId(), 0L);
                // A null Image leaves the preview closed.
                Image image = android.arch.a.a.c.a(new ImageInfo(actionHelper.profileInfo.getBigAvatarUrl(), null));
                if (image != null) {
                    ThumbPreviewActivity.startActivity(actionHelper.fragment.getActivity(), image);
                }
            }
        } else if (id == R.id.user_unblocking_tv) {
            ProfileAuthHelper actionHelper = header.actionHelper;
            if (actionHelper.isReady()) {
                Context context = actionHelper.fragment.getActivity();
                long userId = actionHelper.profileInfo.getUserId();
                actionHelper.profileInfo.getIsBlocking();

                // 拉起登录页面
                if (AccountSession.getInstance() != null && !AccountSession.getInstance().isLogin) {
                    ServiceLocator.getService(LoginService.class).login(context);
                    return;
                }

                BaseUser ug = new BaseUser(userId);
            }
        } else if (id == R.id.follow_btn) {
            ProfileAuthHelper actionHelper = header.actionHelper;
            if (actionHelper.isReady()) {
                // Asks for the opposite of the state shown; ProfileHeader.onUserActionDone shows the answer.
                BaseUser user = new BaseUser(actionHelper.profileInfo.getUserId());
                user.setIsFollowing(actionHelper.profileInfo.getIsFollowing());
                SpipeUserMgr.getInstance(actionHelper.fragment.getActivity())
                        .sendUserAction(user, !actionHelper.profileInfo.getIsFollowing(), null);
            }
        } else if (id == R.id.attention_num || id == R.id.attention_num_nat
                || id == R.id.attention_num_tip) {

            ProfileAuthHelper actionHelper = header.actionHelper;
            if (actionHelper.isReady()) {
                // A JSONException while filling logData is printed and the tap is otherwise
                // ignored.
                JSONObject logData = new JSONObject();
                try {
                    if (actionHelper.profileInfo != null) {
                        logData.put("follows_num", actionHelper.profileInfo.getFollowersCount());
                        android.arch.a.a.c.a(actionHelper.fragment.getActivity(), "profile", "follows_enter", actionHelper.profileInfo.getUserId(), 0L, logData);
                    }
                    
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (id == R.id.fans_num || id == R.id.fans_num_nat
                || id == R.id.fans_num_tip) {
            ProfileAuthHelper actionHelper = header.actionHelper;
            if (actionHelper.isReady()) {
                // Built the same way as the attention branch above, with fans_num as the key and
                // fans_enter as the label.
                JSONObject logData = new JSONObject();
                try {
                    if (actionHelper.profileInfo != null) {
                        logData.put("fans_num", actionHelper.profileInfo.getFollowingsCount());
                        android.arch.a.a.c.a(actionHelper.fragment.getActivity(), "profile", "fans_enter", actionHelper.profileInfo.getUserId(), 0L, logData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    
    }

}
