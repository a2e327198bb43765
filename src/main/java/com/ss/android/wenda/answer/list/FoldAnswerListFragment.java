/*
 * Shows the folded answers of one question in a paged list and keeps them in step with app-wide
 * events. onCreate reads the question id and request parameters from the launching intent, and
 * createAdapter and createPageList pass them on; onRefresh sends a first-page request whose reply
 * lands in onResponse or onFailure. onViewCreated registers the delete, font-size and digg/bury
 * callbacks with CallbackCenter and onDestroy removes them, while the Answer listener registered
 * in onCreateView redraws the list on any answer change. onResume re-themes the views when the
 * stored mode flag differs from the value read now.
 */
package com.ss.android.wenda.answer.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.detail2.widget.DetailTitleBar;
import com.ss.android.article.base.ui.NoDataViewFactory;
import com.ss.android.article.base.ui.NoDataView;
import com.ss.android.article.base.ui.ButtonOption;
import com.ss.android.article.base.ui.ButtonOptions;
import com.ss.android.article.base.ui.ImageOptions;
import com.ss.android.article.base.ui.TextOptions;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.article.common.pagelist.PageList;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.ui.view.SwipeOverlayFrameLayout;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.topic.fragment.PageListFragment;
import com.ss.android.ugc.R;
import com.ss.android.wenda.answerlist.AnswerAdapter;
import com.ss.android.wenda.answerlist.NormalAnswerBrowRequest;
import com.ss.android.wenda.answerlist.NormalAnswerLoader;
import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.response.NormalAnswerBrowResponse;
import com.ss.android.wenda.model.response.NormalAnswerLoadMoreResponse;

import java.util.HashMap;

/**
 * All pager callbacks and most title-bar callbacks are empty; of the title-bar actions, only
 * close-all-webpages does work.
 */
