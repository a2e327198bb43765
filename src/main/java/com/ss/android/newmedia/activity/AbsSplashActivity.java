/*
 * Runs the launch screen and decides when to leave it. On each resume it handles a one-time
 * READ_PHONE_STATE check. It then calls proceedToMain, which shows the welcome dialog, starts the
 * subclass splash through startSplash, or opens getNextIntent via jumpToMain. Whether the network
 * is allowed is saved through BaseAppData and read back in onCreate, so the welcome dialog keeps
 * appearing until the user confirms it once. The dialog buttons go to a WelcomeCallback:
 * MainJumpCallback for widget launches and SplashFlowCallback otherwise. Closing the dialog while
 * the network is still disallowed finishes the activity. Delayed or external requests to leave
 * post handler message 100, and jumpToMain acts on it at most once per instance.
 */
package com.ss.android.newmedia.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ttstat.AppStartStats;
import com.ss.android.common.ad.IsSplash;
import com.ss.android.common.app.permission.PermissionsManager;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.monitor.LaunchMonitor;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.ConfirmWelcomeType;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.app.DialogListener;
import com.ss.android.newmedia.app.DismissListener;
import com.ss.android.theme.ThemeConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply startSplash and getNextIntent, and may override isAdReady, onSplashStart and
 * onDialogVisibilityChanged to hook into the flow.
 */
@IsSplash
/**
 * Splash activity that shows the welcome dialog and then opens the main screen.
 */
public abstract class AbsSplashActivity extends SSActivity implements WeakHandler.IHandler {

    /**
     * Static, so one reference is shared by every instance; MainJumpCallback reads it when the
     * user confirms.
     */
    static WeakReference<android.arch.lifecycle.a> lifecycleRef;
    /**
     * Static and shared by all instances. FULL_SCREEN_WELCOME builds the custom full-screen
     * dialog, NO_WELCOME lets proceedToMain allow the network with no dialog, and any other value
     * gets the themed alert dialog.
     */
    private static ConfirmWelcomeType welcomeType = ConfirmWelcomeType.FULL_SCREEN_WELCOME;
    public RelativeLayout rootLayout;
    private DialogListener dialogListener;
    /**
     * If true, the activity is alive. Otherwise, the activity is destroyed.
     * Set to false in onDestroy, set to true in onCreate.
     */
    private volatile boolean alive = true;
    /**
     * Cleared only at the end of a proceedToMain call that reaches that point without main
     * launched. The widget branch returns before that point, so the first-entry block can run
     * again on the next call.
     */
    private boolean firstEntry = true;
    /**
     * Set once by jumpToMain and reset only in onCreate, which makes later jumpToMain calls on the
     * same instance do nothing.
     */
    private boolean mainLaunched = false;
    public boolean backEnabled = true;
    /**
     * Mirrors the saved network flag: loaded in onCreate and turned on only through
     * setNetworkAllowed. While it is false, proceedToMain shows the welcome dialog, and closing
     * the dialog finishes the activity.
     */
    protected boolean networkAllowed = false;
    /**
     * Returned by enableMobClick; turned on in proceedToMain's first entry once the network is
     * allowed or the welcome is skipped.
     */
    private boolean mobClickAllowed = false;
    /**
     * Guards runSplashOnce so onSplashStart fires at most once per instance.
     */
    private boolean splashStarted = false;
    /**
     * Checked before starting the splash here and in SplashFlowCallback; onCreate resets it to
     * true.
     */
    boolean needsWelcome = true;
    /**
     * Saved checkbox state, loaded in onCreate and applied to the dialog's hidden checkbox.
     */
    private boolean selectCheckBox = false;
    /**
     * Delivers messages to handleMsg. What 100 means leave for the main screen; jumpToMain and
     * onDestroy remove queued 100s so a queued jump does not repeat.
     */
    public final Handler handler = new WeakHandler(this);
    /**
     * Last welcome dialog shown. It is checked so a second dialog is not stacked over one that is
     * showing, and it is dismissed in onDestroy.
     */
    private Dialog dialog = null;
    /**
     * Makes onResume's permission block run only on the first resume of an instance; later resumes
     * go straight to proceedToMain.
     */
    private boolean permissionRequested = false;
    /**
     * Snapshot of MediaAppData's inited flag, taken at the start of onResume; proceedToMain
     * reports the resume to MediaAppData only while it is false.
     */
    private boolean inited = false;
    /**
     * true if the activity should go to main when resuming.
     */
    public boolean pendingGoToMain = false;

