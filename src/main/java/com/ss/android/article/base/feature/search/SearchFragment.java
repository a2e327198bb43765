/*
 * Search screen that keeps two child fragments in one container: a native initial page, tagged
 * search_native, and a web results page, tagged search_web, each created on first use and
 * afterwards shown while the other is hidden. Queries arrive through doSearch, searchKeyword and
 * restoreInitialKeyword, which end in performSearch; it builds the result URL from currentQuery
 * with buildSearchUrl, or takes a pending JavaScript command, and passes it to loadUrl.
 * SearchTextWatcher forwards input edits, and clearing the input returns to the initial page
 * through showSearchPage. handleBackPressed reports whether a back press was handled inside this
 * screen.
 */
package com.ss.android.article.base.feature.search;

import android.location.Address;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.article.base.feature.app.browser.DefaultBrowserFragment;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.search.initial.SearchInitialFragment;
import com.ss.android.article.base.feature.search.initial.SearchWordManager;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.feed.R;
import com.ss.android.newmedia.util.AppUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

/**
 * 搜索页面.
 */
public final class SearchFragment extends BaseSearchFragment {

    /**
     * Gates automatic searching in doSearch, restoreInitialKeyword, updateClearButtonState and
     * handleBackPressed; it starts true and onActivityCreated sets it true again, with no other
     * assignment here.
     */
    private boolean autoSearch2 = true;
    @Override
    public final int getSearchType() {
        return 0;
    }

