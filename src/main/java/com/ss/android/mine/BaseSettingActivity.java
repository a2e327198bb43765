/*
 * Settings screen that binds each row of the setting_activity layout in init, then keeps those
 * rows in step with ArticleAppData, the account session, the update helper and the message bus.
 * Four choice settings (font size, list comments, list refresh and image loading) follow one
 * pattern. A stored preference is turned into a display index through a static table and the
 * matching label is shown. A set method turns a picked index back into a stored value, records its
 * key in the change set and marks settingsChanged, so onPause sends and saves the changes once.
 * Listeners added in init and the bus registration from onCreate are removed in onDestroy, and the
 * cache size row is filled in onResume and later through onCacheSizeChanged.
 */
package com.ss.android.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.account.LogoutTask;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.bus.event.StateChangeEvent;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.article.base.feature.minemenu.CacheHelper;
import com.ss.android.article.base.feature.redpacket.state.RedPacketFlags;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.ui.view.SwitchButton;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.config.AppConfig;
import com.ss.android.dialog.DialogHelper;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.ss.android.update.UpdateHelper;

import org.json.JSONObject;

public class BaseSettingActivity extends SwipeBaseActivity implements AccountRefreshListener, CacheHelper.Callback,
BaseAppData.CacheListener, MediaAppData.AppHintListener {

    /**
     * Converts between stored font-size preference and display index in both directions, because
     * the table is its own inverse: 0 and 1 swap, while 2 and 3 map to themselves. For example, a
     * stored 0 shows choice 1, and picking choice 1 stores 0.
     */
    private static int[] fontSizeValues = { 1, 0, 2, 3 };

    /**
     * Same self-inverse mapping for list refresh: stored 0 and display 1 swap, and 2 stays 2.
     */
    private static int[] refreshModeValues = { 1, 0, 2 };

    /**
     * Same self-inverse mapping for the image loading mode, with 0 and 1 swapped and 2 unchanged.
     */
    private static int[] flowModeValues = { 1, 0, 2 };

    /**
     * Comment mode reverses the order instead: stored 0 shows choice 2, 1 stays 1, and picking
     * choice 0 stores 2.
     */
    private static int[] commentModeValues = { 2, 1, 0 };

    private SwitchButton backRefreshSwitcher;
    private View backRefreshLayout;
    private TextView cacheSizeText;
    private TextView clearText;

    private View clearLayout;
    TextView releaseInfoText;
    private View editProfileLayout;
    private TextView currentVersionText;
    private View updateLayout;
    private View versionNewLayout;
    private TextView fontSizeText;
    private View fontSizeLayout;
    private TextView refreshListText;
    private View refreshListLayout;
    private TextView listCommentModeText;
    private View listCommentLayout;

    private TextView loadImageText;
    private TextView loadImageModeText;
    private View loadImageLayout;
    private SwitchButton redpacketPushSwitcher;

    private String[] fontSizeChoices;
    private String[] refreshListChoices;

    private String[] loadImageChoices;
    private String[] listCommentChoices;

    /**
     * Display index into fontSizeChoices; set from the stored preference in init and then by
     * setFontSize.
     */
    int fontSizeIndex = 1;

    int refreshModeIndex = 1;
    private int flowModeIndex = 1; // 1 is default

    int commentModeIndex = 1;

    AccountSession accountManager;
    private String releaseVersion = "1.0";

    /**
     * Set by each set method and cleared by onPause, which then sends and saves user settings
     * once, however many changes were made in between.
     */
    protected boolean settingsChanged = false;
    protected ArticleAppData appData;
    private TextView userAgreementLink;
    int reserved = 0;
    @Override
    protected int getDayBackgroundRes() {
        return R.color.ssxinmian3;
    }

    private TextView copyrightText;

    @Override
    protected int getLayout() {
        return R.layout.setting_activity;
    }

    @Override
    protected int getNightBackgroundRes() {
        return R.color.ssxinmian3_night;
    }

    /**
     * Raw JSON extra from the launching intent; only stored here and parsed again on every
     * onResume.
     */
    private String gdExtJson;
    private View logoutLayout;
    long startTime = 0l;
    /**
     * Set when init replaces the plain release text with the multi-line info from
     * buildReleaseInfo.
     */
    boolean showDeveloperInfo = false;

    /**
     * Opens the login screen when no user is logged in.
     *
     * @return true if the login screen was requested
     */
    static boolean showLoginIfNeeded(BaseSettingActivity activity) {
        boolean shown;
        // A null session never opens login; otherwise login opens when the user is not logged in
        // or has no positive user id, which is the negation of the test in updateLogoutVisibility.
        if (activity.accountManager != null
                && (!activity.accountManager.isLogin || activity.accountManager.userId <= 0L)) {
            Bundle bundle = android.arch.a.a.c.g("title_default", "social_other");
            activity.accountManager.startLogin(activity, bundle);
            shown = true;
        } else {
            shown = false;
        }
        return shown;
    }

    @Override
    protected void init() {
        super.init();

        appData = ArticleAppData.obtainInstance();
        accountManager = AccountSession.getInstance();
        // Paired with removeAccountListener in onDestroy, like the cache and app hint listeners
        // added just below.
        accountManager.addAccountListener(this);
        ArticleAppData.getNightDuffColorFilter();
        appData.addCacheListener(this);
        appData.addAppHintListener(this);

        boolean debugBuildStringEnable = appData.switchDomain;
        cacheHelper = new CacheHelper(this, this, this);
        final Intent intent = getIntent();
        if (intent != null) {
            // Parsing waits for onResume, where empty or malformed text is passed on as a null
            // object.
            gdExtJson = intent.getStringExtra("gd_ext_json");
        }

        mTitleView.setText(R.string.title_setting);
        userAgreementLink = (TextView) findViewById(R.id.user_agreement_link);
        userAgreementLink.setOnClickListener(new UserAgreementClickListener(this));
        copyrightText = (TextView) findViewById(R.id.copyright);
        copyrightText.setOnClickListener(copyrightClickListener);

        releaseInfoText = (TextView) findViewById(R.id.release_info);

        releaseVersion = appData.getAppContext().getManifestVersion();
        // An empty manifest version falls back to "1.0", which is also the field's initial value
        // and is shown in currentVersionText.
        if (StringUtils.isEmpty(releaseVersion)) {
            releaseVersion = "1.0";
        }
        String buildString = appData.getReleaseBuildString();
        // When this check passes, the plain build string is swapped for the developer info and
        // showDeveloperInfo is set.
        if (android.arch.a.a.c.m(getApplicationContext())) {
            buildString = buildReleaseInfo();
            showDeveloperInfo = true;
        }
        releaseInfoText.setText(buildString);
        releaseInfoText.setOnClickListener(releaseInfoClickListener);

        clearText = (TextView) findViewById(R.id.clear_text);
        if(AppConfig.getInstance(appData.getAppContext()).useCleanWording){
            clearText.setText(R.string.setting_clean);
        }else {
            clearText.setText(R.string.setting_clear);
        }
        clearLayout = findViewById(R.id.clear);
        clearLayout.setOnClickListener(new ClearCacheConfirmClickListener(this));

        cacheSizeText = (TextView) findViewById(R.id.cache_size);
        findViewById(R.id.update_text);
        updateLayout = findViewById(R.id.update);
        updateLayout.setOnClickListener(new CheckVersionClickListener(this));
        // The update row is hidden when manual update is not allowed, although its click listener
        // is attached either way.
        if (!appData.canManualUpdate()) {
            updateLayout.setVisibility(View.GONE);
        }
        versionNewLayout = findViewById(R.id.version_new);
        currentVersionText = (TextView) findViewById(R.id.current_version);
        currentVersionText.setText(releaseVersion);
        editProfileLayout = findViewById(R.id.layout_edit_profile);
        findViewById(R.id.txt_edit_profile);
        editProfileLayout.setOnClickListener(new EditProfileClickListener(this));

        backRefreshLayout = findViewById(R.id.setting_back_refresh);
        backRefreshSwitcher = (SwitchButton) findViewById(R.id.back_refresh_switcher);
        findViewById(R.id.back_refresh_text);
        backRefreshSwitcher.setChecked(appData.backRefresh);
        backRefreshSwitcher.setOnCheckStateChangeListener(new BackRefreshSwitchListener(this));

        // The back-refresh switch is first set from appData.backRefresh, but its row stays hidden
        // unless the server setting enables it.
        if (!appData.getSettings().isBackPressedRefreshEnableFromServer()) {
            backRefreshLayout.setVisibility(View.GONE);
        }

        findViewById(R.id.font_size_text);
        fontSizeLayout = findViewById(R.id.setting_font_size);
        fontSizeText = (TextView) findViewById(R.id.font_size);

        fontSizeLayout.setOnClickListener(new FontSizeClickListener(this));

        fontSizeChoices = getResources().getStringArray(R.array.fontsize_choices);
        int fontSize = appData.getFontSizePref();
        // Negative or too large stored values fall back to 0, which fontSizeValues shows as choice
        // 1.
        if (fontSize < 0 || fontSize > 4) {
            fontSize = 0;
        }
        fontSizeIndex = fontSizeValues[fontSize];
        // fontSizeChoices is loaded above before this call because the label is read from it by
        // index.
        refreshFontSizeText();

        findViewById(R.id.list_comment_text);
        listCommentLayout = findViewById(R.id.setting_list_comment);
        listCommentModeText = (TextView) findViewById(R.id.list_comment_mode);
        listCommentLayout.setOnClickListener(new ListCommentClickListener(this));

        try {
            String channel = appData.getAppContext().getChannel();
            // One specific channel value hides the list-comment row entirely.
            if ("lenovo".equals(channel)) {
                listCommentLayout.setVisibility(View.GONE);
            }
        } catch (Exception exception){
            // keep the item visible
        }

        int commentMode = appData.listCommentPref;
        // Out-of-range values fall back to 0, which commentModeValues shows as choice 2.
        if (commentMode < 0 || commentMode > 3) {
            commentMode = 0;
        }
        listCommentChoices = getResources().getStringArray(R.array.list_comment_choices);
        commentModeIndex = commentModeValues[commentMode];
        refreshCommentModeText();

        findViewById(R.id.refresh_list_text);
        refreshListLayout = findViewById(R.id.setting_refresh_list);
        refreshListText = (TextView) findViewById(R.id.refresh_list_mode);
        refreshListLayout.setOnClickListener(new RefreshListClickListener(this));

        refreshListChoices = getResources().getStringArray(R.array.refresh_list_choices);
        int refreshMode = appData.refreshListPref;
        // Out-of-range values fall back to 0, which refreshModeValues shows as choice 1.
        if (refreshMode < 0 || refreshMode > 3) {
            refreshMode = 0;
        }
        refreshModeIndex = refreshModeValues[refreshMode];
        refreshRefreshModeText();

        loadImageText = (TextView) findViewById(R.id.load_image_text);
        // The row title depends on the image-loading network setting, and showLoadImageDialog
        // chooses its dialog title by the same check.
        if (appData.getSettings().isLoadImage4G()) {
            loadImageText.setText(R.string.setting_load_image_2g);
        } else {
            loadImageText.setText(R.string.setting_load_image);
        }

        loadImageLayout = findViewById(R.id.setting_load_image);
        loadImageModeText = (TextView) findViewById(R.id.load_image_mode);
        loadImageLayout.setOnClickListener(new ReloadClickListener(this));

        loadImageChoices = getResources().getStringArray(R.array.load_image_choices);
        int flowMode = appData.loadImagePref;
        // Out-of-range values fall back to 0, which flowModeValues shows as choice 1.
        if (flowMode < 0 || flowMode > 3) {
            flowMode = 0;
        }
        flowModeIndex = flowModeValues[flowMode];
        refreshFlowModeText();

        final String[] listModeChoices = getResources().getStringArray(R.array.list_mode_choices);

        findViewById(R.id.notify);
        findViewById(R.id.notify_text);
        findViewById(R.id.notify_switcher);

        findViewById(R.id.redpacket_push);
        redpacketPushSwitcher = (SwitchButton) findViewById(R.id.redpacket_push_switcher);
        findViewById(R.id.line0);
        findViewById(R.id.line1);
        findViewById(R.id.line2);
        findViewById(R.id.line3);
        findViewById(R.id.line4);

        logoutLayout = findViewById(R.id.layout_logout);
        logoutLayout.setOnClickListener(logoutClickListener);
        // Run again from onAccountRefresh whenever the account state changes.
        updateLogoutVisibility();

        // The developer row is made visible and clickable only when Logger debug is on; otherwise
        // it keeps its inflated visibility and has no listener.
        if (com.bytedance.common.utility.Logger.debug()) {
            View developView = findViewById(R.id.develop_mode);
            UIUtils.setViewVisibility(developView, android.view.View.VISIBLE);
            developView.setOnClickListener(new DevelopClickListener(this));
        }

    }

    /**
     * Formats bytes with two decimals in binary units: 1572864 becomes 1.50MB, 2048 becomes 2.00KB
     * and 512 prints as 512B. If no more than five minutes lie between now and
     * appData.cachedTimeMillis, in either direction since the difference is absolute, the size is
     * forced to 0 and shows as 0B.
     */
    private void showCacheSize(long totalSize) {
        long curTime = System.currentTimeMillis();
        boolean updateCache = Math.abs(curTime - appData.cachedTimeMillis) > 5 * 60 * 1000;
        if (!updateCache) {
            totalSize = 0;
        }

        String curCacheSize = null;
        if (totalSize < 0) {
            curCacheSize = " - ";
        } else {
            if (totalSize >= 1024 * 1024) {
                curCacheSize=String.format("%.2fMB",totalSize/(1024*1024f));
            } else if (totalSize >= 1024) {
                curCacheSize=String.format("%.2fKB",totalSize/1024f);
            } else {
                curCacheSize = String.format("%dB",totalSize);
            }
        }
        String curCacheFmtString = getString(R.string.cur_cache_size_fmt);
        cacheSizeText.setText(String.format(curCacheFmtString, curCacheSize));
    }

    /**
     * Field initialisers run at construction, before onCreate calls init, so these listeners
     * already exist when init attaches them to their views.
     */
    private View.OnClickListener copyrightClickListener = new PluginListClickListener(this);

    public static void noOp() {

    }

    /**
     * Appends uid, device id, both city names, manifest version code and app version code to the
     * release build string, one per line, and returns null when appData or its build string is
     * missing.
     */
    final String buildReleaseInfo() {
        if (appData != null && appData.getReleaseBuildString() != null) {
            String result = appData.getReleaseBuildString();
            result += "\nuid: " + AccountSession.getInstance().userId;
            result += "\ndevice_id: " + AppLog.getServerDeviceId();
            String cityName = appData.localCityName;
            result += "\nuser_city: " + cityName;
            String currentCityName = appData.currentCityName;
            result += "\ncurrent_city: " + currentCityName;
            int manifestVersion = appData.getAppContext().getManifestVersionCode();
            result += "\nmanifest_version: " + manifestVersion;
            int appversion = appData.getAppContext().getVersionCode();
            result += "\napi_version: " + appversion;
            return result;
        }
        return null;
    }

    private View.OnClickListener releaseInfoClickListener = new DeveloperModeClickListener(this);

    private DebouncingOnClickListener logoutClickListener = new LogoutClickListener(this);

    DialogInterface.OnClickListener dialogListener = new ClearCacheDialogListener(this);

    @Subscriber
    public void onAccountBindEvent(StateChangeEvent event) {
        // Delivered through the bus registration made in onCreate; only code 259 is handled, and
        // logout then follows when the channel manager's flag for that platform is 2 or the event
        // reports enabled.
        if (event.code == 259) {
            ChannelManager channelManager = new ChannelManager();
            int logoutFlag = channelManager.getLogoutFlag("weixin");
            if (logoutFlag == 2 || event.enabled) {
                logout();
            }
        }
    }

    @Override
    public void onAccountRefresh(boolean login, int platform) {
        updateLogoutVisibility();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 opens the logout confirmation regardless of the result code.
        if (requestCode == 200) {
            showLogoutDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Repeat presses while finishing are ignored, so the home intent cannot be started twice.
        if (isFinishing()) {
            return;
        }
        Intent intent = null;
        // When this activity is the task root, the home intent for this package is built before
        // finishing and started afterwards, so backing out does not leave the task without an
        // activity.
        if (isTaskRoot()) {
            intent = IntentUtils.buildHomeIntent(this, getPackageName());
        }
        finish();

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Subscriber
    public void onCloseGoldNotificationSwitch(RedPacketFlags redPacketFlags) {
        // The switch is re-read from AppSettingsStore; the event's own contents are not used.
        boolean redpacketPushSwitch = AppSettingsStore.getInstance().isRedpacketPushSwitch();
        redpacketPushSwitcher.setChecked(redpacketPushSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscriber methods receive events; onDestroy unregisters.
        BusProvider.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
        // appData and accountManager are set only in init, so both are null-checked before their
        // listeners are removed.
        if (appData != null) {
            appData.removeCacheListener(this);
            appData.removeAppHintListener(this);
        }
        if (this.accountManager != null) {
            this.accountManager.removeAccountListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isDestroyed()) {
            return;
        }
        if (this.settingsChanged) {
            // Cleared before sending, so later pauses with no new changes send and save nothing.
            this.settingsChanged = false;
            this.appData.trySendUserSettings();
            this.appData.saveData(BaseSettingActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JSONObject gdExtJsonObject = null;
        if (!StringUtils.isEmpty(gdExtJson)) {
            try {
                gdExtJsonObject = new JSONObject(gdExtJson);
            } catch (Exception ignored) {
                // malformed extra json is sent as null
            }
        }
        // The parsed object, or null when the extra is absent or malformed, is passed along on
        // every resume.
        android.arch.a.a.c.a(this, "more_tab", "enter", 0L, 0L, gdExtJsonObject);
        updateUpdateHint();

        if (!this.isDestroyed() && cacheSizeText != null) {
            // -1 prints " - " while the size is not yet calculated, unless the five-minute window
            // in showCacheSize applies; the size then comes to onCacheSizeChanged.
            if (appData.isCacheSizeCalculated()) {
                showCacheSize(appData.getCacheSize());
            } else {
                showCacheSize(-1);
                appData.requestCalcCacheSize(new ImageCacheManager(this));
            }
        }

    }

    private void updateLogoutVisibility() {
        // Shown only for a logged-in session with a positive user id.
        if (accountManager != null && accountManager.isLogin && accountManager.userId > 0) {
            logoutLayout.setVisibility(View.VISIBLE);
        } else {
            logoutLayout.setVisibility(View.GONE);
        }
    }

    private void updateUpdateHint() {
        // onAppHint calls this without its own guard, so the destroyed check here protects the
        // view access.
        if (isDestroyed()) {
            return;
        }
        UpdateHelper uc = UpdateHelper.getInstance();
        // A null UpdateHelper instance hides the badge, the same as having no update.
        if (uc != null && uc.isUpdateAvailable()) {
            versionNewLayout.setVisibility(View.VISIBLE);
        } else {
            versionNewLayout.setVisibility(View.GONE);
        }
    }

    private void refreshFontSizeText() {
        // fontSizeIndex must stay within the loaded choices; setFontSize accepts only 0 to 3.
        fontSizeText.setText(fontSizeChoices[fontSizeIndex]);
    }

    private void refreshCommentModeText() {
        listCommentModeText.setText(listCommentChoices[commentModeIndex]);
    }

    private void refreshFlowModeText() {
        loadImageModeText.setText(loadImageChoices[flowModeIndex]);

    }

    private void refreshRefreshModeText() {
        refreshListText.setText(refreshListChoices[refreshModeIndex]);
    }

    @Override
    public final void onUpdateStatusChanged() {
        // Guarded by isViewValid, unlike onAppHint, which relies only on the destroyed check in
        // updateUpdateHint.
        if (isViewValid()) {
            updateUpdateHint();
        }
    }

    protected final void setFontSize(int index) {
        // Only indexes 0 to 3 are accepted; any other index returns without logging or changing
        // state.
        if (index < 0 || index >= 4) {
            return;
        }
        if (index == 0) {
            android.arch.a.a.c.c(this, "more_tab", "font_small");
        } else if (index == 1) {
            android.arch.a.a.c.c(this, "more_tab", "font_middle");
        } else if (index == 2) {
            android.arch.a.a.c.c(this, "more_tab", "font_big");
        } else if (index == 3) {
            android.arch.a.a.c.c(this, "more_tab", "font_extra_large");
        }
        // The new value goes into appData with its key in the change set and the save flag raised,
        // but it is sent and saved only on the next onPause through settingsChanged. For example,
        // index 0 stores 1.
        settingsChanged = true;
        fontSizeIndex = index;
        ArticleAppData data = appData;
        int value = fontSizeValues[index];
        data.mChangeSet.add("font_size");
        data.fontSizePref = value;
        data.mNeedSaveData = true;
        refreshFontSizeText();
    }

    protected final void logout() {
        // Without a network, only a toast is shown and nothing else changes; otherwise a
        // LogoutTask named LogoutThread is started with high priority.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            UIUtils.showIconToast(this,R.drawable.close_popup_textpage,R.string.ss_error_no_connections);
        } else {
            android.arch.a.a.c.c(this, "xiangping", "account_setting_signout");
            AccountSession session = accountManager;
            System.currentTimeMillis();
            new LogoutTask(session, "LogoutThread", IRequest.Priority.HIGH).start();
        }
    }

    @Override
    public final void onCacheSizeChanged(long totalSize) {
        // Size callbacks that arrive after destroy, or before the text view is bound, are dropped.
        if (isDestroyed() || cacheSizeText == null) {
            return;
        }
        showCacheSize(totalSize);
    }

    CacheHelper cacheHelper;

    @Override
    public final void calcCacheSize() {
        // Stamping cachedTimeMillis here makes showCacheSize report 0B for the next five minutes,
        // including the size this request produces.
        if (isViewValid() && appData != null) {
            appData.cachedTimeMillis = System
                    .currentTimeMillis();
            ImageCacheManager imageLoader = new ImageCacheManager(this);
            appData.requestCalcCacheSize(imageLoader);
        }
    }

    final void setCommentMode(int index) {
        // Accepts 0 to 2. Index 0 stores 2 and index 2 stores 0 through commentModeValues, and the
        // change waits for onPause like the other settings.
        if (index < 0 || index >= 3) {
            return;
        }
        if (index == 0) {
            android.arch.a.a.c.c(this, "more_tab", "list_comment_off");
        } else if (index == 1) {
            android.arch.a.a.c.c(this, "more_tab", "list_comment_friend");
        } else if (index == 2) {
            android.arch.a.a.c.c(this, "more_tab", "list_comment_all");
        }
        settingsChanged = true;
        commentModeIndex = index;
        ArticleAppData data = appData;
        int value = commentModeValues[index];
        data.mChangeSet.add("comment_mode");
        data.listCommentPref = value;
        data.mNeedSaveData = true;
        refreshCommentModeText();
    }

    final void setRefreshMode(int index) {
        // Accepts 0 to 2. Index 0 stores 1 and index 1 stores 0, and the key refresh_mode is
        // recorded for the next onPause.
        if (index < 0 || index >= 3) {
            return;
        }
        if (index == 0) {
            android.arch.a.a.c.c(this, "more_tab", "refresh_auto");
        } else if (index == 1) {
            android.arch.a.a.c.c(this, "more_tab", "refresh_wifi");
        } else if (index == 2) {
            android.arch.a.a.c.c(this, "more_tab", "refresh_manual");
        }
        settingsChanged = true;
        refreshModeIndex = index;
        ArticleAppData data = appData;
        int value = refreshModeValues[index];
        data.mChangeSet.add("refresh_mode");
        data.refreshListPref = value;
        data.mNeedSaveData = true;
        refreshRefreshModeText();
    }

    final void showLogoutDialog() {
        // The builder comes from the account provider. The positive button gets a
        // ConfirmDialogListener bound to this activity, and the negative button has no listener,
        // so it only dismisses.
        AlertDialog.Builder builder = AccountProviderHolder
                .getInstance()
                .createDialogBuilder(this);
        builder.setMessage(R.string.ss_logout_long_tip);
        builder.setTitle(R.string.ss_logout_confirm);
        builder.setPositiveButton(R.string.ss_logout_confirm1,
                new ConfirmDialogListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    final void showLoadImageDialog() {
        AlertDialog.Builder builder = DialogHelper
                .createBuilder(this);
        // The dialog uses the same resource array as loadImageChoices, so the preselected index
        // matches the label shown in the row.
        int currentChoice = flowModeIndex;
        if (appData.getSettings().isLoadImage4G()) {
            builder.setTitle(R.string.setting_load_image_2g);
        } else {
            builder.setTitle(R.string.setting_load_image);
        }
        builder.setSingleChoiceItems(R.array.load_image_choices, currentChoice,
                new ThirdOptionListener(this));
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    final void setFlowMode(int index) {
        // Accepts 0 to 2. Index 0 stores 1 and index 1 stores 0 under the key flow_mode, which is
        // sent on the next onPause.
        if (index < 0 || index >= 3) {
            return;
        }
        if (index == 0) {
            android.arch.a.a.c.c(this, "more_tab", "bandwidth_big");
        } else if (index == 1) {
            android.arch.a.a.c.c(this, "more_tab", "bandwidth_normal");
        } else if (index == 2) {
            android.arch.a.a.c.c(this, "more_tab", "bandwidth_small");
        }
        settingsChanged = true;
        flowModeIndex = index;
        ArticleAppData data = appData;
        int value = flowModeValues[index];
        data.mChangeSet.add("flow_mode");
        data.loadImagePref = value;
        data.mNeedSaveData = true;

        refreshFlowModeText();
    }

    @Override
    public final void onAppHint() {
        // Not guarded by isViewValid; updateUpdateHint still returns early once the activity is
        // destroyed.
        updateUpdateHint();
    }

}
