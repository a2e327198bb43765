/*
 * Drives an account-editing screen: it loads the signed-in session, classifies the account,
 * fetches pending audit data and pushes field values to the attached view. Both audit results and
 * save results pass through mergeUserAudit into userAudit. updateUserInfo then copies the
 * currently effective values into the shared session, and fillUserInfo decides per field whether
 * the view shows the session value or a value still under audit. submitUserInfo and
 * submitExtraInfo share the saveRequested flag, so only one save of either kind is in flight at a
 * time. onCreate must run before any submit because it sets userInfo, and onDestroy cancels the
 * audit request so its callback stops touching the view.
 */
package com.ss.android.article.base.feature.user.account.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.ToastUtils;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountSettings;
import com.ss.android.account.http.AccountApiFactory;
import com.ss.android.account.http.IAccountApi;
import com.ss.android.account.model.AccountExtraEditResponse;
import com.ss.android.account.model.AccountResponseModel;
import com.ss.android.account.model.UserAuditModel;
import com.ss.android.account.model.UserModel;
import com.ss.android.article.base.feature.user.account.view.AccountEditView;
import com.ss.android.article.base.feature.user.location.model.LocationResult;
import com.ss.android.mine.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public final class AccountEditPresenter extends MvpPresenter<AccountEditView> {

    /**
     * Shared session set in onCreate; while it is null, both submit methods do nothing.
     */
    public AccountSession userInfo;
    /**
     * Taken from the view in onCreate, and only if a view is attached at that moment.
     */
    public AccountSettings accountSettings;
    /**
     * 头像地址
     */
    public String avatarPath;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 个人简介
     */
    public String description;

    /**
     * Pending location edit; submitExtraInfo sends its province, and its area under the key city,
     * each only if non-empty.
     */
    public LocationResult location;

    /**
     * Pending birthday and gender strings, sent by submitExtraInfo only when non-empty; clearEdits
     * does not reset them.
     */
    public String birthday;
    public String gender;


    /**
     * 账号类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface USER_TYPE {
    }


    /**
     * 0：媒体账号，1：认证账号，2：普通账号
     */
    public int accountType = 2;
    /**
     * 是否已经发起userAudit的请求
     */
    boolean auditRequested = false;

    /**
     * 是否已经发起保存请求
     */
    boolean saveRequested = false;

    /**
     * 用户审核信息
     */
    UserAuditModel userAudit;

    /**
     * 请求接口
     */
    private Callback<AccountResponseModel<UserAuditModel>> saveCallback = new Callback<AccountResponseModel<UserAuditModel>>() {
        @Override
        public void onResponse(Call<AccountResponseModel<UserAuditModel>> call, SsResponse<AccountResponseModel<UserAuditModel>> response) {
            // Reset first, so a new save can be submitted whatever the outcome.
            saveRequested = false;
            // Success path: merge the returned audit data, copy the effective values into the
            // session with a toast, refresh the view, then clearEdits, which also ends loading;
            // any other body only ends loading.
            if (response.body() != null && response.body().isSuccess()) {
                mergeUserAudit(response.body().getData());
                updateUserInfo(true);
                fillUserInfo();
                clearEdits();
            } else if (isViewAttached()) {
                mvpView.setLoading(false);
            }
        }

        @Override
        public void onFailure(Call<AccountResponseModel<UserAuditModel>> call, Throwable throwable) {
            // A failed save keeps the pending edit fields, so a retry sends the same values again.
            saveRequested = false;
            if (isViewAttached()) {
                mvpView.setLoading(false);
            }
        }
    };

    /**
     * 请求接口：审核信息
     */
    private Call<AccountResponseModel<UserAuditModel>> auditCall;

    /**
     * 请求接口
     */
    private Callback<AccountResponseModel<UserAuditModel>> auditCallback = new Callback<AccountResponseModel<UserAuditModel>>() {


        @Override
        public void onResponse(Call<AccountResponseModel<UserAuditModel>> call, SsResponse<AccountResponseModel<UserAuditModel>> response) {
            // onDestroy cancels auditCall, so a late response must not reach the presenter state
            // or the view after that.
            if (auditCall != null && auditCall.isCanceled()) {
                return;
            }

            if (response.body() != null && response.body().isSuccess()) {
                mergeUserAudit(response.body().getData());
                // With false, the values are applied to the session in memory without saving it or
                // showing a toast.
                updateUserInfo(false);
            }
            // Runs even for an unsuccessful body, so the view is still filled from the session.
            fillUserInfo();
        }

        @Override
        public void onFailure(Call<AccountResponseModel<UserAuditModel>> call, Throwable throwable) {
            if (auditCall != null && auditCall.isCanceled()) {
                return;
            }
            // A failed fetch leaves userAudit as it was and still fills the view.
            fillUserInfo();
        }
    };

    private Callback<AccountExtraEditResponse> extraCallback = new Callback<AccountExtraEditResponse>() {
        @Override
        public void onResponse(Call<AccountExtraEditResponse> call, SsResponse<AccountExtraEditResponse> response) {
            // Both outcomes only release the save flag and end loading; nothing from the body is
            // applied.
            saveRequested = false;
            if (isViewAttached()) {
                mvpView.setLoading(false);
            }
        }

        @Override
        public void onFailure(Call<AccountExtraEditResponse> call, Throwable throwable) {
            saveRequested = false;
            if (isViewAttached()) {
                mvpView.setLoading(false);
            }
        }
    };

    public AccountEditPresenter(Context context) {
        super(context);
    }

    /**
     * Does nothing when the presenter has no context; openUrl follows the same rule.
     */
    public void showToast(int type, String message) {
        Context context = this.context;
        if (context != null)
            ToastUtils.showTextToast(context, type, message);
    }


    @Override
    public void onCreate(Bundle savedInstanceState,Bundle persistentState) {
        super.onCreate(savedInstanceState,persistentState);

        userInfo = AccountSession.getInstance();
        if (isViewAttached()) {
            accountSettings = mvpView.getAccountInfo();
            mvpView.setLoading(false);
        }
        if (userInfo != null) {
            // The order matters: a media id wins over verification. For example, mediaId 5 with
            // verified gives 0, mediaId 0 with verified gives 1, and neither gives 2.
            if (userInfo.mediaId > 0L) {
                accountType = 0;
            } else if (userInfo.userVerified) {
                accountType = 1;
            } else {
                accountType = 2;
            }

            if (isViewAttached())
                mvpView.showMessage(accountType);
        }
        // The audit fetch is made at most once per presenter, only for a logged-in session with a
        // positive user id, and only when no view is attached or the view reports changes.
        if (userInfo != null && userInfo.isLogin && userInfo.userId > 0L) {
            if (!auditRequested) {
                if (mvpView == null || mvpView.hasChanges()) {
                    auditRequested = true;
                    // Kept so that onDestroy can cancel it and the callback can detect the
                    // cancellation.
                    auditCall = AccountApiFactory.
                            create("https://ib.snssdk.com", IAccountApi.class).getUserAuditInfo();
                    auditCall.enqueue(android.arch.a.a.c.b(auditCallback));
                }
            }
        }
    }

    public void openUrl(String url, String tip) {
        Context context = this.context;
        if (context != null) {
            android.arch.a.a.c.c(context, url, tip);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling makes auditCallback return early instead of updating a view that is going
        // away.
        if (auditCall != null && !auditCall.isCanceled()) {
            auditCall.cancel();
        }
    }


    /**
     * 提交基本信息
     */
    public void submitUserInfo() {
        // Same guards as the audit fetch, plus saveRequested, so a second submit is ignored while
        // a save is in flight.
        if (userInfo != null && userInfo.isLogin && userInfo.userId > 0L) {
            if (!saveRequested) {
                if (mvpView == null || mvpView.hasChanges()) {
                    saveRequested = true;
                    // Sends the current avatarPath, userName and description; any of them that are
                    // null are passed as null.
                    AccountApiFactory.
                            create("https://ib.snssdk.com", IAccountApi.class).
                            saveUserInfo(avatarPath, userName, description)
                            .enqueue(android.arch.a.a.c.b(saveCallback));
                }
            }
        }
    }

    public void submitExtraInfo() {
        if (userInfo != null && userInfo.isLogin && userInfo.userId > 0L) {
            // Shares saveRequested with submitUserInfo, so neither save can start while the other
            // is pending.
            if (!saveRequested) {
                if (mvpView == null || mvpView.hasChanges()) {
                    saveRequested = true;
                    IAccountApi api = AccountApiFactory.
                            create("https://ib.snssdk.com", IAccountApi.class);
                    // Only non-empty values go into the map, so an untouched field is left out of
                    // the request rather than sent blank.
                    Map<String, String> params = new HashMap<>();
                    if (!StringUtils.isEmpty(birthday))
                        params.put("birthday", birthday);
                    if (null != location) {
                        if (!StringUtils.isEmpty(location.province)) params.put("province", location.province);
                        if (!StringUtils.isEmpty(location.area)) params.put("city", location.area);
                    }
                    if (!StringUtils.isEmpty(gender)) params.put("gender", gender);
                    api.saveExtraUserInfo(params).enqueue(new ExtraEditCallback(this));
                }
            }
        }
    }


    /**
     * 根据账号类型与审核状态展示用户信息
     */
    void fillUserInfo() {
        // Works from a snapshot of the session. With no session, model stays null, and only values
        // from pending audit data can reach the view.
        UserAuditModel audit = userAudit;
        UserModel model;
        if (userInfo != null) {
            model = new UserModel();
            model.setAvatarUrl(userInfo.avatarUrl);
            model.setUserName(userInfo.userName);
            model.setDescription(userInfo.description);
            model.setArea(userInfo.location);
            model.setBirthday(userInfo.birthday);
            // Gender is an int on the session and becomes its decimal string; for example, 2
            // becomes "2".
            model.setGender(String.valueOf(userInfo.gender));
            // Cleared here and set back to true only when a value under audit is shown below, so
            // the flag reflects the latest fill.
            userInfo.isAuditing = false;
        } else {
            model = null;
        }
        // Media accounts (type 0) may have their avatar, name and description under audit.
        if (accountType == 0) {
            if (audit != null && audit.getPgcAuditModel() != null) {
                // While auditing, each of the three fields shows the submitted value with the
                // first flag true, and falls back to the session value with that flag false when
                // the submitted one is empty.
                if (audit.getPgcAuditModel().isAuditing()) {
                    // 审核中：优先展示提交审核的信息
                    if (isViewAttached() && audit.getPgcAuditModel().getAuditModel() != null) {
                        if (!TextUtils.isEmpty(audit.getPgcAuditModel().getAuditModel().getAvatarUrl())) {
                            mvpView.updateAvatar(true, Uri.parse(audit.getPgcAuditModel().getAuditModel().getAvatarUrl()),
                                    false);
                        } else if (model != null && !TextUtils.isEmpty(model.getAvatarUrl())) {
                            mvpView.updateAvatar(false, Uri.parse(model.getAvatarUrl()), false);
                        }
                        if (!TextUtils.isEmpty(audit.getPgcAuditModel().getAuditModel().getUserName())) {
                            mvpView.updateUsername(true, audit.getPgcAuditModel().getAuditModel().getUserName(), false);
                        } else if (model != null && !TextUtils.isEmpty(model.getUserName())) {
                            mvpView.updateUsername(false, model.getUserName(), false);
                        }
                        if (!TextUtils.isEmpty(audit.getPgcAuditModel().getAuditModel().getDescription())) {
                            mvpView.updateDesc(true, audit.getPgcAuditModel().getAuditModel().getDescription(), false);
                        } else if (model != null && !TextUtils.isEmpty(model.getDescription())) {
                            mvpView.updateDesc(false, model.getDescription(), false);
                        }
                        if (userInfo != null) {
                            userInfo.isAuditing = true;
                        }
                    }
                } else if (audit.getPgcAuditModel().getAuditExpireTime() > 0L) {
                    if (model != null && isViewAttached()) {
                        mvpView.updateAvatar(false, Uri.parse(model.getAvatarUrl()), false);
                        mvpView.updateUsername(false, model.getUserName(), false);
                        mvpView.updateDesc(false, model.getDescription(), false);
                    }
                } else if (model != null && isViewAttached()) {
                    mvpView.updateAvatar(false, Uri.parse(model.getAvatarUrl()), true);
                    mvpView.updateUsername(false, model.getUserName(), true);
                    mvpView.updateDesc(false, model.getDescription(), true);
                }
            } else if (model != null && isViewAttached()) {
                mvpView.updateAvatar(false, Uri.parse(model.getAvatarUrl()), true);
                mvpView.updateUsername(false, model.getUserName(), true);
                mvpView.updateDesc(false, model.getDescription(), true);
            }
        } else if (accountType == 1) {
            if (audit != null && audit.getVerifiedAuditModel() != null) {
                if (isViewAttached()) {
                    // A pending name is shown with the first flag true and marks the session as
                    // auditing; an empty one falls back to the session name with the last flag
                    // true.
                    if (audit.getVerifiedAuditModel().getAuditModel() != null
                            && !TextUtils.isEmpty(audit.getVerifiedAuditModel().getAuditModel().getUserName())) {
                        mvpView.updateUsername(true, audit.getVerifiedAuditModel().getAuditModel().getUserName(), false);
                        if (userInfo != null) {
                            userInfo.isAuditing = true;
                        }
                    } else if (model != null && !TextUtils.isEmpty(model.getUserName())) {
                        mvpView.updateUsername(false, model.getUserName(), true);
                    }
                }
            } else if (model != null && isViewAttached()) {
                mvpView.updateUsername(false, model.getUserName(), true);
            }
            if (model != null && isViewAttached()) {
                mvpView.updateAvatar(false, Uri.parse(model.getAvatarUrl()), true);
                mvpView.updateDesc(false, model.getDescription(), true);
            }
        } else if (model != null && isViewAttached()) {
            mvpView.updateAvatar(false, Uri.parse(model.getAvatarUrl()), true);
            mvpView.updateUsername(false, model.getUserName(), true);
            mvpView.updateDesc(false, model.getDescription(), true);
        }
        // Gender, birthday and location have no audit branch, so they come from the session for
        // every account type.
        if (model != null && isViewAttached()) {
            mvpView.setGenderText(model.getGender());
            mvpView.setBirthdayText(model.getBirthday());
            mvpView.setLocationText(model.getArea());
        }
    }

    void mergeUserAudit(UserAuditModel audit) {
        // A null audit leaves the existing state untouched.
        if (audit != null) {
            // The first result is adopted as it is; later ones are merged into it field by field,
            // so newer non-null values win.
            if (userAudit == null) {
                userAudit = audit;
            } else {
                userAudit.setPgcAuditModel(mergeAuditModel(userAudit.getPgcAuditModel(), audit.getPgcAuditModel()));
                userAudit.setVerifiedAuditModel(mergeAuditModel(userAudit.getVerifiedAuditModel(),
                        audit.getVerifiedAuditModel()));
                userAudit.setCurrentModel(mergeUserModel(userAudit.getCurrentModel(), audit.getCurrentModel()));
            }
        }
    }

    /**
     * 将当前生效的信息同步到账号，showToast为true时保存并提示修改成功
     */
    void updateUserInfo(boolean showToast) {
        // The default 1 is kept when the current gender string is "1"; "2" maps to 2, and any
        // other non-null string maps to 0.
        int genderValue = 1;
        if (userAudit != null && userAudit.getCurrentModel() != null) {
            UserModel currentModel = userAudit.getCurrentModel();
            if (userInfo != null) {
                // 最后一项发生变化的信息类型，0表示未变化
                int changeType;
                // A null value from the server never overwrites the session, while a differing
                // non-null value does.
                if (currentModel.getAvatarUrl() != null
                        && (userInfo.avatarUrl == null || !currentModel.getAvatarUrl().equals(userInfo.avatarUrl))) {
                    userInfo.avatarUrl = currentModel.getAvatarUrl();
                    changeType = 1;
                } else {
                    changeType = 0;
                }
                if (currentModel.getUserName() != null
                        && (userInfo.userName == null || !currentModel.getUserName().equals(userInfo.userName))) {
                    userInfo.userName = currentModel.getUserName();
                    // The screen name follows the user name.
                    userInfo.screenName = currentModel.getUserName();
                    changeType = 2;
                }
                if (currentModel.getDescription() != null
                        && (userInfo.description == null || !currentModel.getDescription().equals(userInfo.description))) {
                    userInfo.description = currentModel.getDescription();
                    changeType = 3;
                }
                if (currentModel.getGender() != null) {
                    if (!"1".equals(currentModel.getGender())) {
                        if ("2".equals(currentModel.getGender())) {
                            genderValue = 2;
                        } else {
                            genderValue = 0;
                        }
                    }
                    // A non-null gender string whose mapped number differs from the session's
                    // counts as a change.
                    if (userInfo.gender != genderValue) {
                        AccountSession session = userInfo;
                        if (genderValue >= 0 && genderValue <= 2) {
                            session.gender = genderValue;
                        }
                        changeType = 4;
                    }
                }
                if (currentModel.getBirthday() != null
                        && (userInfo.birthday == null || !currentModel.getBirthday().equals(userInfo.birthday))) {
                    userInfo.birthday = currentModel.getBirthday();
                    changeType = 5;
                }
                if (currentModel.getArea() != null
                        && (userInfo.location == null || !currentModel.getArea().equals(userInfo.location))) {
                    userInfo.location = currentModel.getArea();
                    changeType = 6;
                }
                // Only the save path persists the session; an audit fetch (showToast false)
                // changes it in memory only.
                if (changeType > 0 && showToast) {
                    userInfo.saveSession(context);
                    switch (changeType) {
                        case 1:
                            ToastUtils.showToastWithIconRes(context, R.drawable.doneicon_popup_textpage,
                                    R.string.account_upload_avatar_success);
                            break;
                        case 2:
                            ToastUtils.showToastWithIconRes(context, R.drawable.doneicon_popup_textpage,
                                    R.string.account_update_user_name_success);
                            break;
                        case 3:
                            ToastUtils.showToastWithIconRes(context, R.drawable.doneicon_popup_textpage,
                                    R.string.account_update_desc_success);
                            break;
                        case 4:
                            ToastUtils.showToastWithIconRes(context, R.drawable.doneicon_popup_textpage,
                                    R.string.account_update_user_gender_success);
                            break;
                        case 5:
                            ToastUtils.showToastWithIconRes(context, R.drawable.doneicon_popup_textpage,
                                    R.string.account_update_user_birthday_success);
                            break;
                        case 6:
                            ToastUtils.showToastWithIconRes(context, R.drawable.doneicon_popup_textpage,
                                    R.string.account_update_user_location_success);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Resets only the three basic edit fields and ends loading; birthday, gender and location keep
     * their values.
     */
    void clearEdits() {
        avatarPath = null;
        description = null;
        userName = null;
        if (isViewAttached()) {
            mvpView.setLoading(false);
        }
    }

    /**
     * 优先展示未审核通过而返回的信息
     */
    private static UserModel mergeUserModel(UserModel from, UserModel to) {
        // When both models exist, from is mutated and returned. With from null, the to object
        // itself is returned, and with to null, from is returned unchanged.
        if (to != null) {

            if (from != null) {
                // Only the avatar, name and description are merged; the other fields of from are
                // kept.
                from.setAvatarUrl(chooseValue(from.getAvatarUrl(), to.getAvatarUrl()));
                from.setUserName(chooseValue(from.getUserName(), to.getUserName()));
                from.setDescription(chooseValue(from.getDescription(), to.getDescription()));
            } else {
                from = to;
            }
            return from;
        }
        return from;
    }

    /**
     * Returns to whenever it is non-null, else from. For example, ("a", null) gives "a", ("a",
     * "b") gives "b", and (null, "b") gives "b".
     */
    private static String chooseValue(String from, String to) {
        if (from != null) {
            if (to == null || to.equals(from)) {
                return from;
            } else {
                return to;
            }
        }

        return to;
    }

    /**
     * Merges a newer audit model into the held one in place; when one side is null, the other
     * side's object is returned as it is.
     */
    private static UserAuditModel.AuditModel mergeAuditModel(UserAuditModel.AuditModel from, UserAuditModel.AuditModel to) {
        if (to != null) {
            if (from != null) {
                long time1 = from.getAuditExpireTime();
                long time2 = to.getAuditExpireTime();
                // A zero or negative new expire time keeps the old one; for example, old 300 with
                // new 0 gives 300, and old 300 with new 500 gives 500.
                from.setAuditExpireTime(time2 > 0 ? time2 : time1);
                from.setAuditModel(mergeUserModel(from.getAuditModel(), to.getAuditModel()));
                from.isAuditing();
                // The audit status always comes from the newer result.
                from.setAuditing(to.isAuditing());
                return from;
            } else {
                from = to;
            }
            return from;
        }
        return from;
    }
}
