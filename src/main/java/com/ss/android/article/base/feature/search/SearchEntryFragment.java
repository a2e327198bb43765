/*
 * Shows a discover page in an embedded browser fragment below a title bar with a search input and
 * a back button. onCreateView inflates the layout, reads new_arch to choose title bar colors and
 * whether the back button shows, builds the page URL and adds the browser fragment; it also
 * registers for account changes, which onDestroyView removes. onActivityCreated then makes the
 * input open the search screen and the back button run the activity's back handling.
 * onAccountRefresh reloads the URL, and onResume repaints the bar and passes the new tt_daymode to
 * the page when isSdkReady() has changed.
 */
package com.ss.android.article.base.feature.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.newmedia.util.AppUtil;

/**
 * 搜索发现二合一的入口．
 */
public final class SearchEntryFragment extends AbsFragment implements
    AccountRefreshListener {

    /**
     * Last isSdkReady() value applied by onResume; it starts false, so the first resume repaints
     * only if isSdkReady() is already true.
     */
    private boolean dayMode = false;
    /**
     * From the new_arch argument; true hides the back button and picks the new title bar color and
     * input drawable.
     */
    private boolean newArch = false;

    private View titleLayout;
    private View titleDivider;
    private ImageView backButton;
    private ImageView inputButton;
    private TextView hintView;
    private ImageView discoverIcon;
    private FrameLayout browserContainer;

    /**
     * Stays null when the layout has no browser container; both later uses check for null first.
     */
    BrowserFragment browserFragment;

    private AccountSession accountManager;

    /**
     * Takes discoverUrl when it is non-empty, else DISCOVER_PAGE, then appends common params and
     * tt_daymode after a fragment marker: '&' if a '#' already sits past index 0, otherwise '#'.
     * For example a URL with no '#' ends in '#tt_daymode=0' when isSdkReady() is true and
     * '#tt_daymode=1' when it is false.
     */
    private static String buildSearchUrl() {
        String url;
        if (!StringUtils.isEmpty(ArticleAppData.obtainInstance().discoverUrl)) {
            url = ArticleAppData.obtainInstance().discoverUrl;
        } else {
            url = ArticleApiUrls.DISCOVER_PAGE;
        }

        final StringBuilder sb = new StringBuilder(url);
        AppUtil.appendCommonParams(sb);
        sb.append(sb.indexOf("#") > 0 ? "&" : "#");
        sb.append("tt_daymode=").append(ArticleAppData.obtainInstance().isSdkReady() ? '0' : '1');

        return sb.toString();
    }

    // 跟新url
    @Override
    public final void onAccountRefresh(boolean login, int platform) {
        // The URL is rebuilt on every account change, so the reload sees current app data.
        if (browserFragment != null) {
            browserFragment.loadPageUrl(buildSearchUrl(), false);
        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set here because onCreateView has already assigned both buttons; each listener holds
        // this fragment.
        inputButton.setOnClickListener(new SearchBarClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.base_find_fragment, container, false);

        accountManager = AccountSession.getInstance();
        // Without arguments newArch stays false and the old style is used.
        final Bundle bundle = getArguments();

        // 是否新样式
        if (bundle != null) {
            newArch = bundle.getBoolean("new_arch", false);
        }
        titleLayout = root.findViewById(R.id.search_title_layout);
        titleDivider = root.findViewById(R.id.titlebar_divider);
        inputButton = (ImageView) root.findViewById(R.id.input);
        backButton = (ImageView) root.findViewById(R.id.back_btn);
        backButton.setVisibility(newArch ? View.GONE : View.VISIBLE);
        hintView = (TextView) root.findViewById(R.id.base_discover_hint_text);
        discoverIcon = (ImageView) root.findViewById(R.id.discover_find_icon);
        browserContainer = (FrameLayout) root.findViewById(R.id.browser_fragment_container);

        titleLayout.setBackgroundColor(getResources().getColor(
                newArch ? R.color.discover_titlebar_new_bg : R.color.discover_titlebar_old_bg));
        inputButton.setBackgroundResource(newArch ? R.drawable.base_discover_new_input
                : R.drawable.base_discover_old_input);
        // With no container in the layout no browser fragment is created.
        if (browserContainer != null) {
            browserFragment = new BrowserFragment();
            final Bundle args = new Bundle();
            args.putString("bundle_url", buildSearchUrl());
            args.putBoolean("bundle_use_day_night", true);
            // 控制缓存
            if (!newArch) {
                // Old style only: the page cache is allowed while fewer seconds than
                // discoverPageRefreshSeconds have passed since the stored refresh time; otherwise
                // it is off and the time resets to now. For example, a refresh stored at 1000 with
                // a 600-second window allows the cache at 1500 but not at 1600. The new style
                // never sets bundle_enable_app_cache.
                final ArticleAppData appData = ArticleAppData.obtainInstance();
                final long lastRefreshAt = appData.discoverPageLastRefreshTime;
                final long diff = System.currentTimeMillis() / 1000 - lastRefreshAt;
                if (diff < appData.discoverPageRefreshSeconds) {
                    args.putBoolean("bundle_enable_app_cache", true);
                } else {
                    args.putBoolean("bundle_enable_app_cache", false);
                    appData.discoverPageLastRefreshTime = System.currentTimeMillis() / 1000;
                }
            }
            browserFragment.setArguments(args);

            // Added through getFragmentManager rather than a child manager;
            // commitAllowingStateLoss keeps the commit from throwing after state has been saved.
            getFragmentManager().beginTransaction()
                .add(R.id.browser_fragment_container, browserFragment, "browser_fragment")
                .commitAllowingStateLoss();

        }

        // Paired with removeAccountListener in onDestroyView, so each created view registers
        // exactly once.
        accountManager.addAccountListener(this);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        accountManager.removeAccountListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isViewValid guards the view fields; the repaint runs only when isSdkReady() differs from
        // the value last applied.
        if (isViewValid() && dayMode != ArticleAppData.obtainInstance().isSdkReady()) {
            dayMode = ArticleAppData.obtainInstance().isSdkReady();
            if (newArch) {
                titleLayout.setBackgroundColor(
                        getResources().getColor(R.color.discover_titlebar_new_bg));
                inputButton.setBackgroundResource(R.drawable.base_discover_new_input);
            } else {
                titleLayout.setBackgroundColor(
                        getResources().getColor(R.color.discover_titlebar_old_bg));
                inputButton.setBackgroundResource(R.drawable.base_discover_old_input);
            }
            // The divider, back icon, hint color and discover icon are reloaded the same way for
            // both styles.
            titleDivider.setBackgroundColor(getResources().getColor(R.color.discover_titlebar_divider));
            backButton.setImageResource(R.drawable.btn_back);
            hintView.setTextColor(getResources().getColor(R.color.discover_text_hint));
            discoverIcon.setImageResource(R.drawable.search_discover_normal);

            if (browserFragment != null) {
                // Sends the new value to the loaded page as a javascript: URL, using the same 0/1
                // mapping as buildSearchUrl.
                browserFragment.loadPageUrl(
                        "javascript:TouTiao.setDayMode(" + (dayMode ? '0' : '1') + ")", false);
            }
        }
    }
}
