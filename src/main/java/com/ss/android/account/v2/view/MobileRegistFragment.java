/*
 * Fragment for registering with a mobile number or, when loginType is above 1, binding one to the
 * current account. initData reads the arguments and builds the handler, session, CaptchaManager
 * and ChannelManager. It also fills mobileEditText, so findViews must already have run. initViews
 * picks the title and button text for the mode, and initActions attaches the field and button
 * listeners. MobileLoginPresenter, made in createPresenter, drives the screen back through the
 * RegistView callbacks (countdown, errors, captcha, success toast). updateConfirmButton keeps the
 * button background in step with the input, and handleMsg retries focusing a field through the
 * WeakHandler.
 */
package com.ss.android.account.v2.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.sdk.account.model.ResultModel;
import com.ss.android.account.AccountSession;
import com.ss.android.account.R;
import com.ss.android.account.bus.event.ActiveEvent;
import com.ss.android.account.customview.dialog.CaptchaManager;
import com.ss.android.account.customview.dialog.DialogHelper;
import com.ss.android.account.model.ChannelItem;
import com.ss.android.account.mvp.AccountDialog;
import com.ss.android.account.mvp.BaseMvpFragment;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.utils.ViewAnimators;
import com.ss.android.account.v2.login.MobileLoginPresenter;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.dialog.ProgressDialogFactory;
import com.ss.android.messagebus.BusProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号注册 Fragment
 */
public final class MobileRegistFragment extends BaseMvpFragment implements WeakHandler.IHandler,RegistView {
    /**
     * Value of the "extra_source" argument, passed along with each event this fragment reports.
     */
    String source;
    /**
     * From "extra_login_type", default 1. Any value above 1 switches the screen to binding:
     * different title, button text and toasts, a hidden privacy row, and bind result reports.
     */
    int loginType;
    /**
     * Static, so all instances share it. findViews resets it to false each time a view is built.
     */
    static boolean inBindFlow = false;
    /**
     * Values of focusTarget, telling handleMsg which field to focus.
     */
    private final int FOCUS_MOBILE  =   0;
    private final int FOCUS_AUTH_CODE   =   1;
    /**
     * Used as the message what code of the focus retry loop in handleMsg, not as a delay.
     */
    private final int UI_REGEDIT_TIMEOUT = 1000;

    EditText mobileEditText;
    EditText authCodeEditText;
    View mobileNumLayout;
    TextView mobileErrorText;
    TextView authCodeErrorText;
    private Button confirmButton;
    ImageView agreedImage;
    TextView haveReadText;
    TextView andText;
    /**
     * Starts false, so the first updateConfirmButton call with invalid input swaps in the disabled
     * background. It records only which background is set, not View.setEnabled.
     */
    private boolean buttonDisabled;
    private String loginTitle;
    private TextView titleText;
    private ImageView bindImage;
    private TextView sendCodeText;
    private TextView userProtocolText;
    private TextView privatePolicyText;
    /**
     * From "extra_login_from". Values 256 to 260 make initViews and showSuccessToast use text from
     * the "weixin" channel.
     */
    private int loginFrom;
    private String phoneNumber;
    private AccountSession accountManager;
    private CaptchaManager dialogHelper;
    private View contentView;
    private ProgressDialog progressDialog;
    /**
     * Created in initData with this fragment as its handler, so its messages arrive in handleMsg.
     */
    WeakHandler handler;
    private ChannelManager accountUtils;
    /**
     * One listener instance is shared by both input fields in initActions.
     */
    private View.OnTouchListener touchListener = new EditFocusTouchListener(this);
    private RelativeLayout privacyLayout;
    /**
     * Field that handleMsg focuses; starts on the mobile field.
     */
    int focusTarget = FOCUS_MOBILE;
    @Override
    protected final int getLayoutId() {
        return R.layout.account_regist_fragment;
    }

    @Override
    @NonNull
    protected final AccountDialog createPresenter(Context context) {
        return new MobileLoginPresenter(context);
    }

