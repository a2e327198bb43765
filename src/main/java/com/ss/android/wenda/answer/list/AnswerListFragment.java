/*
 * Shows one question and its answers in a paged list, with the question as a list header and a
 * fold entry and a no-answer view placed around the answers. onCreate reads the question id and
 * logging extras from the host activity's intent and finishes the activity when no id arrives.
 * shouldLoadOnCreate returns false, so refresh sends the first request, and this fragment is its
 * callback. onResponse stores the response, feeds the first page to the NiceAnswerLoader and then
 * places the header, fold footer and no-answer view. Small helper classes in this package read and
 * change the package-private fields question, questionResponse, answerAdapter, foldPresenter,
 * titleBar and questionHeader, so a change to these fields affects them too.
 */
package com.ss.android.wenda.answer.list;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.article.common.leakcanary.LeakWatchable;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.e;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.ss.android.account.AccountSession;
import com.ss.android.account.v2.LoginService;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.detail2.widget.DetailTitleBar;
import com.ss.android.article.base.feature.detail2.widget.tagview.TagLayout;
import com.ss.android.article.base.ui.ButtonOption;
import com.ss.android.article.base.ui.ButtonOptions;
import com.ss.android.article.base.ui.ImageOptions;
import com.ss.android.article.base.ui.NoDataView;
import com.ss.android.article.base.ui.NoDataViewFactory;
import com.ss.android.article.base.ui.TextOptions;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.article.common.pagelist.PageList;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.topic.adapter.HeaderFooterAdapter;
import com.ss.android.topic.fragment.BaseListFragment;
import com.ss.android.ugc.R;
import com.ss.android.ui.CardPresenter;
import com.ss.android.wenda.answercell.FoldAnswerBinder;
import com.ss.android.wenda.answercell.QuestionViewBinder;
import com.ss.android.wenda.answercell.QuestionThumbImageAdapter;
import com.ss.android.wenda.answerlist.AnswerAdapter;
import com.ss.android.wenda.answerlist.NiceAnswerBrowRequest;
import com.ss.android.wenda.answerlist.NiceAnswerLoader;
import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.Question;
import com.ss.android.wenda.model.response.NiceAnswerLoadMoreResponse;
import com.ss.android.wenda.model.response.QuestionBrowResponse;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnswerListFragment extends BaseListFragment implements LeakWatchable,
		Callback<QuestionBrowResponse>, DetailTitleBar.TitleBarChildViewClickCallback, DetailTitleBar.OnFollowQuestionListener,
		Answer.AnswerListener {
	/**
	 * Set in onCreate from the api_param extra and then replaced by the result of a call that also
	 * takes enterFrom; the request, the loader, the adapter and the fold binders all receive this
	 * value.
	 */
	private String apiParam;
	/**
	 * Null until a response carrying a question arrives; the callbacks in this package read it
	 * directly.
	 */
	Question question;
	QuestionBrowResponse questionResponse;
	AnswerAdapter answerAdapter;
	/**
	 * Becomes true as soon as any non-null response arrives, even when the view is already gone;
	 * onDestroy reports back_no_content while it is still false.
	 */
	private boolean hasContent = false;
	/**
	 * Raw gd_ext_json extra, a JSON string that is read key by key with JsonUtils.optString.
	 */
	private String enterParams;
	private QuestionActionDialog shareDialog;
	private QuestionShareListener shareData;
	private String questionId;
	Activity activity;
	DetailTitleBar titleBar;
	private Resources resources;
	private ViewGroup rootView;
	CardPresenter foldPresenter;
	private CardPresenter headerPresenter;
	private View foldView;
	private View foldDividerLine;
	View questionHeader;
	private NoDataView noNetworkView;
	private NoDataView deletedView;
	private SSCallback deleteAnswerCallback;
	/**
	 * Holds the ArticleAppData.isSdkReady value last seen, from onCreate or onResume; onResume
	 * restyles the screen only when the value has changed.
	 */
	private boolean lastFontSize = false;
	/**
	 * Holds the last question header height seen by GlobalLayoutListener, not a list height, so
	 * updateAnswerSection reruns only when that height changes.
	 */
	int lastListHeight = 0;
	private View noAnswerView;
	private String enterFrom;

	private static void logDebug(String message) {
		if (Logger.debug()) {
			Logger.d("AnswerListFragment", message);
		}
	}

	/**
	 * Does nothing until questionResponse is set; the fold view is created once and reused, and
	 * firstScreen only controls whether the top divider line is looked up.
	 */
	private void showFoldView(boolean firstScreen) {
		if (this.questionResponse == null) {
			return;
		}
		if (this.foldView == null) {
			this.foldView = android.arch.a.a.c.b(this.listView, R.layout.answer_list_bottom_layout);
		}
		if (firstScreen) {
			this.foldDividerLine = this.foldView.findViewById(R.id.fold_layout_top_divider_line);
			e.b(this.foldDividerLine, 0);
		}
		// Inserting at index 0 places the fold entry ahead of any other footer, and the contains
		// check keeps repeated calls from adding it twice.
		HeaderFooterAdapter headerFooterAdapter = this.adapter;
		View view = this.foldView;
		if (!headerFooterAdapter.footerViews.contains(view)) {
			headerFooterAdapter.footerViews.add(0, view);
			headerFooterAdapter.notifyDataSetChanged();
		}
		e.b(this.foldView, 0);
		// foldView must already exist here, because bindFoldPresenter builds the presenter on it
		// the first time.
		bindFoldPresenter();
		this.foldPresenter.bind(this.question);
		if (foldView != null) {
			TextStyleHelper.applyBackground(foldView.findViewById(R.id.folder_answer_tv_container));
			TextStyleHelper.applyBackground(foldView.findViewById(R.id.fold_reason_layout));
		}
	}

	/**
	 * Null or empty event names are dropped; all other events are sent under the "question" label.
	 */
	private void trackEvent(final String event) {
		if (!StringUtils.isEmpty(event)) {
			android.arch.a.a.c.c(this.getActivity(), "question", event);
		}
	}

	/**
	 * Needs question to be non-null. The header and its layout listener are set up only once, but
	 * the question is rebound on every call, so theme and font changes reach the header.
	 */
	final void showQuestionHeader() {
		if (this.question == null) {
			return;
		}
		if (this.questionHeader == null) {
			this.questionHeader = android.arch.a.a.c.b(this.listView, R.layout.answer_list_question_header_layout);
			this.adapter.addHeaderView(this.questionHeader);
			// The no-answer view's height depends on the header's height, so this listener reruns
			// updateAnswerSection whenever the header is laid out at a new height.
			this.questionHeader.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
		}
		TextStyleHelper.applyBackgroundColor(this.questionHeader, this.activity.getResources().getColor(R.color.ssxinmian4));
		if (this.headerPresenter == null) {
			this.headerPresenter = new CardPresenter(this.questionHeader).add(R.id.question_title, new QuestionViewBinder())
					.add(R.id.question_desc, new QuestionViewBinder())
					.add(R.id.question_thumb_container, new QuestionThumbImageAdapter())
					.add(R.id.tag_layout, new QuestionViewBinder()).add(R.id.bottom_view, new QuestionViewBinder());
		}
		headerPresenter.bind(question);
	}

	/**
	 * Builds the presenter once, on foldView, which must be non-null. Each of the four views gets
	 * its own FoldAnswerBinder with the enterParams and apiParam values of that first call.
	 */
	final void bindFoldPresenter() {
		if (this.foldPresenter == null) {
			this.foldPresenter = new CardPresenter(this.foldView).add(R.id.folder_answer_tv, new FoldAnswerBinder(this.enterParams, this.apiParam)).
					add(R.id.fold_reason_layout, new FoldAnswerBinder(this.enterParams, this.apiParam)).add(R.id.fold_reason_top_divider,
					new FoldAnswerBinder(this.enterParams, this.apiParam)).add(R.id.folder_answer_tv_container, new FoldAnswerBinder(this.enterParams, this.apiParam));
		}
	}

	private void removeNoAnswerView() {
		this.adapter.removeHeaderView(this.noAnswerView);
	}

	/**
	 * Does nothing if the fold view was never created or is not a footer, and notifies the adapter
	 * only when a view was actually removed.
	 */
	final void removeFoldView() {
		if (this.foldView != null) {
			HeaderFooterAdapter headerFooterAdapter = this.adapter;
			View view = this.foldView;
			if (headerFooterAdapter.footerViews.remove(view)) {
				headerFooterAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Returns a JSON string that always has enter_from set to click_answer and copies values from
	 * enterParams when present. For enterParams {"enter_from":"feed"} with no ansid, the result
	 * holds enter_from=click_answer, parent_enterfrom=feed and enterfrom_answerid=questionId. For
	 * empty enterParams, only enter_from is set.
	 */
	private String buildLogParams() {
		JsonParams logParams = new JsonParams();
		logParams.putObject("enter_from", "click_answer");
		if (!StringUtils.isEmpty(this.enterParams)) {
			String value = JsonUtils.optString(this.enterParams, "enter_from");
			if (!StringUtils.isEmpty(value)) {
				logParams.putObject("parent_enterfrom", value);
			}
			value = JsonUtils.optString(this.enterParams, "ansid");
			if (!StringUtils.isEmpty(value)) {
				logParams.putObject("enterfrom_answerid", value);
			} else {
				logParams.putObject("enterfrom_answerid", this.questionId);
			}
			value = JsonUtils.optString(this.enterParams, "log_pb");
			if (!StringUtils.isEmpty(value)) {
				logParams.putObject("log_pb", value);
			}
		}
		return logParams.mJson.toString();
	}

	@Override
	public final void onAddressEditClicked(View view) {
	}

	@Override
	public final void onBackClicked() {
		// Tracks share_button and opens a QuestionActionDialog for the current question; nothing
		// happens before a response with a question has arrived.
		if (this.questionResponse != null && this.questionResponse.question != null) {
			android.arch.a.a.c.c(this.getActivity(), "question", "share_button");
			this.shareData = new QuestionShareListener(this.getActivity(), this.question, "question");
			this.shareDialog = new QuestionActionDialog(this.getActivity(), this.shareData);
			this.shareDialog.show();
		}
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
	public final void onInfoBackClicked() {
	}

	@Override
	public final void onCloseAllWebpageClicked() {
		// Closes the page through the activity's own back handling.
		getActivity().onBackPressed();
	}

	@Override
	public final void onFollowQuestionClicked(View v) {
		// A user who is not logged in is sent to login, and no request is made.
		if (!AccountSession.getInstance().isLogin) {
			com.bytedance.frameworks.base.service.ServiceLocator.getService(LoginService.class).login(this.activity);
			return;
		}
		// The button's selected state chooses the request: a selected button sends action 0 with
		// UnfollowCallback, otherwise action 1 with FollowCallback. Each callback sets the button
		// state only on success.
		if (v.isSelected()) {
			android.arch.lifecycle.b.a(this.questionId, 0, new UnfollowCallback(this), this.apiParam);
		} else {
			android.arch.lifecycle.b.a(this.questionId, 1, new FollowCallback(this), this.apiParam);
		}
	}

	@Override
	protected final void onLoadMore(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		super.onLoadMore(listView, firstVisibleItem, visibleItemCount, totalItemCount);
		trackEvent("loadmore");
	}

	@Override
	public final void onStartLoading(boolean isFirst, boolean isRefresh) {
		logDebug("onStartLoading, firstPage = " + isFirst);
		super.onStartLoading(isFirst, isRefresh);
		if (!isViewValid()) {
			return;
		}
	}

	@Override
	public final void hideErrorViews() {
		super.hideErrorViews();
		e.b(this.noNetworkView, 8);
	}

	@Override
	public final void onFinishLoading(boolean isFirst, boolean isRefresh) {
		logDebug("onFinishLoading, firstPage = " + isFirst);
		super.onFinishLoading(isFirst, isRefresh);
		if (!isViewValid()) {
			return;
		}
		// Once the loader reports no further pages, the footer shows its no-more state and the
		// fold entry is added after the answers.
		if (!getDataLoader().hasMore()) {
			this.footer.showNoMore();
			showFoldView(false);
		}
	}

	@Override
	public final void refresh() {
		logDebug("refresh");
		super.showLoadingView();
		HashMap<String, String> params = new HashMap<>();
		params.put("qid", String.valueOf(this.questionId));
		if (!StringUtils.isEmpty(enterFrom)) {
			params.put("enter_from", enterFrom);
		}
		if (!StringUtils.isEmpty(this.apiParam)) {
			params.put("api_param", this.apiParam);
		}
		params.put("gd_ext_json", buildLogParams());
		new NiceAnswerBrowRequest(params, this).start();
	}

	@Override
	public final void showNoNetworkView() {
		// Created once over rootView, with a retry button wired to retryListener, which refreshes
		// and hides the error views.
		if (this.noNetworkView == null) {
			this.noNetworkView = NoDataViewFactory.createView(this.getActivity(), this.rootView, ImageOptions.forType(
					NoDataViewFactory.ImgType.NOT_NETWORK), TextOptions.create(this.getString(R.string.not_network_tip)),
					ButtonOptions.create(new ButtonOption(this.getString(R.string.label_retry), this.retryListener)));
		}
		this.hideLoadingView();
		this.noNetworkView.applyButtonStyle();
		this.noNetworkView.setVisibility(View.VISIBLE);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.answer_list_fragment;
	}

	@Override
	protected final BaseAdapter createAdapter() {
		// The same AnswerAdapter serves as the list adapter and the list's recycler listener, and
		// it is registered for lifecycle events.
		this.answerAdapter = new AnswerAdapter(this.questionId, 1, this.enterParams, this.apiParam);
		registerLifeCycleMonitor(this.answerAdapter);
		this.listView.setRecyclerListener(this.answerAdapter);
		return this.answerAdapter;
	}

	@Override
	protected final PageList createDataLoader() {
		// Gives the loader the same question id, apiParam and log parameters that refresh sends.
		return new NiceAnswerLoader(this.questionId, this.apiParam, buildLogParams());
	}

	@Override
	protected final boolean shouldLoadOnCreate() {
		// Stops the base class from loading on create; the first page comes from refresh and
		// onResponse instead.
		return false;
	}

	/**
	 * Without any answer the no answer view is shown, or the fold entry when only folded answers exist.
	 * With answers the fold entry is shown if there are folded answers.
	 */
	final void updateAnswerSection() {
		if (this.questionResponse != null && this.question != null) {
			boolean hasAnswer = this.questionResponse.answers != null && this.questionResponse.answers.size() > 0;
			if (!hasAnswer) {
				// mNormalAnswerCount counts folded answers here; zero means the question has no
				// answers at all.
				if (this.question.mNormalAnswerCount <= 0) {
					removeFoldView();
					if (noAnswerView == null) {
						noAnswerView = LayoutInflater.from(this.getActivity()).inflate(R.layout.no_answer_layout, this.listView,
								false);
					}
					// Let the no answer view fill the rest of the screen, but not less than 240dp.
					ViewGroup.LayoutParams lp = noAnswerView.getLayoutParams();
					// Needs questionHeader and titleBar to be non-null. For example, with e.b
					// returning 1920, a header of 500 px and a title bar of 150 px, the height is
					// 1920-500-150-40=1230; a smaller result is raised to 240dp, which is 720 px
					// at density 3.
					int height = e.b(this.getActivity()) - questionHeader.getHeight() - titleBar.getHeight() - 40;
					height = Math.max(height, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240,
							this.getActivity().getResources().getDisplayMetrics()));
					lp.height = height;
					noAnswerView.setLayoutParams(lp);
					// The view was inflated against listView without attaching, so it carries list
					// layout params; it is added after the question header.
					this.adapter.addHeaderView(noAnswerView);
				} else {
					removeNoAnswerView();
					// Only folded answers exist, so the fold entry is shown with its top divider
					// line looked up.
					showFoldView(true);
				}
			} else {
				removeNoAnswerView();
				if (this.question.mNormalAnswerCount <= 0) {
					removeFoldView();
				} else {
					showFoldView(false);
				}
			}
		}
	}

	@Override
	public final void onAnswerChanged() {
		// Called for answer changes, because onCreateView registers this fragment with Answer; it
		// redraws the rows from the adapter's current items.
		this.answerAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The intent values are read before super.onCreate runs, and createAdapter and
		// createDataLoader read these fields.
		this.activity = this.getActivity();
		Intent intent = this.activity.getIntent();
		if (intent != null) {
			this.enterParams = intent.getStringExtra("gd_ext_json");
			this.apiParam = intent.getStringExtra("api_param");
			this.enterFrom = JsonUtils.optString(this.enterParams, "enter_from");
			if (this.enterParams != null) {
				try {
					JSONObject jsonObj = new JSONObject(this.enterParams);
					String logPb = jsonObj.optString("log_pb");
					if (logPb != null) {
						JSONObject logPdjson = new JSONObject(logPb);
					}
				} catch (JSONException e) {
				}
			}
			// enterFrom comes from the gd_ext_json string first and falls back to the plain
			// enter_from extra only when that gives nothing.
			if (StringUtils.isEmpty(this.enterFrom)) {
				this.enterFrom = intent.getStringExtra("enter_from");
			}
			if (this.enterParams != null) {
				try {
					JSONObject jsonObj = new JSONObject(this.enterParams);
					String logPb = jsonObj.optString("log_pb");
					if (logPb != null) {
						JSONObject logPdjson = new JSONObject(logPb);
					}
				} catch (JSONException e) {
				}
			}
			this.apiParam = android.arch.a.a.c.b(this.apiParam, this.enterFrom, "question");
			this.questionId = intent.getStringExtra("qid");
		}
		logDebug("onCreate, mQuestionId = " + this.questionId);
		try {
			Long.valueOf(this.questionId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty question id finishes the activity, but onCreate still runs to the end.
		if (StringUtils.isEmpty(this.questionId)) {
			this.activity.finish();
		}
		ArticleAppData.obtainInstance();
		resources = getResources();
		// Snapshot that onResume compares against to decide whether to restyle.
		lastFontSize = ArticleAppData.isSdkReady();
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
		android.arch.a.a.c.a(this.getActivity(), this.rootView);
		// Paired with unregisterListener in onDestroy.
		Answer.registerListener(this);
		return this.rootView;
	}

	@Override
	public final void onDestroy() {
		// Removes the three CallbackCenter callbacks registered in onViewCreated, then reports
		// back, plus back_no_content when no response ever arrived.
		super.onDestroy();
		Answer.unregisterListener(this);
		CallbackCenter.removeCallback(BaseAppData.TYPE_DELETE_ANSWER, deleteAnswerCallback);
		CallbackCenter.removeCallback(BaseAppData.TYPE_FONT_SIZE_CHANGE, fontSizeCallback);
		CallbackCenter.removeCallback(BaseAppData.TYPE_DIGG_BURY_CHANGE, diggBuryCallback);
		trackEvent("back");
		if (!hasContent) {
			trackEvent("back_no_content");
		}
	}

	@Override
	public final void onFailure(Call<QuestionBrowResponse> call, Throwable error) {
		// Also reached from onResponse with a null error when the body is null. The event is
		// tracked even when the view is gone, but the no-network view appears only while the view
		// is valid.
		logDebug("onErrorResponse, error = " + (error != null ? error.getMessage() : "unknown"));
		trackEvent("enter_api_fail");
		if (!isViewValid()) {
			return;
		}
		showNoNetworkView();
	}

	@Override
	public final void onResponse(Call<QuestionBrowResponse> call, com.bytedance.retrofit2.SsResponse<QuestionBrowResponse> response) {
		if (response == null) {
			return;
		}
		QuestionBrowResponse data = response.body();
		logDebug("onResponse");
		// Set before the view check, so a response that arrives after the view is gone still
		// counts as content.
		hasContent = true;
		if (!isViewValid()) {
			return;
		}
		if (data == null) {
			onFailure(call, null);
			return;
		}
		// This error code shows the deleted-content view, but processing continues; when the
		// response also carries a question, the view is hidden again further down.
		if (data.errorNo == 67686) {
			if (this.deletedView == null) {
				this.deletedView = NoDataViewFactory.createView(this.getActivity(), this.rootView, ImageOptions.
						forType(NoDataViewFactory.ImgType.DELETE_ARTICLE), TextOptions.create(this.getString(R.string.info_article_deleted)),
						null);
			}
			this.hideLoadingView();
			this.deletedView.applyButtonStyle();
			this.deletedView.setVisibility(View.VISIBLE);
		}
		this.questionResponse = data;
		question = this.questionResponse.question;
		if (question != null) {
			titleBar.setFollowQuestionBtnShow(false);
			this.answerAdapter.channelData = data.channelData;
			// enter_0 is tracked when there are no nice answers and no folded answers, and
			// enter_0_fold when only folded answers exist.
			if (question.mNiceAnswerCount <= 0) {
				if (question.mNormalAnswerCount <= 0) {
					trackEvent("enter_0");
				} else {
					trackEvent("enter_0_fold");
				}
			}
			if (question != null && this.question.mShareData != null) {
				this.question.mShareData.mShareSource = this.question.mQid;
			}
			// The first page is copied into a load-more response and handed to the loader, so it
			// reaches the list by the same path as later pages. The cast needs the loader from
			// createDataLoader.
			PageList dataLoader = ((NiceAnswerLoader)
					getDataLoader());
			NiceAnswerLoadMoreResponse page = new NiceAnswerLoadMoreResponse();
			page.errorNo = data.errorNo;
			page.errorTips = data.errorTips;
			page.hasMore = data.hasMore;
			page.offset = data.offset;
			page.answers = data.answers;
			dataLoader.onResponseData(page);
			if (this.answerAdapter != null && this.questionResponse.question != null) {
				// Total of both kinds, so 5 nice and 3 folded answers give 8.
				this.answerAdapter.answerCount = (this.questionResponse.question.mNiceAnswerCount + this.questionResponse.question.mNormalAnswerCount);
			}
			e.b(this.deletedView, 8);
			hideErrorViews();
			hideLoadingView();
			showQuestionHeader();
			// With more pages, the fold view is removed and onFinishLoading shows it later. With
			// no more pages and some answers, the fold entry shows now. With no more pages and no
			// answers, it is removed and updateAnswerSection, run by the header's layout listener,
			// can add the no-answer view.
			if (this.questionResponse.hasMore) {
				removeNoAnswerView();
			} else {
				if (this.answerAdapter.getCount() > 0) {
					removeNoAnswerView();
					showFoldView(false);
					return;
				}
			}
			removeFoldView();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// The restyle below runs only when the isSdkReady value differs from the one last seen,
		// and it is skipped once the fragment is destroyed.
		if (lastFontSize != ArticleAppData.isSdkReady()) {
			lastFontSize = ArticleAppData.isSdkReady();
			if (isDestroyed()) {
				return;
			}
			ArticleAppData.isSdkReady();
			if (this.titleBar != null) {
				titleBar.applyTheme();
			}
			if (foldDividerLine != null) {
				foldDividerLine.setBackgroundColor(resources.getColor(R.color.ssxinxian1));
			}
			if (this.foldPresenter != null && question != null) {
				this.foldPresenter.bind(this.question);
			}
			// The fold view is created even when not yet shown, so it has the new colors whenever
			// it is added.
			if (foldView == null && this.listView != null) {
				foldView = android.arch.a.a.c.b(listView, R.layout.answer_list_bottom_layout);
			}
			if (foldView != null) {
				foldView.findViewById(R.id.folder_answer_tv_container).setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.mian4));
				foldView.findViewById(R.id.fold_reason_layout).setBackgroundColor(getResources()
						.getColor(R.color.ssxinmian4));
				TextView foldtv = (TextView) foldView.findViewById(R.id.folder_answer_tv);
				foldtv.setTextColor(getResources().getColor(R.color.ssxinzi3));
				TextView foldtztv = (TextView) foldView.findViewById(R.id.fold_reason_tv);
				foldtztv.setTextColor(getResources().getColor(R.color.ssxinzi5));
			}
			this.showQuestionHeader();
			if (questionHeader != null) {
				TagLayout layout = (TagLayout) questionHeader.findViewById(R.id.tag_layout);
				int num = layout.getChildCount();
				for (int i = 0; i < num; i++) {
					View childview = layout.getChildAt(i);
					if (childview instanceof TextView) {
						layout.refreshTagStyle((TextView) childview);
					}
				}
			}
			if (listView != null) {
				// Setting the adapter again makes the list rebuild its rows with the new
				// resources.
				listView.setAdapter(this.adapter);
			}
			if (rootView != null) {
				rootView.setBackgroundColor(getResources().getColor(R.color.ssxinmian3));
			}
			if (noAnswerView != null) {
				adapter.removeHeaderView(noAnswerView);
				// Rebuilt through updateAnswerSection so it picks up the new resources and its
				// height, and is added only while there are no answers.
				noAnswerView = null;
				updateAnswerSection();
			}
			if (this.footer != null) {
				footerView.setBackgroundColor(resources.getColor(R.color.ssxinmian4));
				TextView retryTextView = (TextView) footerView.findViewById(R.id.ss_retry);
				retryTextView.setTextColor(getResources().getColor(R.color.list_footer_text));
				TextView textTextView = (TextView) footerView.findViewById(R.id.ss_text);
				textTextView.setTextColor(getResources().getColor(R.color.list_footer_text));
				int commentLine = R.color.comment_line;
				if (footer.topDivider != null) {
					footer.topDivider.setBackgroundResource(commentLine);
				}
				if (footer.bottomDivider != null) {
					footer.bottomDivider.setBackgroundResource(commentLine);
				}
			}
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		CallbackCenter.addCallback(BaseAppData.TYPE_FONT_SIZE_CHANGE, fontSizeCallback);
		titleBar = ((AnswerListActivity) this.activity).titleBar;
		titleBar.setOnChildViewClickCallback(this);
		titleBar.setWdlogoShow(true);
		titleBar.setOnFollowQuestionListener(this);
		deleteAnswerCallback = new DeleteAnswerCallback(this);
		CallbackCenter.addCallback(BaseAppData.TYPE_DELETE_ANSWER, deleteAnswerCallback);
		CallbackCenter.addCallback(BaseAppData.TYPE_DIGG_BURY_CHANGE, diggBuryCallback);
	}

	/**
	 * Field initializers create these listeners when the fragment is constructed, so they already
	 * exist when onViewCreated and showNoNetworkView use them.
	 */
	private ViewGroup.OnClickListener retryListener = new RetryClickListener(this);

	private SSCallback fontSizeCallback = new FontSizeCallback(this);

	private SSCallback diggBuryCallback = new DiggBuryCallback(this);

}