    /**
     * From extra_hide_tips; true keeps the search tip hidden when history is cleared or found
     * empty.
     */
    boolean hideTips = false;
    String from2;
    /**
     * Shared container (searchWebView) for both child fragments; performSearch makes it visible,
     * and an emptied input hides it when web search is disabled.
     */
    FrameLayout webContainer;
    /**
     * Created once by loadUrl and kept; later loads only show it, re-add it by tag or reload its
     * page.
     */
    private DefaultBrowserFragment webFragment;
    /**
     * Created once by showSearchPage and kept; whether it exists and is visible decides what
     * handleBackPressed does.
     */
    private SearchInitialFragment suggestFragment;
    View searchInputLayout;
    /**
     * The tip is shown only while web search is disabled, and hidden whenever a search runs.
     */
    View searchTipLayout;
    /**
     * Uses five decimals and Locale.US so the separator is a dot in any device locale, e.g.
     * 39.9042 becomes "39.90420"; returns null if formatting throws, which buildSearchUrl treats
     * as no location.
     */
    private static String formatCoordinate(double coordinate) {
        String result = null;
        try {
            result = String.format(Locale.US, "%.5f", coordinate);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Formats the search template with from and the UTF-8 encoded keyword; URLEncoder writes
     * spaces as '+', which are replaced by %20, so "a b" becomes a%20b. Returns null if encoding
     * throws.
     */
    private String buildUrl(final String keyword)  {
        String url = null;
            try {
                final StringBuilder sb = new StringBuilder(String.format(
                        ArticleAppData.obtainInstance().getSearchUrlSettings().getSearchTemplate(), from,
                        URLEncoder.encode(keyword, "UTF-8").replace("+", "%20")));


            // actionType must not be null, since equals is called on it. Suggestion and typed
            // searches clear the shared keywordType field, not only this URL.
            if (actionType.equals("sug_keyword_search") || actionType.equals("input_keyword_search")) {
                keywordType = "";
            }
            if (!TextUtils.isEmpty(keywordType)) {
                sb.append("&keyword_type=" + URLEncoder.encode(keywordType, "UTF-8"));
            }
            if (!TextUtils.isEmpty(actionType)) {
                sb.append("&action_type=" + URLEncoder.encode(actionType, "UTF-8"));
            }
            if (!TextUtils.isEmpty(extraParam)) {
                // extraParam is appended without encoding, unlike keywordType and actionType, so
                // it must already be URL-safe.
                sb.append("&cur_tab=").append(extraParam);
            }
            AppUtil.appendCommonParams(sb);

            // tt_daymode goes after '&' when a '#' already sits past index 0, otherwise after a
            // new '#'.
            sb.append(sb.indexOf("#") > 0 ? "&" : "#");
            sb.append("tt_daymode=").append(ArticleAppData.obtainInstance().isSdkReady() ? '0' : '1');

            url = sb.toString();
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * 展示搜索页面
     *
     * @param url 搜索的url
     */
    private void loadUrl(final String url) {
        // Any exception from getChildFragmentManager is swallowed and the load is skipped.
        FragmentManager fm = null;
        try {
            fm = getChildFragmentManager();
        } catch (final Exception e) {
            // do nothing
        }
        if (fm == null) {
            return;
        }
        // First load: the URL travels in the arguments instead of loadPageUrl. The new web
        // fragment is added over the native page, which is hidden if present, so only one of them
        // shows.
        if (webFragment == null) {
            webFragment = (DefaultBrowserFragment) createBrowserDelegate();
            final Bundle args = new Bundle();
            args.putString("bundle_url", url);
            args.putBoolean("bundle_use_day_night", true);
            // URLs containing SEARCH_INITIAL_PAGE get no progress bar; all others show one.
            if (url.contains(ArticleApiUrls.SEARCH_INITIAL_PAGE)) {
                args.putBoolean("bundle_hide_progressbar", true);
            } else {
                args.putBoolean("bundle_hide_progressbar", false);
            }
            args.putBoolean("bundle_show_load_anim", false);
            webFragment.setArguments(args);
            Fragment fragment = fm.findFragmentByTag("search_native");
            if (fragment == null) {
                fm.beginTransaction()
                    .add(R.id.searchWebView, webFragment, "search_web")
                    .commitAllowingStateLoss();
            } else {
                fm.beginTransaction()
                    .hide(fragment)
                    .add(R.id.searchWebView, webFragment, "search_web")
                    .commitAllowingStateLoss();
            }
        } else {
            // 是否展示前置页的进度条
            if (url.contains(ArticleApiUrls.SEARCH_INITIAL_PAGE)) {
                webFragment.hideProgressBar = true;
            } else {
                webFragment.hideProgressBar = false;
            }
            // Later loads look both fragments up by tag: a web fragment missing from the manager
            // is re-added, otherwise it is shown, and the native page is hidden in either case.
            Fragment web = fm.findFragmentByTag("search_web");
            Fragment nativeF = fm.findFragmentByTag("search_native");
            if (web == null) {
                if (nativeF == null) {
                    fm.beginTransaction()
                            .add(R.id.searchWebView, webFragment, "search_web")
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                        .hide(nativeF)
                        .add(R.id.searchWebView, webFragment, "search_web")
                        .commitAllowingStateLoss();
                }
            } else {
                if (nativeF == null) {
                    fm.beginTransaction()
                            .show(web)
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                        .hide(nativeF)
                        .show(web)
                        .commitAllowingStateLoss();
                }
            }

            // The same fragment receives every later URL, including javascript: commands; true is
            // passed through unchanged.
            webFragment.loadPageUrl(url, true);
        }

    }

    /**
     * Read before anything below creates fragments: true only when a web fragment exists but the
     * native page does not yet, as when results were shown before the first return here.
     */
    private void showSearchPage() {
        // 是否显示热搜入口
        boolean entrance = webFragment != null && suggestFragment == null;
        FragmentManager fm = null;
        try {
            fm = getChildFragmentManager();
        } catch (final Exception e) {
            // do nothing
        }
        if (fm == null) {
            return;
        }
        // The web side is prepared too, with a new fragment on the empty-keyword URL or a research
        // call with empty values on the loaded page. Both paths in loadUrl hide the native page,
        // so the transactions below must come after it to show it again.
        if (webFragment == null) {
            loadUrl(buildUrl(""));
        } else {
            loadUrl("javascript:research(\"\", {keyword_type:\"\", action_type:\"\"}, 0);");
        }
        if (suggestFragment == null) {
            // First time: the native page gets the search context from base class fields through
            // its arguments and is added over the web fragment, hiding it if present.
            suggestFragment = new SearchInitialFragment();
            suggestFragment.searchBarHolder = new SearchInitialFragment.SearchBarHolder(this);
            // 搜索页的相关args
            Bundle args = new Bundle();
            args.putInt("search_history_type", searchHistoryType);
            args.putString("homepage_search_suggest", homepageSuggest);
            args.putString("init_from", initFrom);
            args.putString("init_category", initCategory);
            args.putString("from",previousFrom);
            args.putBoolean("bundle_hot_search_entrance",bundleHotSearchEntrance);
            suggestFragment.setArguments(args);

            Fragment fragment = fm.findFragmentByTag("search_web");
            if (fragment == null) {
                fm.beginTransaction()
                        .add(R.id.searchWebView, suggestFragment, "search_native")
                        .commitAllowingStateLoss();
            } else {
                fm.beginTransaction()
                        .hide(fragment)
                        .add(R.id.searchWebView, suggestFragment, "search_native")
                        .commitAllowingStateLoss();
            }

            // Takes the value read at the top of the method, before this call created any
            // fragment.
            suggestFragment.hotSearchEntrance = entrance;
        } else {
            // Later returns mirror loadUrl: the native page is re-added if missing from the
            // manager, else shown, and the web fragment is hidden if present.
            Fragment nativeFragment = fm.findFragmentByTag("search_native");
            Fragment web = fm.findFragmentByTag("search_web");
            if (nativeFragment == null) {
                if (web == null) {
                    fm.beginTransaction()
                        .add(R.id.searchWebView, suggestFragment, "search_native")
                        .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .hide(web)
                            .add(R.id.searchWebView, suggestFragment, "search_native")
                            .commitAllowingStateLoss();
                }
            } else {
                if (web == null) {
                    fm.beginTransaction()
                            .show(nativeFragment)
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .hide(web)
                            .show(nativeFragment)
                            .commitAllowingStateLoss();
                }
            }

        }
    }

    /**
     * Returns null when currentQuery is empty or encoding throws. Unlike buildUrl, spaces stay as
     * URLEncoder's '+', common params follow the template directly, and group, sug, forum and
     * location parameters are added before tt_daymode.
     */
    @Override
    public final String buildSearchUrl() {
        if (!StringUtils.isEmpty(currentQuery)) {
            try {
                final StringBuilder sb = new StringBuilder(String.format(
                    ArticleAppData.obtainInstance().getSearchUrlSettings().getSearchTemplate(), from,
                    URLEncoder.encode(currentQuery, "UTF-8")));
                AppUtil.appendCommonParams(sb);

                // Group, item and aggregation ids are sent only when groupId is positive.
                if (groupId > 0) {
                    sb.append("&gid=").append(groupId);
                    sb.append("&item_id=").append(itemId);
                    sb.append("&aggr_type=").append(aggrType);
                }
                // Same keywordType clearing as buildUrl, with the same non-null requirement on
                // actionType.
                if (actionType.equals("sug_keyword_search") || actionType.equals("input_keyword_search")) {
                    keywordType = "";
                }
                if (!TextUtils.isEmpty(keywordType)) {
                    sb.append("&keyword_type=" + URLEncoder.encode(keywordType, "UTF-8"));
                }
                if (!TextUtils.isEmpty(actionType)) {
                    sb.append("&action_type=" + URLEncoder.encode(actionType, "UTF-8"));
                }
                if (!TextUtils.isEmpty(extraParam)) {
                    sb.append("&cur_tab=").append(extraParam);
                }

                sb.append("&search_sug=1");
                sb.append("&forum=1");

                final LocationHelper loc = LocationHelper.getInstance(getActivity());
                final Address address = loc.getAddress();
                // Location is added only when the address has both coordinates and both format
                // without error.
                if ((address != null) && address.hasLatitude() && address.hasLongitude()) {
                    String lat = formatCoordinate(address.getLatitude());
                    String lgt = formatCoordinate(address.getLongitude());
                    if (!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lgt)) {
                        sb.append("&latitude=").append(lat);
                        sb.append("&longitude=").append(lgt);
                    }
                }

                sb.append(sb.indexOf("#") > 0 ? "&" : "#");
                sb.append("tt_daymode=").append(ArticleAppData.obtainInstance().isSdkReady() ? '0' : '1');

                return sb.toString();
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 输入框内容变化时的处理
     *
     * @param start  变化的起始位置
     * @param before 修改之前该位置的字符数
     * @param count  修改后该位置的字符数
     */
    public void onInputChanged(final int start, final int before, final int count) {
        // Matches an edit that removes text from position 0 and inserts nothing, e.g. start 0,
        // before 5, count 0 when a five-character field is cleared; deleting only a prefix matches
        // too. Nothing happens while from is empty.
        if (start == 0 && count == 0 && before > 0
                && !TextUtils.isEmpty(from)) {
            // 清空文本框的时候，回到热搜页面
            showSearchPage();
        }
    }

    @Override
    public void searchKeyword(final String keyword, final String searchWordSource, final String category,
            final String keywordType, final boolean byTrending) {
        // This one fixed keyword runs no search; the input shows the app channel instead.
        if ("Xfdg3b".equals(keyword)) {
            final ArticleAppData data = ArticleAppData.obtainInstance();
            final String channel = data.getAppContext().getChannel();
            searchInput.setText("channel:" + channel);
        } else {
            // Any other keyword hides the tip, but only a non-empty one becomes currentQuery and
            // searches.
            super.searchKeyword(keyword, searchWordSource, category, keywordType, byTrending);
            UIUtils.setViewVisibility(searchTipLayout, View.GONE);
            if (!TextUtils.isEmpty(keyword)) {
                currentQuery = keyword;
                performSearch();
            }
        }

    }

    @Override
    public final void doSearch(final String inputText, final boolean byTrending) {
        super.doSearch(inputText, byTrending);

        // 进行搜索
        searchTipLayout.setVisibility(View.GONE);
        // An empty inputText falls back to the trimmed input field; a given inputText is used as
        // it is. Nothing is searched when the result is empty, and autoSearch2 must be on.
        String trimText = "";
        if (StringUtils.isEmpty(inputText)) {
            trimText = searchInput.getText().toString().trim();
        } else {
            trimText = inputText;
        }
        if (trimText.length() > 0) {
            currentQuery = trimText;
            if (autoSearch2) {
                performSearch();
            }
        }

    }

    @Override
    public final void restoreInitialKeyword() {
        super.restoreInitialKeyword();
        // onSearchStarted sets keyword to null, so a keyword is restored only until a search
        // starts.
        if (!StringUtils.isEmpty(keyword)) {
            if (!ArticleAppData.obtainInstance().getSearchLayoutSettings().isWebSearchEnable()) {
                // The tip shows only while web search is disabled.
                searchTipLayout.setVisibility(View.VISIBLE);
            }
            // The text is set unless the keyword is already the current query.
            if (!keyword.equals(currentQuery)) {
                searchInput.setText(keyword);
            }
            if (autoSearch2) {
                performSearch();
            }
        }
    }

    /**
     * 开始搜索
     */
    @Override
    public final void onSearchStarted() {
        super.onSearchStarted();
        // from falls back to "search_tab" when previousFrom is empty, otherwise copies it.
        keyword = null;
        if (StringUtils.isEmpty(previousFrom)) {
            from = "search_tab";
        }else {
            from = previousFrom;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.search_fragment;
    }

    @Override
    protected final void afterHistoryCleared() {
        // The tip appears only when extra_hide_tips was not set and web search is disabled;
        // onHistoryEmpty uses the same rule.
        if (!hideTips) {
            if (!ArticleAppData.obtainInstance().getSearchLayoutSettings().isWebSearchEnable()) {
                searchTipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHistoryEmpty() {
        // 前置页
        if (!hideTips) {
            if (!ArticleAppData.obtainInstance().getSearchLayoutSettings().isWebSearchEnable()) {
                searchTipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void updateClearButtonState() {
        super.updateClearButtonState();
        // An empty input resets currentQuery, and with web search disabled also hides the results
        // container.
        String inputText = searchInput.getText().toString();
        if (StringUtils.isEmpty(inputText)) {
            currentQuery = "";
            if (autoSearch2 && !ArticleAppData.obtainInstance().getSearchLayoutSettings().isWebSearchEnable()) {
                webContainer.setVisibility(View.GONE);
            }
            cancelSearchButton.setVisibility(View.INVISIBLE);
        } else {
            cancelSearchButton.setVisibility(View.VISIBLE);
        }
        // With recommended search on, the search buttons are enabled when the hint equals the
        // homepage suggestion; they are only ever enabled here, never disabled.
        if (isRecommendSearchEnabled()) {
            if (!TextUtils.isEmpty(homepageSuggest) && TextUtils.equals(homepageSuggest, searchInput.getHint())) {
                searchButton.setEnabled(true);
                rightSearchButton.setEnabled(true);
            }
        }
    }

    @Override
    protected final void performSearch() {
        super.performSearch();
        // Beyond the base class work, nothing happens until onCreateView has set webContainer.
        if (webContainer != null) {
            UIUtils.setViewVisibility(webContainer, View.VISIBLE);
            UIUtils.setViewVisibility(searchTipLayout, View.GONE);
            if (SearchWordManager.getInstance().enabled) {
                SearchWordManager.getInstance().loadHistory(getContext(), initFrom, initCategory, false);
                SearchWordManager.getInstance().recordClick();
            }
            final String url;
            // A pending search uses the stored JavaScript command once and clears it, so the next
            // call builds a URL again.
            if (!searchPending) {
                url = buildSearchUrl();
            } else {
                url = javascriptCommand;
                javascriptCommand = "";
            }
            loadUrl(url);
        }
    }

    @Override
    public final com.ss.android.newmedia.app.BrowserFragment createBrowserDelegate() {
        // The returned fragment holds this fragment through its ready holder and page listener;
        // loadUrl casts it to DefaultBrowserFragment.
        DefaultBrowserFragment defaultBrowserFragment = new DefaultBrowserFragment();
        defaultBrowserFragment.readyHolder = new com.ss.android.newmedia.app.BrowserFragment.ReadyHolder(this);

        defaultBrowserFragment.setPageListener(new SearchBrowserListener(this));
        return defaultBrowserFragment;
    }

    /**
     * The result page's content is in place: its progress bar goes away without waiting for the
     * rest of the page.
     */
    public final void onDomReady() {
        // Does nothing until loadUrl has created the web fragment.
        if (webFragment != null) {
            webFragment.hideProgressBarView();
        }
    }

    final boolean hideSearchAndExit() {
        try {
            // True when the word list read with arguments 0 and 5 is null or empty, or when
            // reading throws; false once any word comes back.
            List<String> words = DBHelper.getInstance(getActivity()).getSearchWordList(0,5);
            if (words == null || words.isEmpty()) {
                return true;
            }
            return false;
        } catch (final Exception error) {
            return true;
        }
    }



    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Runs after onCreateView, so webContainer, searchTipLayout and searchInputLayout are
        // already set.
        super.onActivityCreated(savedInstanceState);
        cancelSearchButton.setOnClickListener(new ClearInputClickListener(this));
        searchCancel.setOnClickListener(new SearchActivityBackListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        UIUtils.setViewVisibility(webContainer, View.VISIBLE);
        UIUtils.setViewVisibility(searchTipLayout, View.GONE);
        // With no keyword the initial page shows; otherwise restoreInitialKeyword below puts the
        // keyword into the input.
        if (TextUtils.isEmpty(keyword)) {
            showSearchPage();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            hideTips = bundle.getBoolean("extra_hide_tips");
            from2 = bundle.getString("from");
        }
        // 自动搜索开关
        autoSearch2 = true;
        updateClearButtonState();

        restoreInitialKeyword();
        searchInput.post(new SearchRevealTask(this));
        TextView cancelText = (TextView) searchInputLayout.findViewById(R.id.search_cancel);
        if (activityContext != null) {
            // Bar styles 1 to 3 get a 24dp square cancel text with 14, 13, 6 and 13 dp margins, a
            // 50dp subtitle bar, a 36dp-high input and 7dp vertical margins on the search layout;
            // any other style keeps the inflated sizes.
            switch (ArticleAppData.obtainInstance().getSearchLayoutSettings().getSearchBarStyle()) {
                case 1:
                case 2:
                case 3:
                    if (cancelText != null) {
                        final int cancelTextWidth = (int) UIUtils.dip2Px(activityContext, 24f);
                        final int cancelTextLeftPadding = (int) UIUtils.dip2Px(activityContext, 14f);
                        final int cancelTextTopPadding = (int) UIUtils.dip2Px(activityContext, 13f);
                        final int cancelTextRightPadding = (int) UIUtils.dip2Px(activityContext, 6f);
                        UIUtils.updateLayout(cancelText, cancelTextWidth, cancelTextWidth);
                        UIUtils.updateLayoutMargin(cancelText, cancelTextLeftPadding, cancelTextTopPadding,
                                cancelTextRightPadding, cancelTextTopPadding);
                    }
                    if (subTitleLayout != null) {
                        int height = (int) UIUtils.dip2Px(activityContext, 50f);
                        UIUtils.updateLayout(subTitleLayout, -3, height);
                    }
                    if (searchInput != null && searchLayout !=null) {
                        int layoutPadding = (int) UIUtils.dip2Px(activityContext, 7f);
                        int inputHeight = (int) UIUtils.dip2Px(activityContext, 36f);
                        UIUtils.updateLayout(searchInput, -3, inputHeight);
                        UIUtils.updateLayoutMargin(searchLayout, -3,
                                layoutPadding, -3, layoutPadding);
                        searchLayout.setBackgroundDrawable(activityContext.getResources().getDrawable(R.drawable.base_discover_new_input_search));
                    }
                    break;
                default:
            }

            // The vector search icon is applied for every style whenever activityContext is
            // present.
            if (searchButton != null) {
                VectorDrawableCompat vectorDrawbale = VectorDrawableCompat.create(activityContext.getResources(),
                        R.drawable.icon_search, null);
                searchButton.setImageDrawable(vectorDrawbale);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
            final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        webContainer = (FrameLayout)view.findViewById(R.id.searchWebView);
        searchInputLayout = view.findViewById(R.id.search_input_layout);
        searchTipLayout = view.findViewById(R.id.search_tip_layout);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the hot search entrance argument, the word manager is enabled once, then loads
        // history and records a click, the same calls performSearch makes while it is enabled.
        if (bundleHotSearchEntrance) {
            if (!SearchWordManager.getInstance().enabled) {
                SearchWordManager.getInstance().enabled = true;
                SearchWordManager.getInstance().loadHistory(getContext(), initFrom, initCategory, false);
                SearchWordManager.getInstance().recordClick();
            }
        }
        // Queued on the input view to run 400 ms later, on every resume.
        searchInput.postDelayed(new ShowDropDownTask(this), 400);
    }

    public boolean handleBackPressed() {
        // True means back was handled here; that needs a results container, a web fragment and
        // autoSearch2. The keyboard is hidden in that case even if back is not consumed.
        boolean consumed = false;
        // 搜索结果返回时，返回到上一个页面
        if (webContainer != null && webFragment != null && autoSearch2) {

            if (searchInput != null) {
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                }
            }
            // Nothing is consumed while the native page is visible. Otherwise a visible web page
            // with an existing native page clears the input, which can bring back the native page
            // through onInputChanged; failing that, back goes through the web page's own history.
            if (suggestFragment == null || !suggestFragment.isVisible()) {
                if (webFragment != null && webFragment.isVisible() && suggestFragment != null) {
                    searchInput.setText("");
                    consumed = true;
                } else if (webFragment != null && webFragment.goBack()) {
                    consumed = true;
                }
            }
        }
        return consumed;
    }
}
