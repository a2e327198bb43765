package com.ss.android.newmedia.activity.browser;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.BrowserDepend;
import com.ss.android.common.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The in-app browser: shows the intent's URL (its data) in a browser page, with a title bar whose
 * "more" button offers refresh, copy link, open in browser and share.
 */
public class BrowserActivity extends SwipeBaseActivity implements BrowserCallbacks {
    public enum OperationButton {
        REFRESH,
        COPYLINK,
        OPEN_WITH_BROWSER,
        SHARE
    }

    /**
     * A page that handles the "open in browser" and "share" menu items itself.
     */
    public interface ActionPage {
        void openWithBrowser(String url);

        void sharePage();
    }

    /**
     * Answers the status bar and pay token questions a web page asks through the JS bridge.
     */
    public interface StatusCallback {
        void onNovelStatusBarInfo(JSONObject params);

        void onPayStatusToken(String callbackId);
    }

    public String leftButtonType;
    public String leftButtonPosition = "top_left";
    public View backArrowView;
    public WeakReference<BrowserPage> browserPageRef;
    protected String mUrl;
    private View mCloseAllView;
    private final List<OperationButton> mOperationButtons = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.browser_activity;
    }

    /**
     * Whether the title bar shows; an intent may hide it with key_hide_bar.
     */
    protected boolean shouldShowTitleBar() {
        return !getIntent().getBooleanExtra("key_hide_bar", false);
    }

    /**
     * Whether the page draws its own title, so the intent's title is not shown.
     */
    protected boolean isCustomPage() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        Uri data = intent.getData();
        mUrl = data != null ? data.toString() : null;
        backArrowView = findViewById(R.id.browser_back_btn);
        mCloseAllView = findViewById(R.id.close_all_webpage);
        if (mCloseAllView != null) {
            mCloseAllView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (!isCustomPage()) {
            String title = intent.getStringExtra("title");
            setTitle(title != null ? title : "");
        }
        if (!shouldShowTitleBar()) {
            hideTitleBar();
        }
        if (intent.hasExtra("orientation")) {
            changeOrientation(intent.getIntExtra("orientation", 0));
        }
        String backIcon = intent.getStringExtra("back_button_icon");
        if (!TextUtils.isEmpty(backIcon)) {
            leftButtonType = backIcon;
        }
        String backPosition = intent.getStringExtra("back_button_position");
        if (!TextUtils.isEmpty(backPosition)) {
            leftButtonPosition = backPosition;
        }
        if (backArrowView != null) {
            backArrowView.post(new BackArrowVisibilityTask(this));
        }
        if (mRightBtn != null) {
            if (intent.getBooleanExtra("hide_more", false)) {
                mRightBtn.setVisibility(View.GONE);
            } else {
                mRightBtn.setVisibility(View.VISIBLE);
                mRightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMoreMenu(v);
                    }
                });
            }
        }
        showBrowserPage(intent);
    }

    private void showBrowserPage(Intent intent) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment existing = fm.findFragmentById(R.id.browser_fragment);
        if (existing instanceof BrowserPage) {
            browserPageRef = new WeakReference<>((BrowserPage) existing);
            return;
        }
        BrowserDepend depend = ServiceLocator.getService(BrowserDepend.class);
        BrowserPage page = depend != null ? depend.createBrowserHelper() : null;
        if (!(page instanceof Fragment)) {
            finish();
            return;
        }
        Bundle args = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        args.putString("bundle_url", mUrl);
        args.putBoolean("bundle_user_webview_title", isCustomPage() || TextUtils.isEmpty(intent.getStringExtra("title")));
        Fragment fragment = (Fragment) page;
        fragment.setArguments(args);
        fm.beginTransaction().replace(R.id.browser_fragment, fragment).commitAllowingStateLoss();
        browserPageRef = new WeakReference<>(page);
    }

    private void showMoreMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenuInflater().inflate(R.menu.browser_more, menu.getMenu());
        menu.setOnMenuItemClickListener(new BrowserMenuListener(this));
        menu.show();
    }

    WebView getWebView() {
        BrowserPage page = browserPageRef != null ? browserPageRef.get() : null;
        return page != null && page.isActive() ? page.getWebView() : null;
    }

    public void setTitleBarPosition(String position) {
        leftButtonPosition = position;
    }

    /**
     * 1 portrait, 2 landscape, anything else follows the sensor.
     */
    public void changeOrientation(int orientation) {
        if (orientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    public void onPageLoaded() {
        hideLoadingIndicator();
    }

    public void onPageLoadFinished() {
        onPageLoaded();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setOperationButtons(List<OperationButton> buttons) {
        mOperationButtons.clear();
        if (buttons != null) {
            mOperationButtons.addAll(buttons);
        }
        if (mRightBtn != null) {
            mRightBtn.setVisibility(mOperationButtons.isEmpty() || getIntent().getBooleanExtra("hide_more", false) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        if (visible) {
            showTitleBar();
        } else {
            hideTitleBar();
        }
    }

    @Override
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void showShareDialog(String url) {
        BrowserPage page = browserPageRef != null ? browserPageRef.get() : null;
        if (page instanceof ActionPage) {
            ((ActionPage) page).sharePage();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        if (mRightProgress != null) {
            mRightProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void disableHistory() {
        getIntent().putExtra("back_button_disable_history", true);
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack() && !getIntent().getBooleanExtra("back_button_disable_history", false)) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
