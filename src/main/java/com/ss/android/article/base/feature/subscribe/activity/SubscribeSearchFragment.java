/*
 * A subscription-search screen built on BaseSearchFragment, showing its results in a
 * BrowserFragment inside the searchWebView container. A search trims the query, stores it in
 * currentQuery and calls buildResearchScript. That method shows the container, creates the browser
 * fragment on first use and loads the search URL. Clearing the input hides the container and
 * empties currentQuery. The text watcher and click listeners are attached in onActivityCreated,
 * after the base class has created the input views.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.search.BaseSearchFragment;
import com.ss.android.feed.R;
import com.ss.android.newmedia.app.BrowserFragment;

public class SubscribeSearchFragment extends BaseSearchFragment
{
    private FrameLayout webContainer;
    private BrowserFragment webFragment;

    @Override
    public final void doSearch(String instantKeyword, boolean instantTrigger) {
        super.doSearch(instantKeyword, instantTrigger);
        // An empty instantKeyword falls back to the trimmed input. Example: "  abc " searches for
        // "abc". Input with only spaces trims to empty, so no search is run.
        String trimKeyword = instantKeyword;
        if (StringUtils.isEmpty(instantKeyword))
            trimKeyword = searchInput.getText().toString().trim();
        if (trimKeyword.length() > 0)
        {
            currentQuery = trimKeyword;
            buildResearchScript();
        }
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.pgc_search_fragment;
    }

    @Override
    public final void reportSearchEvent(String event)
    {
        // Only clear_input is reported here. Every other event is ignored.
        if ("clear_input".equals(event)) {
            android.arch.a.a.c.c(activityContext, "sub_search_tab", "cancel_search");
        }
    }

    @Override
    public final int getSearchType() {
        return 2;
    }

    @Override
    public final void updateClearButtonState() {
        super.updateClearButtonState();

        // Empty input resets the query and hides the results container. The cancel button turns
        // INVISIBLE rather than GONE, so the layout does not shift.
        if (StringUtils.isEmpty(searchInput.getText().toString())) {
            currentQuery = "";
            webContainer.setVisibility(View.GONE);
            cancelSearchButton.setVisibility(View.INVISIBLE);
        }
        else {
            cancelSearchButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSearchEvent(String event) {
        String logEvent = null;
        // clear_history is reported as is, and delete_history is reported as clear_one. Any other
        // event reports nothing.
        if ("clear_history".equals(event))
            logEvent = event;
        else if ("delete_history".equals(event))
            logEvent = "clear_one";
        if (logEvent != null)
            android.arch.a.a.c.c(getActivity(), "sub_search_tab", logEvent);
    }

    @Override
    public final void restoreInitialKeyword()
    {
        super.restoreInitialKeyword();
        // The results page is rebuilt only when the restored keyword is not empty.
        if (!StringUtils.isEmpty(keyword)) {
            buildResearchScript();
        }
    }

    @Override
    public final void onSearchStarted()
    {
        super.onSearchStarted();
        // The initial keyword is dropped once a search starts, so a later restoreInitialKeyword
        // has nothing to restore.
        keyword = null;
        from = "media";
    }

    @Override
    public final void buildResearchScript()
    {
        super.buildResearchScript();

        // Does nothing before onCreateView has found the container.
        if (webContainer != null) {
            webContainer.setVisibility(View.VISIBLE);

            String url = buildSearchUrl();
            // the browser fragment is created once and reused for later queries
            if (webFragment == null) {
                // The first query passes its URL and keywords in the arguments. Later queries
                // reuse the same fragment and only call loadPageUrl.
                webFragment = createBrowserDelegate();
                Bundle args = new Bundle();
                args.putString("bundle_url", url);
                args.putString("key_words", currentQuery);

                setUserVisibleHint(false);
                webFragment.setArguments(args);
                // commitAllowingStateLoss lets the transaction go through even after the host's
                // state has been saved.
                getFragmentManager().beginTransaction().replace(R.id.searchWebView, webFragment, "pgc_search_webview").commitAllowingStateLoss();
            }
            // Runs for both a new and a reused fragment, so the current URL is always loaded.
            webFragment.loadPageUrl(url, true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        cancelSearchButton.setOnClickListener(new ClearInputClickListener(this));
        searchCancel.setOnClickListener(new SearchCancelClickListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // Sets the starting state of the cancel button and the results container from whatever
        // text the input already holds.
        updateClearButtonState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        webContainer = ((FrameLayout)contentView.findViewById(R.id.searchWebView));

        return contentView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }
}