public final class FoldAnswerListFragment extends PageListFragment implements ViewPager.OnPageChangeListener, LeakCanaryCallback, Callback<NormalAnswerBrowResponse>, DetailTitleBar.TitleBarChildViewClickCallback, Answer.AnswerListener {
    /**
     * Package-visible because SearchClickListener reads it directly.
     */
    Activity activity;
    private String apiParam;
    /**
     * Package-visible so AnswerDiggCallback and ListRefreshCallback can reach the rows; it stays
     * null until createAdapter runs.
     */
    AnswerAdapter adapter;
    private SwipeOverlayFrameLayout container;
    private View contentView;
    /**
     * Built in onViewCreated rather than at construction, unlike the three callbacks below.
     */
    private SSCallback deleteCallback;
    private NoDataView emptyView;
    private String gdExtJson;
    private String qid;
    private DetailTitleBar titleBar;
    /**
     * Mode flag as last read in onViewCreated or in a re-theming onResume; onResume compares it
     * with the live value.
     */
    private boolean nightMode = false;
    /**
     * These are created with the fragment but registered with CallbackCenter only in
     * onViewCreated.
     */
    private SSCallback diggBuryCallback = new AnswerDiggCallback(this);
    private SSCallback fontSizeCallback = new ListRefreshCallback(this);
    private View.OnClickListener retryClickListener = new FoldRetryClickListener(this);

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    /**
     * Serialises a JSON object with enter_from set to click_answer_fold; the same text goes to the
     * first-page request and to the loader.
     */
    private static String buildGdExtJson() {
        JsonParams jsonParams = new JsonParams();
        jsonParams.putObject("enter_from", "click_answer_fold");
        return jsonParams.mJson.toString();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Extras are stored in fields first; createAdapter, createPageList and onRefresh later
        // read qid, apiParam and gdExtJson from them.
        this.activity = getActivity();
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            this.gdExtJson = intent.getStringExtra("gd_ext_json");
            this.apiParam = intent.getStringExtra("api_param");
            this.apiParam = android.arch.a.a.c.b(this.apiParam, null, "question_fold");
            this.qid = intent.getStringExtra("qid");
        }
        // Without a question id the host activity is finished, but execution still continues into
        // super.onCreate.
        if (StringUtils.isEmpty(this.qid)) {
            this.activity.finish();
        }
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base view is kept so showNetworkError can attach the empty view to it and onResume
        // can recolour it.
        this.contentView = super.onCreateView(layoutInflater, viewGroup, bundle);
        TextStyleHelper.applyBackgroundColorByConfig(this.contentView);
        TextStyleHelper.applyBackgroundColorByConfig(this.listView);
        this.container = (SwipeOverlayFrameLayout) this.activity.findViewById(R.id.fragment_container);
        android.arch.a.a.c.a(getActivity(), this.container);
        // Removed again in onDestroy; while registered, onAnswerChanged redraws the adapter.
        Answer.registerListener(this);
        return this.contentView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreateView and onViewCreated, each under the same
        // type key it was added with.
        Answer.unregisterListener(this);
        CallbackCenter.removeCallback(BaseAppData.TYPE_DELETE_ANSWER, this.deleteCallback);
        CallbackCenter.removeCallback(BaseAppData.TYPE_FONT_SIZE_CHANGE, this.fontSizeCallback);
        CallbackCenter.removeCallback(BaseAppData.TYPE_DIGG_BURY_CHANGE, this.diggBuryCallback);
    }

    @Override
    public final void onResume() {
        // nightMode holds the isSdkReady() value last read. modeChanged is true only when that value has
        // changed since onViewCreated or since the last resume that re-themed.
        boolean modeChanged;
        super.onResume();
        boolean lastNightMode = this.nightMode;
        ArticleAppData.obtainInstance();
        if (lastNightMode == ArticleAppData.isSdkReady()) {
            modeChanged = false;
        } else {
            modeChanged = true;
        }
        // Re-apply the list colours when the mode changed since it was last read
        if (modeChanged) {
            ArticleAppData.obtainInstance();
            this.nightMode = ArticleAppData.isSdkReady();
            if (this.listView != null) {
                // Setting the adapter again makes the list rebuild its rows, so they pick up the
                // new colours.
                this.listView.setAdapter(this.listAdapter);
            }
            if (this.contentView != null) {
                this.contentView.setBackgroundColor(getResources().getColor(R.color.ssxinmian3));
            }
            if (this.titleBar != null) {
                this.titleBar.applyTheme();
            }
            // Footer text and divider colours are reset only when the loader exists, and each
            // divider is skipped when null.
            if (this.detailLoader != null) {
                this.footerView.setBackgroundColor(getResources().getColor(R.color.ssxinmian4));
                ((TextView) this.footerView.findViewById(R.id.ss_retry)).setTextColor(getResources().getColor(R.color.list_footer_text));
                ((TextView) this.footerView.findViewById(R.id.ss_text)).setTextColor(getResources().getColor(R.color.list_footer_text));
                int color = R.color.comment_line;
                if (this.detailLoader.topDivider != null) {
                    this.detailLoader.topDivider.setBackgroundResource(color);
                }
                if (this.detailLoader.bottomDivider != null) {
                    this.detailLoader.bottomDivider.setBackgroundResource(color);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The host must be a FoldAnswerListActivity, or the cast fails; the fragment reuses that
        // activity's title bar and hides its more button.
        this.titleBar = ((FoldAnswerListActivity) this.activity).titleBar;
        this.titleBar.setOnChildViewClickCallback(this);
        this.titleBar.setMoreBtnVisibility(false);
        // The search icon is shown and wired only when this check passes.
        if (android.arch.a.a.c.i()) {
            FoldAnswerListActivity foldAnswerListActivity = (FoldAnswerListActivity) this.activity;
            SearchClickListener searchClickListener = new SearchClickListener(this);
            foldAnswerListActivity.titleBar.setSearchIconVisibility(0);
            foldAnswerListActivity.titleBar.setSearchClickListener(searchClickListener);
        }
        // detailLoader is used here without the null check that onResume makes.
        TextStyleHelper.applyBackgroundColorByConfig(this.detailLoader.headerView);
        // Each callback added below is removed in onDestroy under the same type key.
        this.deleteCallback = new FoldDeleteAnswerCallback(this);
        CallbackCenter.addCallback(BaseAppData.TYPE_DELETE_ANSWER, this.deleteCallback);
        CallbackCenter.addCallback(BaseAppData.TYPE_FONT_SIZE_CHANGE, this.fontSizeCallback);
        CallbackCenter.addCallback(BaseAppData.TYPE_DIGG_BURY_CHANGE, this.diggBuryCallback);
        ArticleAppData.obtainInstance();
        // Records the current mode, so the first onResume after this sees no change and does not
        // re-theme.
        this.nightMode = ArticleAppData.isSdkReady();
    }

    @Override
    protected final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        if (!StringUtils.isEmpty("loadmore_fold")) {
            android.arch.a.a.c.c(getActivity(), "question", "loadmore_fold");
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.answer_list_fragment;
    }

    @Override
    protected final BaseAdapter createAdapter() {
        // Built from fields set in onCreate; the adapter is also tied to the fragment lifecycle
        // and to the list view's row recycling.
        this.adapter = new AnswerAdapter(this.qid, 2, this.gdExtJson, this.apiParam);
        registerLifeCycleMonitor(this.adapter);
        this.listView.setRecyclerListener(this.adapter);
        return this.adapter;
    }

    @Override
    protected final boolean isRefreshEnabled() {
        // Pull-to-refresh is turned off for this list.
        return false;
    }

    @Override
    public final void onRefresh() {
        logDebug("refresh");
        showLoading();
        // qid goes through String.valueOf, so a null qid would be sent as the text null; api_param
        // is added only when it is non-empty.
        HashMap hashMap = new HashMap();
        hashMap.put("qid", String.valueOf(this.qid));
        if (!StringUtils.isEmpty(this.apiParam)) {
            hashMap.put("api_param", this.apiParam);
        }
        hashMap.put("gd_ext_json", buildGdExtJson());
        // The fragment is the request callback, so the reply arrives in onResponse or onFailure.
        new NormalAnswerBrowRequest(hashMap, this).start();
    }

    @Override
    public final void onAnswerChanged() {
        // Redraws every visible row rather than only the changed answer.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void hideEmptyView() {
        // The empty view is created lazily in showNetworkError, so it can still be null here.
        UIUtils.setViewVisibility(this.emptyView, View.GONE);
    }

    private static void logDebug(String message) {
        if (Logger.debug()) {
            Logger.d("FoldAnswerListFragment", message);
        }
    }

    @Override
    public final void showNetworkError() {
        // Built once, on the first error, and reused afterwards; its retry button uses
        // retryClickListener.
        if (this.emptyView == null) {
            this.emptyView = NoDataViewFactory.createView(getActivity(), this.contentView, ImageOptions.forType(NoDataViewFactory.ImgType.NOT_NETWORK), TextOptions.create(getString(R.string.not_network_tip)), ButtonOptions.create(new ButtonOption(getString(R.string.label_retry), this.retryClickListener)));
        }
        hideLoading();
        this.emptyView.applyButtonStyle();
        this.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected final PageList createPageList() {
        // The loader gets the same qid, apiParam and enter_from JSON as the first-page request in
        // onRefresh.
        return new NormalAnswerLoader(this.qid, this.apiParam, buildGdExtJson());
    }

    @Override
    public final void onFailure(Call<NormalAnswerBrowResponse> call, Throwable th) {
        // A failure that arrives after the view is gone is dropped.
        if (isViewValid()) {
            showNetworkError();
        }
    }

    @Override
    public final void onResponse(Call<NormalAnswerBrowResponse> call, SsResponse<NormalAnswerBrowResponse> ssResponse) {
        // A null ssResponse is ignored; a missing body while the view is still valid is shown as a
        // network error.
        if (ssResponse != null) {
            NormalAnswerBrowResponse response = ssResponse.body();
            if (isViewValid()) {
                logDebug("onResponse");
                if (response == null) {
                    showNetworkError();
                    return;
                }
                // The page list is cast to NormalAnswerLoader, the type that createPageList
                // returns.
                PageList pageList = (NormalAnswerLoader) getPageList();
                // The response is copied field by field into a NormalAnswerLoadMoreResponse for the page
                // list.
                NormalAnswerLoadMoreResponse result = new NormalAnswerLoadMoreResponse();
                result.errorNo = response.errorNo;
                result.errorTips = response.errorTips;
                result.hasMore = response.hasMore;
                result.answers = response.answers;
                result.question = response.question;
                // The page list receives the first page in the same response type it uses for
                // load-more pages; the empty view and loading indicator are then hidden.
                pageList.onResponseData(result);
                hideEmptyView();
                hideLoading();
            }
        }
    }

    @Override
    public final void onBackClicked() {
    }

    @Override
    public final void onMoreClicked() {
    }

    @Override
    public final void onShareWechatClicked() {
    }

    @Override
    public final void onShareWxTimelineClicked() {
    }

    @Override
    public final void onShareQqClicked() {
    }

    @Override
    public final void onCloseAllWebpageClicked() {
        // The only title-bar action handled here: it sends a back press to the host activity.
        getActivity().onBackPressed();
    }

    @Override
    public final void onAddressEditClicked(View view) {
    }

    @Override
    public final void onInfoBackClicked() {
    }
}
