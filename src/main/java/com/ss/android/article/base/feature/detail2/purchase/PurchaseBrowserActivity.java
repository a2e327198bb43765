/*
 * Shows a browser page inside a sliding drawer, with a transparent status bar and no title bar.
 * init wires the drawer's close and slide listeners and the close button, then opens the drawer
 * after a short delay. Closing through the back button or the close button runs through the
 * drawer, and DrawerCloseListener then finishes the activity. The close button's visibility
 * follows the web view's back history after each page load starts.
 */
package com.ss.android.article.base.feature.detail2.purchase;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;
import com.ss.android.article.base.R;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.activity.browser.BrowserPage;
import com.ss.android.newmedia.app.BrowserFragment;

public class PurchaseBrowserActivity extends BrowserActivity implements
        BrowserFragment.PageLoadListener {
    SuperSlidingDrawer slidingDrawer;
    ImageView closeButton;
    /**
     * Set by the close button before its delayed finish step, and checked when the drawer reports
     * that it opened.
     */
    boolean closedByUser;
    /**
     * Controls whether the whole view can drag the drawer; taken from the pull_close extra, which
     * defaults to true.
     */
    private boolean pullClose = true;

    /**
     * Returns null if there is no page reference, the page is gone, or the page is inactive, so
     * callers must check the result each time.
     */
    final WebView getWebView() {
        BrowserPage pageModel = (null != browserPageRef) ?
                browserPageRef.get() : null;
        return (null != pageModel && pageModel.isActive()) ? pageModel.getWebView() : null;
    }

    @Override
    public final void onPageLoaded() {

    }

    @Override
    protected final boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public final void onPageLoadStarted() {
        if (getWebView() != null) {
            // Reads the back history 50 ms later, and only if a web view exists when loading
            // starts.
            closeButton.postDelayed(new UpdateCloseButtonTask(this), 50);
        }
    }

    @Override
    public final void onPageError() {

    }

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.transparent);
    }

    @Override
    public void init() {
        // The extra is written before super.init() runs, so it is already present during the
        // parent's setup.
        getIntent().putExtra("disable_web_progressView", "1");
        super.init();
        pullClose = getIntent().getBooleanExtra("pull_close", true);
        slidingDrawer = (SuperSlidingDrawer) this.findViewById(R.id.root_view);
        closeButton = (ImageView) this.findViewById(R.id.close_webpage);

        // Without the root drawer, no listeners are attached and the drawer is never opened;
        // closeButton is assumed present whenever the drawer is.
        if (slidingDrawer != null) {
            slidingDrawer.setIsDragFullView(pullClose);
            slidingDrawer.setOnDrawerCloseListener(new DrawerCloseListener(this));
            slidingDrawer.setOnDrawerScrollListener(new DrawerScrollListener(this));
            closeButton.setOnClickListener(new CloseButtonClickListener(this));
            getWindow().getDecorView().postDelayed(new OpenDrawerTask(this), 150);
        }
        this.setTitleBarPosition("top_left");
    }

    @Override
    public void onBackBtnClick() {
        if (slidingDrawer != null) {
            // Closes through the drawer instead of finishing directly, so DrawerCloseListener does
            // the finishing.
            slidingDrawer.close();
        }
    }

    @Override
    public void onBackPressed() {
        // A hidden close button is posted to become visible 50 ms later, before the default back
        // handling runs.
        if (closeButton != null && closeButton.getVisibility() != View.VISIBLE) {
            closeButton.postDelayed(new ShowCloseButtonTask(this), 50);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flags, size and animation type are set before super.onCreate so they are in
        // place during creation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        mActivityAnimType = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Ignores the requested layout id and always inflates the purchase layout, which holds the
        // drawer and the close button.
        setContentView(getLayoutInflater().inflate(R.layout.purchase_browser_activity, null));
    }
}