    /**
     * Affects every later instance because the field is static; proceedToMain and
     * showWelcomeDialog read it when they run.
     */
    public static void setWelcomeType(ConfirmWelcomeType type) {
        welcomeType = type;
    }

    /**
     * Builds one of two dialogs from welcomeType, wires their buttons to callback and keeps the
     * result in the dialog field. Both dialogs are non-cancelable, so the back key cannot close
     * them. If anything throws while building or showing, callback.onConfirm runs directly and the
     * flow continues as if the user had confirmed.
     */
    @SuppressLint("InflateParams")
    private void showWelcomeDialog(final WelcomeCallback callback) {
        try {
            boolean full = welcomeType == ConfirmWelcomeType.FULL_SCREEN_WELCOME;
            Dialog d;
            if (!full) {
                AlertDialog.Builder builder = ThemeConfig.getThemedAlertDialogBuilder(this);
                View v = LayoutInflater.from(this).inflate(R.layout.alert_notify_switch_dlg, null);
                CheckBox remind = (CheckBox) v.findViewById(R.id.remind);
                // The checkbox stays hidden, but its listener still saves changes. Setting the
                // stored value after attaching the listener writes the same value back.
                remind.setVisibility(View.GONE);
                remind.setOnCheckedChangeListener(new DialogCheckListener(this));
                remind.setChecked(selectCheckBox);
                builder.setView(v);
                builder.setTitle(R.string.ss_hint_welcome);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.ss_confirm, new ConfirmClickListener(callback));
                // No callback runs for quit. If the alert closes, WelcomeDialogListener finishes
                // the activity because the network is still disallowed.
                builder.setNegativeButton(R.string.ss_label_quit, null);
                d = builder.create();
            } else {
                d = new Dialog(this);
                d.setCancelable(false);
                // Window features must be requested before setContentView, which the next call
                // makes.
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                d.setContentView(R.layout.welcome_dlg);
                // A transparent background and match-parent size let welcome_dlg cover the whole
                // screen.
                d.getWindow().setBackgroundDrawableResource(R.drawable.transparent);
                d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                View mCancelBtn = d.findViewById(R.id.cancel_btn);
                View mConfirmBtn = d.findViewById(R.id.ok_btn);
                CheckBox remind = (CheckBox) d.findViewById(R.id.remind);
                remind.setVisibility(View.GONE);
                remind.setOnCheckedChangeListener(new FullScreenCheckListener(this));
                remind.setChecked(selectCheckBox);

                // Both buttons dismiss the dialog before invoking the callback.
                mCancelBtn.setOnClickListener(new DismissCancelListener(d, callback));
                mConfirmBtn.setOnClickListener(new DismissConfirmListener(d, callback));

            }
            // The same wrapper is installed for show and dismiss, so onDialogVisibilityChanged
            // hears both events.
            dialogListener = new WelcomeDialogListener(this);
            DismissListener dismissListener = new DismissListener(dialogListener);
            d.setOnDismissListener(dismissListener);
            d.setOnShowListener(dismissListener);
            d.show();

            // Stored only after show succeeds; on failure the previous value stays.
            dialog = d;
        } catch (Exception e) {
            callback.onConfirm();
        }
    }

    /**
     * Maps each recognised permission to a fixed key and value and ignores any other; duplicates
     * overwrite the same key. Example: READ_PHONE_STATE and ACCESS_COARSE_LOCATION give
     * phone_permission=phone and location_permission=location, and an empty array gives an empty
     * bundle. The bundle is logged when Logger.debug() is true and passed with the event name to
     * android.arch.lifecycle.b.a.
     */
    private static void reportPermissions(String event, String[] perms) {
        Bundle b = new Bundle();
        for (String perm : perms) {
            switch (perm) {
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    b.putString("location_permission", "location");
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    b.putString("phone_permission", "phone");
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    b.putString("storage_permission", "storage");
                    break;
            }
        }
        if (com.bytedance.common.utility.Logger.debug()) {
            com.bytedance.common.utility.Logger.d("AbsSplashActivity", event + ", params: " + b);
        }
        android.arch.lifecycle.b.a(event, b);
    }

    /**
     * Whether we should request permissions now.
     */
    private boolean shouldRequestPermission() {
        // The stored time defaults to 0, and onResume writes the current time on every resume that
        // is not finishing. So this is true only before any resume has stored a time.
        long lastRequest = getSharedPreferences("tt_lite_main_app_settings", MODE_PRIVATE).getLong("last_splash_permission_request_time", 0);
        return lastRequest == 0;
    }

    /**
     * Continues the splash flow once permissions are handled.
     */
    void proceedToMain() {
        // The first-entry block runs on the first call. It also runs on later calls if an earlier
        // one launched main or took the widget return.
        if (firstEntry) {
            // NO_WELCOME allows the network here with no dialog; the flag is saved, so later
            // launches read it as true.
            if (networkAllowed || welcomeType == ConfirmWelcomeType.NO_WELCOME) {
                if (welcomeType == ConfirmWelcomeType.NO_WELCOME) {
                    setNetworkAllowed();
                }

                mobClickAllowed = true;
                if (needsWelcome) {
                    runSplashOnce();
                }
            }
            // With the network allowed, this starts the subclass splash through onWelcomeAccepted
            // unless isAdReady reports it should go straight to main. runSplashOnce does nothing
            // if onSplashStart already fired above.
            if (!this.mainLaunched) {
                if (networkAllowed && needsWelcome) {
                    runSplashOnce();
                    if (!this.isAdReady()) {
                        onWelcomeAccepted();
                    }
                }
            }

            // With the default isAdReady returning false this never jumps; subclasses returning
            // true leave at once.
            if (isAdReady()) {
                jumpToMain();
            }
        }

        // Reports the resume only while the snapshot taken in onResume says MediaAppData was not
        // yet inited.
        if (!inited) {
            MediaAppData.inst().onActivityResumed(this);
        }
        //network not allow case
        Intent intent = this.getIntent();
        // Launches from the widget provider use MainJumpCallback, which finishes after confirming.
        // They return early so firstEntry is not cleared.
        if (!networkAllowed) {
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null && extras.getBoolean("from_widget_provider")) {
                    String action = intent.getStringExtra("action");
                    extras = intent.getExtras();
                    if (dialog == null || !dialog.isShowing()) {
                        showWelcomeDialog(new MainJumpCallback(this));
                        return;
                    }
                }
            }

            if (dialog == null || !dialog.isShowing()) {
                // Other launches use SplashFlowCallback, which on confirm allows the network and
                // starts the splash in place.
                showWelcomeDialog(new SplashFlowCallback(this));
            }
        }

        // Cleared only here and only when main has not been launched, so a first pass that already
        // jumped leaves it true.
        if (firstEntry && !mainLaunched) {
            firstEntry = false;
            if (networkAllowed && needsWelcome) {
                // send notify track
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    // Launches from a notification record two events before possibly leaving.
                    if (extras != null && extras.getBoolean("from_notification")) {
                        android.arch.a.a.c.c(this, "more_tab", "notify_click");
                        android.arch.a.a.c.c(this, "apn", "recall");
                    }
                }
                if (isAdReady()) {
                    jumpToMain();
                }
            }
        }
    }

    /**
     * Called when the welcome is accepted; starts the splash.
     */
    public void onWelcomeAccepted() {
        // Reached from proceedToMain's first entry and from SplashFlowCallback after the user
        // confirms.
        startSplash();
    }

    /* package */ final void setNetworkAllowed() {
        // Saving the flag makes onCreate on later launches read it back as true, so the welcome
        // dialog is not shown again.
        networkAllowed = true;
        BaseAppData.setAllowNetwork(getApplicationContext(), networkAllowed);
    }

    /**
     * Called when the welcome dialog is shown or dismissed.
     */
    public void onDialogVisibilityChanged(DialogInterface di, boolean isShowing) { }

    /**
     * Called once when the splash starts.
     */
    public void onSplashStart() { }

    /**
     * Implemented by subclasses to begin the splash content; invoked through onWelcomeAccepted.
     */
    public abstract void startSplash();

    /**
     * Get the intent that is started when leaving the splash.
     */
    public abstract Intent getNextIntent();

    /**
     * @return true to go to the main screen without starting the splash.
     */
    public boolean isAdReady() {
        // Default false, so proceedToMain starts the splash instead of jumping to main.
        return false;
    }

    public void initViews() {
        // Left null when splash_activity has no root_layout view.
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
    }

    @Override
    protected boolean enableInitHook() {
        return false;
    }

    @Override
    public void handleMsg(Message msg) {
        // Messages arriving after onDestroy are ignored; 100 is the only code handled, and it
        // leads to jumpToMain.
        if (alive) {
            switch (msg.what) {
                case 100:
                    jumpToMain();

                    break;
            }
        }
    }

    @Override
    public boolean enableMobClick() {
        // Stays false until proceedToMain's first entry runs with the network allowed.
        return mobClickAllowed;
    }

    public final boolean isNetworkAllowed() {
        return networkAllowed;
    }

    /**
     * Removes any queued message 100, then starts getNextIntent and finishes, but only on the
     * first call while alive. mainLaunched is set even when the activity is no longer alive, so
     * any later call does nothing. If startActivity throws, it retries once with the intent's
     * flags cleared; a second failure is printed and the activity still finishes.
     */
    public final void jumpToMain() {
        LaunchMonitor.mark();
        handler.removeMessages(100);

        if (!mainLaunched) {
            mainLaunched = true;
            if (alive) {
                Intent next = getNextIntent();
                try {
                    // Turns off fullscreen and no-limits layout on this window before the next
                    // screen starts.
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
                    startActivity(next);

                } catch (Throwable e) {
                    try {
                        next.setFlags(0);
                        startActivity(next);
                    } catch (Throwable tr) {
                        tr.printStackTrace();
                    }
                }
                // The guard avoids calling finish again on an activity that is already finishing.
                if (!isFinishing()) {
                    finish();
                }
            }
        }

        LaunchMonitor.mark();
    }

    /**
     * onSplashStart runs before the flag is set, so if it throws, the flag stays false and a later
     * call retries.
     */
    protected final void runSplashOnce() {
        if (!splashStarted) {
            onSplashStart();
            splashStarted = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("AbsSplashActivity", "onActivityResult request Code = " + requestCode);
        // Request code 101 queues message 100 instead of jumping directly. The jump then runs from
        // the handler and is skipped if the activity has been destroyed by then.
        if (requestCode == 101) {
            handler.sendEmptyMessage(100);
        }
    }

    /**
     * Back is ignored on the splash screen.
     */
    @Override
    public void onBackPressed() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LaunchMonitor.mark();
        mActivityAnimType = 1;
        super.onCreate(savedInstanceState);
        // Saved values are read before the layout is set; networkAllowed then decides in
        // proceedToMain whether the welcome dialog appears.
        networkAllowed = BaseAppData.getAllowNetwork(getApplicationContext());
        needsWelcome = true;
        selectCheckBox = BaseAppData.getSelectCheckBox(getApplicationContext());
        setContentView(R.layout.splash_activity);
        // Resets the per-instance flow flags for a fresh start.
        alive = true;
        firstEntry = true;
        mainLaunched = false;
        initViews();
        // Restores a jump that was pending when the previous instance saved its state; onResume
        // then posts it.
        if (savedInstanceState != null) {
            pendingGoToMain = savedInstanceState.getBoolean("key_pending_go_to_main");
        }
        LaunchMonitor.mark();
    }

    @Override
    public void onDestroy() {
        // Dismissing keeps the dialog from staying attached to a destroyed activity's window.
        // Removing message 100 and clearing alive stop any queued jump.
        if (dialog != null) dialog.dismiss();
        handler.removeMessages(100);
        alive = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Taken before super.onResume and before proceedToMain, which reads it.
        inited = MediaAppData.inst().inited();
        super.onResume();
        if (!isFinishing()) {
            // Runtime permissions exist only from Android M. Older versions, and every later
            // resume on M and above, go straight to proceedToMain.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permissionRequested) {
                permissionRequested = true;

                // Kept as a local because the timestamp written at the end of this method changes
                // the answer for later resumes.
                boolean requestPermission = shouldRequestPermission();
                if (requestPermission) {
                    // Reports which of the three permissions are already granted; for example,
                    // only storage granted gives storage_permission=storage.
                    String[] requestedPermissions = new String[]{
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    };
                    List<String> permissions = new ArrayList<>();
                    for (String permission : requestedPermissions) {
                        if (PermissionsManager.getInstance().hasPermission(this, permission)) {
                            permissions.add(permission);
                        }
                    }
                    reportPermissions("granted_permissions", permissions.toArray(new String[0]));
                }

                // With phone state granted, the device id is set up at once and the flow continues
                // without a dialog.
                if (PermissionsManager.getInstance().hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                    ((NewMediaApplication) getApplication()).initDeviceId();

                    if (requestPermission) {
                        reportPermissions("got_all_permissions_without_requesting", new String[]{
                                Manifest.permission.READ_PHONE_STATE
                        });
                    }

                    proceedToMain();
                } else {
                    // Otherwise it asks only for READ_PHONE_STATE, and only before any timestamp
                    // has been stored. The callback continues the flow whether the permission is
                    // granted or denied.
                    AppStartStats.markAppLaunch();
                    if (this.shouldRequestPermission()) {
                        List<String> permissions = new ArrayList<>();
                        if (!PermissionsManager.getInstance().hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                            permissions.add(Manifest.permission.READ_PHONE_STATE);
                        }
                        reportPermissions("show_permission_dialog", permissions.toArray(new String[0]));
                        PermissionsManager.getInstance().requestPermissions(
                                this,
                                permissions.toArray(new String[0]),
                                new SplashPermissionCallback(
                                        this, this, permissions)
                        );
                    } else {
                        proceedToMain();
                    }
                }
            } else {
                proceedToMain();
            }
            // Written on every resume that is not finishing, which is what keeps
            // shouldRequestPermission true only until the first one.
            SharedPreferences.Editor editor =
                    getSharedPreferences("tt_lite_main_app_settings", MODE_PRIVATE).edit();
            editor.putLong("last_splash_permission_request_time", System.currentTimeMillis());
            editor.apply();

            // A jump saved across recreation is replayed once through the handler, after the flow
            // above has started.
            if (pendingGoToMain) {
                pendingGoToMain = false;
                handler.sendEmptyMessage(100);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore it and onResume can replay the jump.
        outState.putBoolean("key_pending_go_to_main", pendingGoToMain);
    }

    @Override
    public boolean showSelfPermissionDialog() {
        return false;
    }

    /**
     * Result of the welcome dialog: onConfirm for accept and onCancel for quit. The full-screen
     * dialog dismisses itself before either runs.
     */
    public interface WelcomeCallback {
        void onConfirm();

        void onCancel();
    }

}