    /**
     * Counter 0 re-enables the send text and shows the resend label. Any other value disables it
     * and shows the count, so counter 30 shows resend_info_time formatted with 30.
     */
    @Override
    public final void updateCountdown(int counter){
        if (counter == 0) {
            if (!sendCodeText.isEnabled())
                sendCodeText.setEnabled(true);
            sendCodeText.setText(getString(R.string.resend_info));
        } else {
            // Only the tick with value 59 moves focus to the code field, so focus shifts once per
            // countdown rather than on every tick.
            if (counter == 59 && authCodeEditText != null) {
                authCodeEditText.setFocusable(true);
                authCodeEditText.setFocusableInTouchMode(true);
                authCodeEditText.requestFocus();
            }
            if (sendCodeText.isEnabled())
                sendCodeText.setEnabled(false);
            sendCodeText.setText(getString(R.string.resend_info_time,counter));
        }
    }
    @Override
    protected final void findViews(View view) {
        mobileNumLayout = view.findViewById(R.id.mobile_num_layout);
        titleText = (TextView)view.findViewById(R.id.tv_title);
        sendCodeText = (TextView)view.findViewById(R.id.tv_send_auth_code);
        mobileEditText = (EditText)view.findViewById(R.id.edt_mobile_num);
        authCodeEditText = (EditText)view.findViewById(R.id.edt_auth_code);
        mobileErrorText = (TextView)view.findViewById(R.id.tv_mobile_num_error);
        authCodeErrorText = (TextView)view.findViewById(R.id.tv_auth_code_error);
        userProtocolText = (TextView)view.findViewById(R.id.user_protocol_text);
        privatePolicyText = (TextView)view.findViewById(R.id.private_policy_text);
        confirmButton = (Button)view.findViewById(R.id.btn_confirm);
        agreedImage = (ImageView)view.findViewById(R.id.agreed);
        haveReadText = (TextView)view.findViewById(R.id.have_read);
        andText = (TextView)view.findViewById(R.id.and);
        // Content root of the host window, kept for the check in handleMsg; getActivity must be
        // non-null here.
        contentView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        confirmButton.setText(getString(R.string.regist));
        bindImage = (ImageView)view.findViewById(R.id.mobile_bind_image);
        //重设绑定状态
        inBindFlow = false;
        privacyLayout = (RelativeLayout)view.findViewById(R.id.privacy_layout);
    }

    /**
     * Posts an ActiveEvent that is true when either field has any text, even when neither is
     * valid. It then swaps the button background only when the combined check on both values
     * changes; buttonDisabled stops repeated setBackgroundResource calls.
     */
    final void updateConfirmButton(CharSequence mobile, CharSequence msgCode) {
        boolean hasInput = !TextUtils.isEmpty(mobile) || !TextUtils.isEmpty(msgCode);
        BusProvider.post(new ActiveEvent(hasInput));
        if (android.arch.a.a.c.a(mobile) && android.arch.a.a.c.c(msgCode)) {
            if (buttonDisabled) {
                buttonDisabled = false;
                confirmButton.setBackgroundResource(R.drawable.account_btn_red_selector);
            }
        } else if (!buttonDisabled) {
            buttonDisabled = true;
            confirmButton.setBackgroundResource(R.drawable.account_btn_disable_bg);
        }
    }

    @Override
    public final void showToast(String message) {
        com.bytedance.common.utility.UIUtils.displayToastWithIcon(getActivity(), R.drawable.close_popup_textpage, message);
    }

