/*
 * Drives the mobile-number and SMS-code login screen as the view side of the MobileLoginPresenter
 * built in createPresenter. findViews binds the widgets, initData and initViews fill them from the
 * arguments and build the third-party icon row, and initActions wires the small package-private
 * listener classes, which reach back into the fields here. The presenter reports back through
 * callbacks such as updateCountdown, showAuthCodeError and showLoading. A WeakHandler message with
 * what 1000 is re-posted every 50 ms to restore input focus after a touch.
 */
package com.ss.android.account.v2.view;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.R;
import com.ss.android.account.bus.event.ActiveEvent;
import com.ss.android.account.customview.dialog.CaptchaManager;
import com.ss.android.account.mvp.AccountDialog;
import com.ss.android.account.mvp.BaseMvpFragment;
import com.ss.android.account.utils.PlatformClickListener;
import com.ss.android.account.utils.PlatformSelectListener;
import com.ss.android.account.utils.ViewAnimators;
import com.ss.android.account.v2.login.MobileLoginPresenter;
import com.ss.android.common.ui.view.AlphaImageView;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.theme.CallbackKeys;

import im.quar.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public final class MobileLoginFragment extends BaseMvpFragment implements WeakHandler.IHandler, RegistView {
  private TextView titleView;
  View mobileNumLayout;
  ImageView arrowView;
  TextView mobileNumError;
  TextView authCodeError;
  Button confirmButton;
  View firstIcon;
  private TextView resendView;
  EditText mobileNumEdit;
  EditText authCodeEdit;
  // 三方登录部分的视图
  List<ImageView> iconViews = new ArrayList<>();
  /**
   * Icons revealed by the arrow. ArrowClickListener makes them visible, and ArrowLayoutListener
   * slides them and fades them in.
   */
  List<ImageView> extraIconViews = new ArrayList<>();

  private String phoneNumber;
  private ProgressDialog loadingDialog;
  private CaptchaManager dialogHelper;
  private TextView userProtocolView;
  private TextView privacyPolicyView;
  /**
   * Tracks which background the confirm button shows, so updateConfirmButton swaps it only on a
   * change. Because it starts false, the first failing check sets the disabled look.
   */
  private boolean confirmDisabled;
  /**
   * Read from extra_login_flag. Any value above 0 hides the third-party row in initViews.
   */
  private int loginFlag;

  WeakHandler handler;
  /**
   * 0 means the number field and 1 the code field. LoginTouchListener sets it, and handleMsg reads
   * it to pick which field gets focus.
   */
  int focusIndex = 0;

  private View contentView;
  /**
   * Set by ArrowLayoutListener and null until the arrow is tapped.
   */
  AnimatorSet iconAnimatorSet;
  private RelativeLayout thirdPartyLayout;


  @Override
  protected final int getLayoutId() {
    return R.layout.account_mobile_login_fragment;
  }

  @NonNull
  @Override
  protected final AccountDialog createPresenter(Context context) {
    return new MobileLoginPresenter(context);
  }

  @Override
  public final void updateCountdown(int time) {

    // 0 means the countdown has ended, so the resend link is re-enabled with its plain label.
    if(time == 0) {

      if(!resendView.isEnabled())
        resendView.setEnabled(true);

      resendView.setText(getString(R.string.resend_info));
    }
    else {

      // focus the auth code input once the code has just been sent
      if(time == 59 && authCodeEdit != null) {
        authCodeEdit.setFocusable(true);
        authCodeEdit.setFocusableInTouchMode(true);
        authCodeEdit.requestFocus();
      }

      // The enabled checks avoid redundant calls. During a countdown the link stays disabled and
      // shows the seconds; for example, time 30 formats resend_info_time with 30.
      if(resendView.isEnabled())
        resendView.setEnabled(false);

      resendView.setText(getString(R.string.resend_info_time, time));
    }
  }

  @Override
  protected final void findViews(View rootView) {
    this.mobileNumLayout = rootView.findViewById(R.id.mobile_num_layout);
    this.titleView = (TextView)rootView.findViewById(R.id.tv_title);
    this.resendView = (TextView)rootView.findViewById(R.id.tv_send_auth_code);
    this.mobileNumEdit = (EditText)rootView.findViewById(R.id.edt_mobile_num);
    this.authCodeEdit = (EditText)rootView.findViewById(R.id.edt_auth_code);
    this.mobileNumError = (TextView)rootView.findViewById(R.id.tv_mobile_num_error);
    this.authCodeError = (TextView)rootView.findViewById(R.id.tv_auth_code_error);
    this.confirmButton = (Button)rootView.findViewById(R.id.btn_confirm);
    this.userProtocolView = (TextView)rootView.findViewById(R.id.user_protocol_text);
    this.privacyPolicyView = (TextView)rootView.findViewById(R.id.private_policy_text);
    // The activity's content view, later passed to the focus check in handleMsg.
    this.contentView = this.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
  }

  final void updateConfirmButton(CharSequence phoneNumber, CharSequence code) {
    // True when either field has text, so a number with an empty code still counts. It is posted
    // on the bus on every call, whether or not the input is valid.
    boolean hasInput = !TextUtils.isEmpty(phoneNumber) || !TextUtils.isEmpty(code);

    BusProvider.post(new ActiveEvent(hasInput));

    // If either check fails, the button gets the disabled background. Only the background changes
    // here, not the button's enabled state.
    if(!android.arch.a.a.c.a(phoneNumber) || !android.arch.a.a.c.c(code)) {
      if(!confirmDisabled) {
        confirmDisabled = true;
        confirmButton.setBackgroundResource(R.drawable.account_btn_disable_bg);
      }

      return;
    }

    // Both checks passed, so the red selector is restored, once per change.
    if(confirmDisabled) {
      confirmDisabled = false;
      confirmButton.setBackgroundResource(R.drawable.account_btn_red_selector);
    }
  }

  @Override
  public final void showToast(String hint) {
    com.bytedance.common.utility.e.b(getActivity(), R.drawable.close_popup_textpage, hint);
  }

  @Override
  public final void showErrorDialog(String errorMsg, Object response) {
    // The response object is ignored, and the error is shown as a toast.
    showToast(errorMsg);
  }

  @Override
  public final void showCaptcha(String title, String content, int type, CaptchaManager.CaptchaResultListener listener) {
    dialogHelper.showCaptcha(title, content, type, listener);

  }

  @Override
  public final void reportBindResult(boolean isLogin, int loginType) {

  }

  @Override
  protected final void initData() {
    // Created here so handleMsg can receive the delayed focus messages posted by
    // LoginTouchListener.
    this.handler = new WeakHandler(this);
    this.getArguments().getString("extra_source");
    this.phoneNumber = this.getArguments().getString("extra_phone_number");
    this.dialogHelper = new CaptchaManager(this.getActivity());
    // Needs mobileNumEdit, so findViews must already have run. A number passed in the arguments
    // prefills the field.
    this.mobileNumEdit.setText(phoneNumber);
    loginFlag = getArguments().getInt("extra_login_flag", 0);
  }

  @Override
  protected final void initViews(View rootView) {
    this.thirdPartyLayout = (RelativeLayout)rootView.findViewById(R.id.third_party_login_layout);

    Activity activity = this.getActivity();
    RelativeLayout container = this.thirdPartyLayout;
    List<ImageView> iconViews = this.iconViews;
    // The presenter must implement PlatformSelectListener, or this cast fails.
    PlatformSelectListener selectListener = (PlatformSelectListener)this.presenter;

    LinearLayout iconContainer = new LinearLayout(activity);
    iconContainer.setGravity(Gravity.CENTER);
    iconContainer.setOrientation(LinearLayout.HORIZONTAL);

    Resources resources = activity.getResources();
    int iconSize = resources.getDimensionPixelSize(R.dimen.account_third_party_login_icon_size);
    int sideMargin = resources.getDimensionPixelOffset(R.dimen.account_third_party_icon_margin);
    // The size is scaled by AutoUtils and used as both the width and the height of each icon.
    int newIconSize = AutoUtils.scaleValue(iconSize);
    AutoUtils.scaleValue(sideMargin);

    View.OnClickListener clickListener = new PlatformClickListener(selectListener);
    // The WeChat icon is added when this list is empty or contains "weixin". It shares one
    // PlatformClickListener that forwards the choice to the presenter.
    List<String> platforms = android.arch.a.a.c.h();
    List<ImageView> addedIcons = new ArrayList<>();
    ImageView view;

    // wx登录
    if (platforms.isEmpty() || platforms.contains("weixin")) {
      view = new AlphaImageView(activity);
      view.setId(R.id.img_weixin);
      view.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_share_wechat, null));
      view.setOnClickListener(clickListener);
      LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(newIconSize, newIconSize);
      iconContainer.addView(view, param);
      iconViews.add(view);
      addedIcons.add(view);
    }

    // The row sits in a horizontal scroll view centred in thirdPartyLayout, so a row wider than
    // the space can scroll.
    HorizontalScrollView scrollView = new HorizontalScrollView(activity);
    scrollView.addView(iconContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    container.addView(scrollView, layoutParams);
    scrollView.setId(R.id.icon_container);
    // The first entry in iconViews is the view that ArrowClickListener and ArrowLayoutListener
    // measure.
    this.firstIcon = iconViews.get(0);
    // The title text comes from the presenter's accountInfo, keyed by the extra_title_type
    // argument.
    titleView.setText(((MobileLoginPresenter) this.presenter).accountInfo.getDialogTitle(this.getArguments().getString("extra_title_type")));


    // May be null if the layout has no arrow; initActions checks for that before wiring it.
    this.arrowView = (ImageView)this.thirdPartyLayout.findViewById(R.id.img_arrow);
    // Sets the button's starting look for the number prefilled in initData.
    this.updateConfirmButton(this.mobileNumEdit.getText(), this.authCodeEdit.getText());

    if(this.loginFlag > 0)
      this.thirdPartyLayout.setVisibility(View.GONE);
  }

  @Override
  public final void setMobileNum(String mobileNumber) {
    this.mobileNumEdit.setText(mobileNumber);
    // Moves the cursor to the end of the text; mobileNumber must be non-null.
    this.mobileNumEdit.setSelection(mobileNumber.length());

    // Only enables the button. A failing check leaves its enabled state as it was.
    if(android.arch.a.a.c.b((CharSequence) mobileNumber))
      this.confirmButton.setEnabled(true);
  }

  @Override
  protected final void initActions() {
    // One LoginTouchListener serves both fields and tells them apart by view id.
    this.mobileNumEdit.setOnTouchListener(this.touchListener);
    this.authCodeEdit.setOnTouchListener(this.touchListener);
    this.resendView.setOnClickListener(new SendCodeClickListener(this));
    this.mobileNumEdit.addTextChangedListener(new PhoneTextWatcher(this));
    this.authCodeEdit.addTextChangedListener(new AuthCodeTextWatcher(this));
    this.confirmButton.setOnClickListener(new ConfirmClickListener(this));

    if(this.arrowView != null)
      this.arrowView.setOnClickListener(new ArrowClickListener(this));

    this.userProtocolView.setOnClickListener(new LoginUserAgreementClickListener(this));
    this.privacyPolicyView.setOnClickListener(new LoginPrivacyPolicyClickListener(this));

  }

  @Override
  public final void onAuthStart(String tipMessage) {

    Activity activity = getActivity();
    // Callbacks can arrive after the fragment has left its activity, so a missing or finishing
    // activity is ignored.
    if(activity == null || activity.isFinishing())
      return;

    // Only an AccountLoginActivity host is told; any other host gets nothing.
    if(activity instanceof AccountLoginActivity)
      ((AccountLoginActivity)activity).onPlatformChanged(tipMessage);
  }

  @Override
  public final void showLoading() {
    // The dialog is built once and reused, so its dismiss listener is attached only once.
    if(this.loadingDialog == null) {
      this.loadingDialog = CallbackKeys.createProgressDialog(this.getActivity());
      this.loadingDialog.setOnDismissListener(new LoginDismissListener(this));
    }
    this.loadingDialog.show();
  }

  @Override
  public final void showAuthCodeError(String errorMsg) {
    // These changes stay until AuthCodeTextWatcher sees the next edit and restores the normal
    // background.
    authCodeEdit.setBackgroundResource(R.drawable.account_round_input_error_bg);
    authCodeError.setText(errorMsg);
    authCodeError.setVisibility(View.VISIBLE);


    ViewAnimators.shake(authCodeError).start();
  }

  @Override
  public final void hideLoading() {
    // Does nothing when no dialog exists or it is already hidden, so onDestroyView can call it at
    // any point.
    if(this.loadingDialog != null) {
      if(this.loadingDialog.isShowing())
        this.loadingDialog.dismiss();
    }
  }

  final void logEvent(String event) {
    ((MobileLoginPresenter)this.presenter).logEvent(event);
  }

  @Override
  public final void showMobileError() {
    // PhoneTextWatcher undoes this on the next edit and also restores the right padding.
    mobileNumLayout.setBackgroundResource(R.drawable.account_round_input_error_bg);
    mobileNumError.setVisibility(View.VISIBLE);


    ViewAnimators.shake(mobileNumError).start();
  }

  @Override
  public final String getMobileNumber() {
    // Returns null before findViews binds the field; otherwise it returns the text without
    // surrounding spaces.
    return this.mobileNumEdit == null?null:this.mobileNumEdit.getText().toString().trim();
  }

  @Override
  public final void dismissDialog() {
    this.dialogHelper.dismissCaptcha();
  }

  @Override
  public final void handleMsg(Message msg) {

    Activity activity = this.getActivity();
    // Delayed messages can outlive the activity, so they are dropped once it is gone or finishing.
    if(activity == null || activity.isFinishing())
      return;

    switch (msg.what)
    {
      case 1000:

        // When c.a(contentView) holds, touch focus is re-enabled and the field recorded in
        // focusIndex gets focus. Otherwise the check repeats after 50 ms, and this continues until
        // it holds or the activity goes away.
        if(android.arch.a.a.c.a(contentView))
        {
          mobileNumEdit.setFocusableInTouchMode(true);
          authCodeEdit.setFocusableInTouchMode(true);

          if(focusIndex == 0)
            mobileNumEdit.requestFocus();
          else if(focusIndex == 1)
            authCodeEdit.requestFocus();

          // Clears any other pending 1000 messages, for example from several quick touches.
          handler.removeMessages(1000);
        }
        else
          handler.sendEmptyMessageDelayed(1000, 50L);

        break;
    }
  }

  @Override
  public final void showSuccessToast() {
    ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.account_login_success));
  }

  @Override
  public final void onDestroyView() {
    // The dialog is dismissed and dropped, so a later showLoading builds a fresh one.
    hideLoading();
    this.loadingDialog = null;
    super.onDestroyView();

    // Stops the arrow animation so it does not keep running on views being torn down.
    if(iconAnimatorSet != null && iconAnimatorSet.isRunning())
      iconAnimatorSet.cancel();
  }

  /**
   * Field initializers run before any lifecycle method, so this listener exists by the time
   * initActions uses it.
   */
  private View.OnTouchListener touchListener = new LoginTouchListener(this);

  @Override
  public final void onResume() {
    super.onResume();
    android.arch.a.a.c.d("mobile", "enter_login_authcode_page");
  }

}
