/*
 * Shows one category page in a browser fragment and reports its loading and refresh state to a
 * MainTabController host. onActivityCreated registers the fragment with the host and reads the
 * category name from the arguments. Page start, progress and finish callbacks toggle the inherited
 * refreshing flag and notify the host. Visibility calls from the host send setPageVisible through
 * the inherited visibleSent flag, so each change is sent once. Refreshes the host starts through
 * setRecentState are logged by reportRefresh, and they set skipNextRefresh so the next
 * onPullToRefresh call skips its own logging.
 */
package com.ss.android.article.base.feature.category.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.main.IRecentFragment;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.article.common.PullToRefreshSSWebView;
import com.ss.android.article.common.helper.LogSettingsHelper;

import java.util.HashMap;
import java.util.Map;

public final class CategoryListFragment extends BrowserFragment implements IRecentFragment {
    // 该Fragment对应显示的页面category
    private String categoryName;

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ttAndroidObject is inherited and may be null; when present it is pointed at this
        // fragment.
        if (this.ttAndroidObject != null) {
            this.ttAndroidObject.setFragment((Fragment)this);
        }

        FragmentActivity activity = getActivity();
        // Only a MainTabController host registers this fragment; other hosts get no
        // recent-fragment callbacks.
        if (activity instanceof MainTabController) {
            ((MainTabController)activity).addIRecentFragment(this);
        }

