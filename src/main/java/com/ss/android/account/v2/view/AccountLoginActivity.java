/*
 * Hosts the mobile login and register screens inside a sliding drawer. onCreate reads the flow
 * from intent extras and puts a MobileRegistFragment or a MobileLoginFragment into the content
 * container. It also wires the close button and the register/skip text. Message-bus subscribers,
 * registered in onCreate and unregistered in onDestroy, drive the rest: FlagEvent,
 * AuthExpiredEvent and ModifyProfileEvent close or finish the screen, AuthSuccessEvent may swap in
 * a register fragment, and ActiveEvent tracks input focus. Back and close share one priority: the
 * bind flow asks with the bind dialog, focused input asks with the register dialog, and otherwise
 * the drawer closes.
 */
package com.ss.android.account.v2.view;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.account.R;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.bus.event.ActiveEvent;
import com.ss.android.account.bus.event.AuthExpiredEvent;
import com.ss.android.account.bus.event.AuthSuccessEvent;
import com.ss.android.account.bus.event.BackStackPopEvent;
import com.ss.android.account.bus.event.FlagEvent;
import com.ss.android.account.bus.event.ModifyProfileEvent;
import com.ss.android.account.customview.dialog.AccountAlertDialog;
import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;
import com.ss.android.account.model.ChannelItem;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.newmedia.activity.SSActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginActivity extends SSActivity {
    /**
     * Falls back to LOGIN, its only value, when the intent lacks the extra.
     */
    private AccountAction accountAction;
    /**
     * Holds whichever confirmation dialog was shown last; onDestroy dismisses it if it is still
     * showing.
     */
    private AccountAlertDialog giveUpDialog;
    private View contentView; 
    private ChannelManager accountHelper;
    private ImageView closeButton;
    Handler handler;
    /**
     * Read once in onCreate and reported as 1 or 0 with the mobile_login_show event.
     */
    boolean loggedIn;
    
    /**
     * Mirrors the last ActiveEvent; while true, back and close ask with the register dialog
     * instead of closing.
     */
    boolean inputFocused;
    boolean finishOnResult;
    
    String source;
    String titleType;
    
    Fragment currentFragment;
    FragmentManager fragmentManager;
    /**
     * Keeps mobile_login_show from being logged once it is set; markFragmentShown lets other
     * classes set it.
     */
    boolean fragmentShown = false;
    
    int loginFlag;
    /**
     * 1 (the default) is the plain login flow; above 1 is the register/skip flow, where
     * registerText acts as a skip button.
     */
    int loginType;
    /**
     * Above 0 marks the bind flow, where leaving always goes through the bind dialog first.
     */
    int loginFromType;
    private boolean showRegister = false;
    /**
     * True only when mobile binding is disabled and the channel validity check passed. It decides
     * whether AuthSuccessEvent swaps fragments and whether AuthExpiredEvent keeps the screen open.
     */
    private boolean showSkip;
    private boolean weixinAvailable;
    boolean closing;
    SuperSlidingDrawer drawer;
    TextView registerText;
    public enum AccountAction {
        LOGIN;

    }
    
    /**
     * The dialog text is the "weixin" channel's cancel-bind tip, or empty when that channel is not
     * found. The positive button continues binding and the negative one gives up, each through its
     * own listener.
     */
    final void showCancelBindDialog() {
        android.arch.a.a.c.l(AccountLoginActivity.this);
        AccountAlertDialog.Builder dialogBuilder = new AccountAlertDialog.Builder(AccountLoginActivity.this);
        ChannelItem channel = accountHelper.findChannel("weixin");
        dialogBuilder.message = ((channel != null) ? channel.getmCancelBindTips() : "");
        this.giveUpDialog = dialogBuilder.setPositiveButton(getString(R.string.account_continue_bind), new ContinueDialogClickListener(this)).setNegativeButton(getString(R.string.account_give_up), new CancelDialogClickListener(this)).create();
        this.giveUpDialog.show();
        android.arch.a.a.c.a("auth_mobile_again_pop_show",
                           source,
                           new JSONObject());
    }
    
    /**
     * The same give-up pattern as the bind dialog, with a fixed register message and a log entry
     * before the dialog is shown.
     */
    final void showCancelRegisterDialog() {
        android.arch.a.a.c.a(AccountLoginActivity.this, "cancel_register_dialog_show", source);
        android.arch.a.a.c.l(AccountLoginActivity.this);
        AccountAlertDialog.Builder dialogBuilder = new AccountAlertDialog.Builder(AccountLoginActivity.this);
        String alertTitle = getString(R.string.account_confirm_give_up_register);
        dialogBuilder.message = alertTitle;
        this.giveUpDialog = dialogBuilder.setPositiveButton(getString(R.string.account_continue_register), new CancelRegisterContinueListener(this)).setNegativeButton(getString(R.string.account_give_up), new CancelRegisterConfirmListener(this)).create();
        this.giveUpDialog.show();
    }
    
    final void reportLoginClose() {
        // Logs only while the content container holds a MobileLoginFragment; closing from a
        // register fragment logs nothing.
        if (fragmentManager != null && fragmentManager.findFragmentById(R.id.content) instanceof MobileLoginFragment) {
            android.arch.a.a.c.a(AccountLoginActivity.this, "mobile_login_close", source);
        }
    }

    // Asks before leaving the bind or register flow, otherwise closes the drawer.
    static void handleCloseClick(AccountLoginActivity activity) {
        // The bind flow also logs the close as a click with button_name "cancel".
        if (activity.loginFromType > 0) {
            JSONObject params = new JSONObject();
            try {
                params.putOpt("button_name", "cancel");
            } catch (JSONException ignored) {
            }
            android.arch.a.a.c.a("auth_mobile_click", activity.source, params);
            activity.showCancelBindDialog();
        } else if (activity.inputFocused) {
            activity.showCancelRegisterDialog();
        } else {
            // closing is set before the animation starts, and DelayedCloseRunnable runs 300 ms
            // later. The close is reported only in the plain login flow (loginType 1), unlike
            // onBackPressed.
            activity.closing = true;
            activity.drawer.animateClose();
            if (activity.loginType == 1) {
                activity.reportLoginClose();
            }
            activity.handler.postDelayed(new DelayedCloseRunnable(activity), 300L);
        }
    }

    static boolean markFragmentShown(AccountLoginActivity activity) {
        activity.fragmentShown = true;
        return true;
    }
    
    /**
     * Switches to the register flow for a platform: loginType becomes 2 and loginFlag comes from
     * the channel. For example, flag 0 gives showSkip false, while flag 3 with mobile binding
     * disabled and the channel valid gives true.
     */
    public final void onPlatformChanged(String platform) {
        boolean skipDefault = false;
        if (accountHelper == null) {
            accountHelper = new ChannelManager();
        }
        loginFlag = accountHelper.getFlag(platform);
        loginType = 2;
        showSkip = loginFlag > 0 ? !ChannelManager.isMobileBindEnabled() && this.weixinAvailable : skipDefault;
    }
    
    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return (new ImmersedStatusBarHelper.ImmersedStatusBarConfig()).setColor(R.color.status_bar_color_white);
    }
    
    @Override
    public void onBackPressed() {
        // A popped fragment transaction consumes the back press and only announces the pop.
        if (this.fragmentManager.popBackStackImmediate()) {
            BusProvider.post(new BackStackPopEvent());
        } else if (this.loginFromType > 0) {
            this.showCancelBindDialog();
        } else if (this.inputFocused) {
            this.showCancelRegisterDialog();
        } else {
            // Unlike the close button, this neither sets closing nor schedules the delayed
            // runnable. It reports the close whatever loginType is, though reportLoginClose still
            // checks the fragment.
            this.drawer.animateClose();
            this.reportLoginClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int notLoggedIn = 0;
        mActivityAnimType = 1;
        super.onCreate(savedInstanceState);
        // Registered before any fragment is added so bus events reach the subscribers;
        // unregistered in onDestroy.
        BusProvider.register(this);
        this.accountAction = (AccountAction) this.getIntent().getSerializableExtra("extra_account_type");
        if (this.accountAction == null) {
            this.accountAction = AccountAction.LOGIN;
        }

        this.showRegister = this.getIntent().getBooleanExtra("extra_show_regist", false);
        this.loginFlag = this.getIntent().getIntExtra("extra_login_flag", 0);
        this.loginType = this.getIntent().getIntExtra("extra_login_type", 1);
        this.loginFromType = this.getIntent().getIntExtra("extra_login_from", 0);
        this.getIntent().getStringExtra("platform");
        this.titleType = this.getIntent().getStringExtra("extra_title_type");
        this.source = this.getIntent().getStringExtra("extra_source");
        this.getIntent().getBooleanExtra("extra_from_dialog", false);
        this.loggedIn = android.arch.a.a.c.j(this);
        this.handler = new Handler();
        this.accountHelper = new ChannelManager();
        this.weixinAvailable = this.accountHelper.refreshLoginValidity(this.getApplicationContext());
        this.setContentView(R.layout.account_login_activity);
        // -1 is LayoutParams.MATCH_PARENT, so the window fills the screen in both directions.
        this.getWindow().getAttributes().width = -1;
        this.getWindow().getAttributes().height = -1;
        this.drawer = (SuperSlidingDrawer) this.findViewById(R.id.drawer);
        this.closeButton = (ImageView) this.findViewById(R.id.img_close);
        this.registerText = (TextView) this.findViewById(R.id.text_regist);
        this.contentView = this.findViewById(R.id.content);
        String registerLabel = this.getString(R.string.regist);
        String loginLabel = this.getString(R.string.login_immediately);
        this.getString(R.string.skip);
        if (this.loginType > 1) {
            this.showSkip = !ChannelManager.isMobileBindEnabled() && this.weixinAvailable;
            this.registerText.setVisibility(View.GONE);
        } else {
            this.showSkip = false;
            // A register screen (showRegister true) offers the login label, and a login screen
            // offers the register label.
            this.registerText.setText(!this.showRegister ? registerLabel : loginLabel);
        }

        this.drawer.setExpandedOffset(0);
        this.drawer.setClosedOnTouchOutside(true);
        this.fragmentManager = this.getSupportFragmentManager();
        this.currentFragment = this.fragmentManager.findFragmentById(R.id.content);
        // A fragment restored into the container after recreation is reused as is; its arguments
        // are built only on first creation.
        if (this.currentFragment == null) {
            // loginType above 1 or showRegister gives MobileRegistFragment; only loginType 1
            // without showRegister gives MobileLoginFragment.
            if (this.loginType > 1) {
                this.currentFragment = new MobileRegistFragment();
            } else if (this.showRegister) {
                this.currentFragment = new MobileRegistFragment();
            } else {
                this.currentFragment = new MobileLoginFragment();
            }

            if (!this.fragmentShown) {
                android.arch.a.a.c.a(this, "mobile_login_show", this.source, this.loggedIn ? 1 : notLoggedIn);
            }

            this.fragmentShown = true;
            Bundle args = new Bundle();
            args.putString("extra_title_type", this.titleType);
            args.putString("extra_source", this.source);
            args.putInt("extra_login_flag", this.loginFlag);
            // Only the register/skip flow passes its type, origin and the "weixin" channel tip to
            // the fragment.
            if (this.loginType > 1) {
                args.putInt("extra_login_type", this.loginType);
                args.putInt("extra_login_from", this.loginFromType);
                if (this.accountHelper != null) {
                    args.putString("extra_login_title", this.accountHelper.getTips("weixin"));
                }
            }

            args.putBoolean("is_last_fragment", true);
            this.currentFragment.setArguments(args);
        }

        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // Runs on restore too, replacing the container with the same fragment. It is not added to
        // the back stack, so back presses cannot return past it.
        transaction.replace(R.id.content, this.currentFragment);
        transaction.commit();
        this.getWindow().getDecorView().postDelayed(new AccountLoginRunnable(this), 100L);
        this.drawer.setOnDrawerCloseListener(new DrawerClosedHandler(this));
        this.drawer.setOnDrawerScrollListener(new DrawerSlideHandler(this));
        // One touch listener instance is shared by the close button and registerText.
        ScrollInterceptTouchListener touchListener = new ScrollInterceptTouchListener(this);
        this.closeButton.setOnTouchListener(touchListener);
        this.closeButton.setOnClickListener(new CloseActivityClickListener(this));
        this.contentView.setOnTouchListener(new HideKeyboardTouchListener(this));
        this.registerText.setOnTouchListener(touchListener);
        // registerText skips in the register/skip flow and switches between login and register
        // otherwise.
        if (this.loginType > 1) {
            this.registerText.setOnClickListener(new SkipResultClickListener(this));
        } else {
            this.registerText.setOnClickListener(new SwitchFragmentClickListener(this));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared loginStarted flag on the prompt singleton when this screen goes away.
        WeixinLoginPrompt.getInstance().loginStarted = false;
        BusProvider.unregister(this);
        if (giveUpDialog != null && giveUpDialog.isShowing()) {
            giveUpDialog.dismiss();
        }
    }

    @Subscriber
    public void onFinishEvent(FlagEvent event) {
        // A valid event closes through the drawer animation. An invalid one finishes at once, with
        // the exit transition on API 21+.
        finishOnResult = event.changed;
        if (event.valid) {
            drawer.animateClose();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    @Subscriber
    public void onFinishEvent(AuthExpiredEvent event) {
        if (this.accountHelper == null) {
            this.accountHelper = new ChannelManager();
        }

        // BaseAuthPresenter posts this on a successful refresh. The screen stays open only when
        // showSkip is set and mobile binding is disabled, because AuthSuccessEvent then swaps in
        // the register fragment. Otherwise showSkip is cleared and the activity finishes.
        if (!this.showSkip || ChannelManager.isMobileBindEnabled()) {
            this.showSkip = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.finishAfterTransition();
            } else {
                this.finish();
            }
        }

    }

    @Subscriber
    public void onFinishEvent(AuthSuccessEvent event) {
        if (this.accountHelper == null) {
            this.accountHelper = new ChannelManager();
        }

        // Without showSkip this event changes nothing; with it, the screen becomes a bind-or-skip
        // step with source "weixin_login".
        if (this.showSkip) {
            if (this.fragmentManager == null) {
                this.fragmentManager = this.getSupportFragmentManager();
            }

            this.source = "weixin_login";
            this.getString(R.string.skip);
            this.currentFragment = new MobileRegistFragment();
            if (this.loginFlag > 0) {
                // A positive loginFlag hides the skip text entirely.
                this.registerText.setVisibility(View.GONE);
            }

            this.registerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.ssxinzi1));
            // Replaces the listeners set in onCreate, so close and skip now follow the skip-step
            // behavior.
            this.closeButton.setOnClickListener(new ClosePageClickListener(this));
            this.registerText.setOnClickListener(new SkipClickListener(this));
            Bundle args = new Bundle();
            args.putString("extra_title_type", this.titleType);
            args.putString("extra_source", "weixin_login");
            args.putInt("extra_login_type", this.loginType);
            args.putInt("extra_login_flag", this.loginFlag);
            args.putInt("extra_login_from", this.loginFromType);
            if (this.accountHelper != null) {
                args.putString("extra_login_title", this.accountHelper.getTips("weixin"));
            }

            this.currentFragment.setArguments(args);
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.replace(R.id.content, this.currentFragment);
            // commitNow swaps the fragment synchronously before the subscriber returns; no
            // back-stack entry is added.
            transaction.commitNow();
        }

    }

    @Subscriber
    public void onModifyProfileEvent(ModifyProfileEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.finishAfterTransition();
        } else {
            this.finish();
        }

    }

    @Subscriber
    public void onStartInputEvent(ActiveEvent event) {
        inputFocused = event.active;
    }
}