    @Override
    public final void showErrorDialog(String message,Object account) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            String errorMsg = "";
            if(account instanceof ResultModel){
                errorMsg = ((ResultModel)account).message;
            }
            String mobileNum = mobileEditText.getText().toString().trim();
            DialogHelper.showGiveUpDialog(activity, message, errorMsg, new ActivityFinishListener(activity));
        }
    }
    /**
     * Delegates to the CaptchaManager made in initData, so calling it before initData throws.
     */
    @Override
    public final void showCaptcha(String gateWayValue, String title, int type, CaptchaManager.CaptchaResultListener listener) {
        dialogHelper.showCaptcha(gateWayValue, title, type, listener);
    }


    @Override
    public final void reportBindResult(boolean isSucFlag,int errorCode) {
        if(loginType > 1){
            int bindResult = 0;
            if(isSucFlag){
                bindResult = 1;
            }
            JSONObject params = new JSONObject();
            try {
                params.put("is_bind", bindResult);
                params.put("user_id", accountManager.userId);
                params.put("error_code", errorCode);
            } catch (JSONException e) {
            }
            android.arch.a.a.c.a("auth_mobile_bind", source, params);
        }
    }

    /**
     * Reads the arguments and sets up helpers; the mode fields set here are read later by
     * initViews, showSuccessToast and reportBindResult.
     */
    @Override
    protected final void initData() {
        handler = new WeakHandler(this);
        accountManager = AccountSession.getInstance();
        // The arguments bundle is required; with none, the next line throws.
        Bundle bundle = getArguments();
        source = bundle.getString("extra_source");
        int flag = bundle.getInt("extra_login_flag", 0);
        // The default of 1 keeps the screen in register mode when no type is given.
        loginType = bundle.getInt("extra_login_type", 1);
        // Copied onto the presenter; the cast holds because createPresenter always returns a
        // MobileLoginPresenter.
        loginFrom = bundle.getInt("extra_login_from", 0);
        ((MobileLoginPresenter) presenter).loginFrom = loginFrom;
        loginTitle = bundle.getString("extra_login_title");
        phoneNumber = bundle.getString("extra_phone_number");
        dialogHelper = new CaptchaManager(getActivity());
        mobileEditText.setText(phoneNumber);
        accountUtils = new ChannelManager();
    }

    /**
     * Register mode only sets the "regist" title. Bind mode picks a title in priority order: the
     * channel bind title for loginFrom 256, 257, 258 or 260; the channel logout-bind title for
     * 259; a non-empty extra title; then a string chosen by loginType 2 or 4, or 3.
     */
    @Override
    protected final void initViews(View view) {
        if (loginType > 1) {
            this.titleText.setTextSize(18.0F);
            this.titleText.setTextColor(this.getContext().getResources().getColor(R.color.ssxinzi1));
            if (loginFrom == 258 || loginFrom == 256 || loginFrom == 257 || loginFrom == 260) {
                ChannelItem item = accountUtils.findChannel("weixin");
                // If the "weixin" channel is missing, the title becomes empty rather than keeping
                // the layout text.
                this.titleText.setText(item != null?item.getmBindMobileTitle():"");
            } else if (loginFrom == 259) {
                ChannelItem item = accountUtils.findChannel("weixin");
                this.titleText.setText(item != null?item.getmLogoutBindMobileTitle():"");
            } else if (!TextUtils.isEmpty(loginTitle)) {
                this.titleText.setText(loginTitle);
            } else if (loginType == 2 || loginType == 4) {
                this.titleText.setText(getString(R.string.bind_login_title));
            } else if (loginType == 3) {
                this.titleText.setText(getString(R.string.bind_logout_title));
            }
            this.bindImage.setVisibility(View.VISIBLE);
            this.privacyLayout.setVisibility(View.GONE);
            com.bytedance.common.utility.UIUtils.updateLayoutMargin(this.titleText, -3, (int) com.bytedance.common.utility.UIUtils.dip2Px(this.getContext(), 10.0F), -3, -3);
            this.confirmButton.setText(this.getString(R.string.bind_imm));
            JSONObject params = new JSONObject();
            try {
                params.putOpt("scene_id", "1001");
            } catch (JSONException e) {
                ;
            }

            android.arch.a.a.c.a("auth_mobile_show", source, params);
        } else {
            this.titleText.setText(this.getString(R.string.regist));
        }
        // Brings the button background in line with any number prefilled in initData.
        updateConfirmButton(mobileEditText.getText(), authCodeEditText.getText());
    }

    /**
     * mobileNum must be non-null because its length is read to put the cursor at the end. The
     * button is enabled when the check passes but never disabled here.
     */
    @Override
    public final void setMobileNum(String mobileNum) {
        mobileEditText.setText(mobileNum);
        mobileEditText.setSelection(mobileNum.length());
        // The cast picks the CharSequence overload of this call.
        if (android.arch.a.a.c.b((CharSequence) mobileNum)) {
            confirmButton.setEnabled(true);
        }
    }

    /**
     * Each listener is given this fragment, so its callbacks can reach the fragment's fields and
     * methods.
     */
    @Override
    protected final void initActions() {
        mobileEditText.setOnTouchListener(touchListener);
        authCodeEditText.setOnTouchListener(touchListener);
        sendCodeText.setOnClickListener(new SendAuthCodeClickListener(this));
        mobileEditText.addTextChangedListener(new PasswordTextWatcher(this));
        authCodeEditText.addTextChangedListener(new MobileTextWatcher(this));
        userProtocolText.setOnClickListener(new UserAgreementClickListener(this));
        privatePolicyText.setOnClickListener(new PrivacyPolicyClickListener(this));
        agreedImage.setOnClickListener(new ProtocolToggleClickListener(this));
        confirmButton.setOnClickListener(new LoginConfirmClickListener(this));
    }

    /**
     * Forwards the message only when the host is a live AccountLoginActivity; any other host
     * ignores it.
     */
    @Override
    public final void onAuthStart(String message) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof AccountLoginActivity) {
            ((AccountLoginActivity) activity).onPlatformChanged(message);
        }
    }

    /**
     * The dialog is created once and reused, with its dismiss listener attached only at creation.
     * onDestroyView clears it, so the next view builds a new one for the current activity.
     */
    @Override
    public final void showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.createProgressDialog(getActivity());
            progressDialog.setOnDismissListener(new DialogDismissListener(this));
        }
        progressDialog.show();
    }

    /**
     * Red input background, a visible message and a shake animation together mark the code field
     * as wrong.
     */
    @Override
    public final void showAuthCodeError(String message) {
        authCodeEditText.setBackgroundResource(R.drawable.account_round_input_error_bg);
        authCodeErrorText.setText(message);
        authCodeErrorText.setVisibility(View.VISIBLE);
        ViewAnimators.shake(authCodeErrorText).start();
    }

    /**
     * Does nothing when the dialog was never created or is not showing.
     */
    @Override
    public final void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hands the source to the presenter's logEvent.
     */
    final void sendAuthCode(String source) {
        ((MobileLoginPresenter) presenter).logEvent(source);
    }

    /**
     * Puts the error background on the surrounding layout, unlike showAuthCodeError, which sets it
     * on the field itself.
     */
    @Override
    public final void showMobileError() {
        mobileNumLayout.setBackgroundResource(R.drawable.account_round_input_error_bg);
        mobileErrorText.setVisibility(View.VISIBLE);
        ViewAnimators.shake(mobileErrorText).start();
    }

    @Override
    public final String getMobileNumber() {
        // Returns null before findViews has run; otherwise returns the trimmed text.
        return (mobileEditText == null)?null:mobileEditText.getText().toString().trim();
    }

    @Override
    public final void dismissDialog() {
        dialogHelper.dismissCaptcha();
    }

    /**
     * Ignored once the activity is gone or finishing, which also ends the retry loop.
     */
    @Override
    public final void handleMsg(Message message) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            int i = message.what;
            switch (i) {
                case UI_REGEDIT_TIMEOUT: {
                    // If the check on contentView passes, both fields become focusable and
                    // focusTarget gets focus. Otherwise the message reposts itself 50 ms later, so
                    // it polls every 50 ms until the check passes.
                    if (android.arch.a.a.c.a(contentView)) {
                        mobileEditText.setFocusableInTouchMode(true);
                        authCodeEditText.setFocusableInTouchMode(true);
                        if (focusTarget == FOCUS_MOBILE)
                            mobileEditText.requestFocus();
                        else if (focusTarget == FOCUS_AUTH_CODE)
                            authCodeEditText.requestFocus();
                        // Drops any copies of the message still queued, so only one focus request
                        // happens.
                        handler.removeMessages(UI_REGEDIT_TIMEOUT);
                    } else
                        handler.sendEmptyMessageDelayed(UI_REGEDIT_TIMEOUT, 50L);
                }
            }
        }
    }

    /**
     * Bind mode with loginFrom 259 shows the channel's logout-bind text (empty if no "weixin"
     * channel); other bind cases show the generic bind success text; register mode shows the
     * register success text.
     */
    @Override
    public final void showSuccessToast() {
        if (loginType > 1) {
            if (loginFrom == 259) {
                ChannelItem item = accountUtils.findChannel("weixin");
                ToastUtils.showToast(getContext(), item != null?item.getmLogoutBindMobileSuccText():"");
            } else {
                ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.account_bind_success));
            }
        } else {
            ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.account_register_success));
        }
    }

    /**
     * Dismisses the dialog before dropping the reference, so it does not stay on screen after the
     * view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        hideLoading();
        progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The page name passed depends on the mode: the bind page when loginType is above 1, else
        // the register page.
        android.arch.a.a.c.d("mobile", loginType > 1 ? "enter_bind_mobile_page" : "enter_register_page");
    }

}