        Bundle args = getArguments();
        if (args != null) {
            args.getBoolean("support_js");
            // categoryName stays null without arguments; notifyLoadingChanged then stays silent
            // and the log params carry null.
            categoryName = args.getString("category");
            if (StringUtils.isEmpty(categoryName)) {
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (StringUtils.isEmpty(categoryName)) {
        }
    }

    /**
     * Cleared when callSource 1 makes the fragment visible.
     */
    private Map<String,String> pendingParams = new HashMap<>();

    @Override
    public final void setVisibleState(int callSource) {
        // callSource 1 also turns the user-visible hint on; other sources only try to send the
        // page-visible signal.
        if (callSource == 1 && !getUserVisibleHint()) {
            this.pendingParams.clear();
            setUserVisibleHint(true);
        }
        // visibleSent keeps setPageVisible(true) from being sent twice; setHiddenState resets it.
        if (isViewValid() && !visibleSent && isActive()) {

            visibleSent = true;
            setPageVisible(true);
        }
    }

    @Override
    public final void setHiddenState(int callSource) {
        // callSource 1 also turns the user-visible hint off before the hidden signal.
        if (callSource == 1 && getUserVisibleHint()) {
            setUserVisibleHint(false);
        }

        // Hidden is sent only after a visible was sent and only while the view is valid, so the
        // two signals alternate.
        if (!isViewValid() || !visibleSent) {
            return;
        }

        visibleSent = false;
        setPageVisible(false);
    }

    /**
     * Hosts other than MainTabController always count this fragment as the primary page.
     */
    public final boolean isPrimaryPage() {
        FragmentActivity activity = getActivity();
        return !(activity instanceof MainTabController) || ((MainTabController)activity).isPrimaryPage(this);
    }

    /**
     * Set by setRecentState and cleared by the next onPullToRefresh, so a host-started refresh is
     * logged once.
     */
    private boolean skipNextRefresh;

    @Override
    protected final void onPullToRefresh() {
        // v3 logging and the older event are each gated by LogSettingsHelper; when only v3 is
        // enabled, the older event is skipped and no staging flag is added.
        if (!skipNextRefresh) {
            if (LogSettingsHelper.getInstance().isSendV3Enabled()) {
                JsonParams params = new JsonParams();
                params.putObject("category_name", categoryName);
                params.putObject("refresh_type", "pull");
                // concern_id comes from the category the manager finds under this name, or is null
                // if it finds none.
                params.putObject("concern_id", CategoryManager.getInstance(context).getCategory(categoryName) == null? null:CategoryManager.getInstance(context).getCategory(categoryName).categoryName);
                params.putInt("refer", 1);
                if (!LogSettingsHelper.getInstance().isOnlySendV3Enabled()) {
                    params.putInt("_staging_flag", 1);
                }
                android.arch.lifecycle.b.a("category_refresh", params.mJson);
            }
            if (!LogSettingsHelper.getInstance().isOnlySendV3Enabled()) {
                android.arch.a.a.c.c(context, "category", "refresh_pull_" + categoryName);
            }
        }
        // Reset in every case, so only the one refresh right after setRecentState is skipped.
        skipNextRefresh = false;
    }

    /**
     * Sends the same v3 payload as onPullToRefresh with the given refresh type. The older event
     * uses type new_tab and the bare tag for "__all__". For any other category it uses type
     * category with the tag and name joined, e.g. "tab_refresh" and "news" give
     * "tab_refresh_news".
     */
    private void reportRefresh(String umengTag, String refreshType) {
        if (LogSettingsHelper.getInstance().isSendV3Enabled()) {
            JsonParams params = new JsonParams();
            params.putObject("category_name", categoryName);
            params.putObject("refresh_type", refreshType);
            params.putObject("concern_id", CategoryManager.getInstance(context).getCategory(categoryName) == null? null:CategoryManager.getInstance(context).getCategory(categoryName).categoryName);
            params.putInt("refer", 1);
            if (!LogSettingsHelper.getInstance().isOnlySendV3Enabled()) {
                params.putInt("_staging_flag", 1);
            }
            android.arch.lifecycle.b.a("category_refresh", params.mJson);

        }

        if (!LogSettingsHelper.getInstance().isOnlySendV3Enabled() ) {
            String eventType = "new_tab";
            String eventName = umengTag;
            if (!"__all__".equals(categoryName)) {
                eventType = "category";
                // A null name keeps the bare tag, under the category event type.
                if (categoryName != null) {
                    eventName = umengTag + "_" + categoryName;
                }
            }

            JsonParams extraParams = new JsonParams();
            extraParams.putObject("category_id", categoryName);
            android.arch.a.a.c.a(getActivity(), eventType, eventName, 0L, 0L, extraParams.mJson);
        }
    }

    @Override
    public final void onPageStarted() {
        super.onPageStarted();
        // Notifies the host without changing refreshing; onProgressChanged is what sets it.
        notifyLoadingChanged();
    }

    @Override
    public final void onPageFinished() {
        // refreshing is cleared and reported only if progress set it, so the host hears each
        // change once.
        if (refreshing) {
            refreshing = false;
            notifyLoadingChanged();
        }
        super.onPageFinished();
    }

    @Override
    public final void onProgressChanged(int newProgress) {
        // The first progress callback of a load marks refreshing and reports it.
        if (!refreshing) {
            refreshing = true;
            notifyLoadingChanged();
        }
        super.onProgressChanged(newProgress);
        // 刷新结束
        if (newProgress >= 100 && refreshView != null) {
            PullToRefreshSSWebView pullToRefreshSSWebView = refreshView;
            if (pullToRefreshSSWebView.c()) {
                pullToRefreshSSWebView.d();
            } else {
                pullToRefreshSSWebView.f();
            }
        }
    }

    private void notifyLoadingChanged() {
        // A fragment without a category name never notifies the host.
        if (!StringUtils.isEmpty(categoryName)) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainTabController) {
                ((MainTabController)activity).onLoadingStatusChanged(this);
            }
        }
    }

    @Override
    public final boolean hasPendingRefresh() {
        // This and isRefreshing both report the inherited refreshing flag.
        return refreshing;
    }

    @Override
    public final boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public final void setRecentState(int what) {
        // The refresh starts only while the view is valid, but logging and skipNextRefresh happen
        // either way.
        if (isViewValid()) {
            startRefresh();
        }

        // what 1 is logged as a click refresh and 0 as a tab refresh; any other value logs
        // nothing.
        if (what == 1) {
            reportRefresh("refresh_click", "click");
        } else if (what == 0) {
            reportRefresh("tab_refresh", "tab");
        }
        skipNextRefresh = true;
    }

    @Override
    public final String getCategoryName2() {
        return this.categoryName;
    }

    @Override
    public final void onRecentRefresh() {

    }

    @Override
    public final void reloadPage() {
        super.reloadPage();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // visibleSent is set here without sending setPageVisible, so a later setVisibleState sends
        // nothing until the page has been hidden.
        if (isPrimaryPage()) {
            visibleSent = true;
        }
    }
}
