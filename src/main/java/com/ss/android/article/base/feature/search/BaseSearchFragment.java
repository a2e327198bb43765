/*
 * Runs the search bar screen. onCreateView inflates the layout, wraps it in a FrameLayout and
 * looks up the views; onActivityCreated then reads the launch arguments, attaches the suggestion
 * adapter and this package's listeners to the input, and schedules the keyboard, so the views must
 * exist before it runs. The listeners call back into the public fields and into doSearch, which
 * resolves the query, passes event labels to android.arch.a.a.c.c, hides the keyboard and stores
 * the word in the history table for getSearchType. Clearing history goes through a confirm dialog
 * whose buttons and dismiss callback are also classes in this package.
 */
package com.ss.android.article.base.feature.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.feed.R;
import com.ss.android.newmedia.app.DialogListener;
import com.ss.android.newmedia.app.DismissListener;
import com.ss.android.newmedia.util.AppUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseSearchFragment extends AbsFragment implements WeakHandler.IHandler, SuggestionAdapter.SuggestionListener {
	/**
	 * Bound to the main looper in the constructor; here it is used only to post
	 * ShowKeyboardRunnable, and handleMsg is empty.
	 */
	private WeakHandler handler;
	private TextView searchBackView;
	protected TextView rightSearchButton;
	/**
	 * In "lite_sub_entr" mode this is repointed at the back view after the original cancel view is
	 * hidden.
	 */
	public TextView searchCancel;
	/**
	 * Passed to shrinkSearchRecords right after each word is inserted by saveSearchWord.
	 */
	protected static final int SEARCH_MAX_EXIST_COUNT = 20;
	public Context activityContext;
	public SuggestionAdapter suggestAdapter;
	public SSAutoCompleteTextView searchInput;
	public String currentQuery;
	/**
	 * Launch source: substituted into the search URL template, picks the category in
	 * reportSearchEvent, and falls back to "search_tab" in searchKeyword when empty.
	 */
	public String from;
	protected String previousFrom;
	protected int searchHistoryType;
	public String keyword;
	public String keywordType;
	protected long itemId;
	protected long groupId;
	protected int  aggrType;
	
	/**
	 * Listeners reset this to "input_keyword_search"; onSuggestionSelected sets
	 * "sug_keyword_search"; buildResearchScript embeds it.
	 */
	public String actionType = "input_keyword_search"; // action_type字段使用
	/**
	 * Every programmatic setText in this package sets this to false first.
	 */
	public boolean ignoreTextChange;
	protected ImageView searchButton;
	public ImageView cancelSearchButton;

	protected boolean searchPending = false; // 搜索是否被挂起
	/**
	 * Re-armed in onActivityCreated and cleared by the first onResume after it, so "enter" goes
	 * out once per activity creation, not on every resume.
	 */
	private boolean pendingEnterReport = true;
	public boolean autoSearch = false;
	
	public String extraParam = "";
	public InputMethodManager inputMethodManager; // 输入法管理对象

	protected String source;

	private DialogListener dialogDismissListener;
	
	protected Set<String> searchHistSourceExcludes;
	protected String javascriptCommand = "";
	private String searchHint = null;
	/**
	 * When true the input is made focusable but is not focused and no keyboard is posted.
	 */
	protected boolean bundleHotSearchEntrance;
	protected View searchLayout;
	protected View searchBgLayout;
	protected RelativeLayout subTitleLayout;
	
	private TextView subTagTitleView;
	private ArticleAppData themeProvider;
	
	protected String homepageSuggest = null; // 搜索Tab提示词
	/**
	 * True only when the recommend count setting equals 1 and web search is enabled; it gates
	 * showing homepageSuggest as the hint and searching it on empty submit.
	 */
	protected static boolean isRecommendSearchEnabled() {
		return ArticleAppData.obtainInstance().getAbSettings().getSearchRecommendNum() == 1 && ArticleAppData.obtainInstance().getAbSettings().isWebSearchEnable();
    }
	
	protected String initFrom = null; 
	protected String initCategory = null; 
	
	public BaseSearchFragment() {
		handler = new WeakHandler(Looper.getMainLooper(), this);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		activityContext = getActivity();
	    
	    // Cleared before reading the arguments so a missing bundle cannot leave values from an
	    // earlier creation.
	    keyword = null;
	    from = null;
	    groupId = 0;
	    
		Bundle bundle = getArguments();
		if (bundle != null) {
			keyword = bundle.getString("keyword");
			searchHint = bundle.getString("searchhint");
			from = bundle.getString("from");
			// These three default to "", while keyword, searchHint, from and source default to
			// null when absent.
			homepageSuggest = bundle.getString("homepage_search_suggest","");
			initFrom = bundle.getString("init_from", "");
			initCategory = bundle.getString("init_category", "");
	    	previousFrom = from;
	        groupId	= bundle.getLong("group_id");
	        itemId	= bundle.getLong("item_id");
	        aggrType = bundle.getInt("aggr_type");
	        bundle.getBoolean("new_arch", false);
	        bundle.getInt("enter_search_from", 0);
	        searchHistoryType = bundle.getInt("search_history_type",0);
            bundleHotSearchEntrance = bundle.getBoolean("bundle_hot_search_entrance", false);
            source = bundle.getString("source");
		}
		Context context = getActivity();
		// Sub-entry mode shows the subtitle bar instead of the search bar and buttons, then
		// aliases searchCancel to the back view so later uses of it target a visible view.
		if("lite_sub_entr".equals(from)){
			subTitleLayout.setVisibility(View.VISIBLE);
			searchLayout.setVisibility(View.GONE);
			rightSearchButton.setVisibility(View.GONE);
			searchCancel.setVisibility(View.GONE);
			searchCancel = searchBackView;
			
		}
		
		if (searchInput != null) {
			searchInput.setIsLoading(false);
		}
		pendingEnterReport = true;
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		suggestAdapter = new SuggestionAdapter(activityContext, getSearchType(), this);
		searchInput.setAdapter(suggestAdapter);
		// A threshold of 1 lets suggestions appear after the first typed character.
		searchInput.setThreshold(1);
		
		// 搜索按钮事件
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

		// 搜索栏点击事件
		searchInput.setOnClickListener(new SearchInputClickListener(this));

		// 搜索栏焦点改变事件
		searchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));

		Resources resources = getResources();
		int padding = resources.getDimensionPixelSize(R.dimen.suggestion_dropdown_vertical_offset);
		searchInput.setDropDownVerticalOffset(padding); 
		Display display1 = getActivity().getWindowManager().getDefaultDisplay();
		int width = display1.getWidth();
		// The drop-down spans the full display width rather than the input's width.
		searchInput.setDropDownWidth(width);

		// doSearch later compares the hint with homepageSuggest to decide whether an empty submit
		// searches the suggestion.
		if (isRecommendSearchEnabled() && !TextUtils.isEmpty(homepageSuggest)) {
			String tuijianCi = homepageSuggest;
			searchInput.setHint(tuijianCi);
		}
		//键盘  开始输入框为focus状态
		if (StringUtils.isEmpty(keyword)) {
			searchInput.setFocusable(true);
			if (!bundleHotSearchEntrance) {
				searchInput.setFocusableInTouchMode(true);
				searchInput.requestFocus();
				handler.postDelayed(new ShowKeyboardRunnable(this), 400);
			}
		}

	    searchButton.setOnClickListener(new SearchButtonClickListener(this));
	    rightSearchButton.setOnClickListener(new RightButtonClickListener(this));
        Drawable drawable = activityContext.getResources().getDrawable(R.drawable.detail_search_icon);
        if (drawable != null) {
            // 0x66 is 102 of 255, about 40 percent opacity.
            drawable.setAlpha(0x66);
        }
        searchButton.setImageDrawable(drawable);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns null when currentQuery is null or empty or encoding fails; otherwise the template
	 * gets from and the UTF-8 encoded query (for example "a b" becomes "a+b"), then common params,
	 * then a tt_daymode flag of 0 in night mode and 1 otherwise.
	 */
	public String buildSearchUrl() {
		String url = null;
		if (!StringUtils.isEmpty(currentQuery)) {
			try {
				StringBuilder builder = new StringBuilder(String.format(ArticleAppData.obtainInstance().getSearchSettings().getSearchTemplate(), from,
						URLEncoder.encode(currentQuery, "UTF-8")));
				AppUtil.appendCommonParams(builder);
				// A '#' found at index 0 counts as absent, so a '#' separator is appended instead
				// of '&'.
				builder.append(builder.indexOf("#") > 0 ? "&" : "#");
				StringBuilder dayModeBuilder = builder.append("tt_daymode=");
				ArticleAppData.obtainInstance();
				dayModeBuilder.append(ArticleAppData.isNightMode() ? '0' : '1');
				url = builder.toString();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return url;
	}

	/**
	 * Category is "article_keyword_search" for from "content", "article_tag_seach" for "tag", else
	 * "search_tab"; it is passed with the label to android.arch.a.a.c.c.
	 */
	public void reportSearchEvent(String label) {
		String category = "search_tab";
		if ("content".equals(from)) {
			category = "article_keyword_search";
		} else if("tag".equals(from)){
			category = "article_tag_seach";
		}
		android.arch.a.a.c.c(getActivity(), category, label);
	}
	
	/**
	 * Keys the history rows, the suggestion adapter and the clear-dialog labels, which distinguish
	 * types 0 and 2.
	 */
	public int getSearchType() {
		return 0;
	}
	
	/**
	 * Null or empty words are skipped; a word is stamped with the current time, then the type's
	 * records are shrunk with the cap of 20.
	 */
	public final void saveSearchWord(String keyword) {
		if (!StringUtils.isEmpty(keyword)) {
	        DBHelper.getInstance(activityContext).insertSearchWord(getSearchType(), keyword, System.currentTimeMillis());
	        DBHelper.getInstance(activityContext).shrinkSearchRecords(getSearchType(), SEARCH_MAX_EXIST_COUNT);
		}
	}
	
	public int getLayoutId() {
		return R.layout.base_search_fragment;
	}
	

	/**
	 * Takes the keyword directly instead of reading the input; an empty keyword only exits when
	 * isExit is set.
	 */
	public void searchKeyword(String keyword_, String mGroupId, String mItemId, String mAggrType, boolean isExit) {
		if (TextUtils.isEmpty(keyword_)) {
			if (isExit) {
				hideSearchAndExit();
			}
			return;
		}
		
		searchInput.dismissDropDown();
		inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		
		if (TextUtils.isEmpty(from)) {
			from = "search_tab";
		}

		try {
			// Long.parseLong throws NumberFormatException for null or non-numeric text, so such
			// ids become 0.
			groupId = Long.parseLong(mGroupId);
		} catch (NumberFormatException e) {
			groupId = 0;
		}
		
		reportSearchEvent("input_keyword_search");
		
		if ("detail".equals(from)) {
			android.arch.a.a.c.c(getContext(), "search", "click_search_detail_icon");
		}
		
		android.arch.lifecycle.b.a();
		boolean mIsNightMode = android.arch.lifecycle.b.c_3 == 1;

		if (mIsNightMode) {
			android.arch.a.a.c.c(getContext(), "search_tab", "top_bar_bd_search");
		} else {
			android.arch.a.a.c.c(getContext(), "search_tab", "top_bar_tt_search");
		}

		if (!TextUtils.isEmpty(initFrom)) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("search_source", "top_bar");
				// An init source of "feed" is recorded as tab name "home"; any other value is
				// recorded as is.
				if (initFrom.equals("feed")) {
					jsonObject.put("from_tab_name", "home");
				} else {
					jsonObject.put("from_tab_name", initFrom);
				}
				android.arch.lifecycle.b.a("search_tab_hot_keyword_search", jsonObject);
			} catch (JSONException e) {
				Logger.e("BaseSearchFragment", "mine tab stay time error", e);
			}
		}
		
		saveSearchWord(keyword_);
	}

	/**
	 * Falls back to the trimmed input text when keyword_ is empty; with both empty it either
	 * searches the recommended hint or exits when isExit is set.
	 */
	public void doSearch(String keyword_, boolean isExit) {
		searchInput.dismissDropDown();
		String searchWord = searchInput.getText().toString().trim();
		if (TextUtils.isEmpty(keyword_) && !TextUtils.isEmpty(searchWord)) {
			keyword_ = searchWord;
		}
		
		if (TextUtils.isEmpty(keyword_)) {
			if (isRecommendSearchEnabled() && !TextUtils.isEmpty(homepageSuggest) && TextUtils.equals(homepageSuggest, searchInput.getHint())) {
				String tuijianci = homepageSuggest;
				ignoreTextChange = false;
				searchInput.setText(tuijianci);
				searchInput.setSelection(tuijianci.length());
				reportSearchEvent("tuijianci_search");
				// The recursion stops after one level because the suggestion is non-empty on this
				// path.
				doSearch(tuijianci, true);
			} else if (isExit) {
				hideSearchAndExit();
			}
			return;
		}
		
		// Records the source of the search that is now running before subclasses react in
		// onSearchStarted.
		previousFrom = from;

		onSearchStarted();
		
		reportSearchEvent("input_keyword_search");
		
		if ("detail".equals(from)) {
			android.arch.a.a.c.c(activityContext, "search", "click_search_detail_icon");
		}

		android.arch.lifecycle.b.a();
		if (android.arch.lifecycle.b.b_3 == 3) {
			android.arch.lifecycle.b.a();
			boolean mIsNightMode = android.arch.lifecycle.b.c_3 == 1;

			if (mIsNightMode) {
				android.arch.a.a.c.c(getActivity(), "search_tab", "top_bar_bd_search");
			} else {
				android.arch.a.a.c.c(getActivity(), "search_tab", "top_bar_tt_search");
			}
		}
		
		inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		saveSearchWord(keyword_);
	}

	/**
	 * Builds a javascript: URL that calls research(query, {keyword_type, action_type}, 0) only
	 * when research is defined on the page, with null or empty keywordType and null actionType
	 * written as empty strings.
	 */
	public void buildResearchScript() {
		searchInput.dismissDropDown();
		String kType = keywordType;
		if (TextUtils.isEmpty(kType)) {
			kType = "";
		}
		String aType = actionType;
		if (aType == null) {
			aType = "";
		}
		// 转义查询词, 避免破坏 JavaScript 字符串
		String query = currentQuery;
		if (query != null) {
			// Backslashes are doubled before quotes are escaped, so the backslash added for a
			// quote is not doubled again; a"b becomes a\"b.
			query = query.replace("\\", "\\\\").replace("\"", "\\\"");
		}
		
		javascriptCommand = "javascript:research && research(\""+query+"\", "+"{"+
								"keyword_type:\""+kType+"\", action_type:\""+aType+"\"}, 0);";
	}

	/**
	 * Empty clicks are ignored; otherwise the search runs first and then the clicked word is
	 * written into the input with the caret at its end.
	 */
	@Override
	public final void onSuggestionSelected(String clickWord) {
		if (StringUtils.isEmpty(clickWord)) {
			return;
		}
		
		actionType = "sug_keyword_search";
		keywordType = "";
		// Read before setText replaces it, so the event carries what the user had typed; typing
		// "ab" gives event name "inputsug_2".
		String rawQuery = searchInput.getText().toString();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("raw_query", rawQuery);
			jsonObject.put("click_query", clickWord);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		int size = 0;
		if (rawQuery != null) {
			size = rawQuery.length();
		}
		String eventName = "inputsug_" + size;
		if (StringUtils.isEmpty(eventName)) {
			eventName = "inputsug_0";
		}
		
		android.arch.a.a.c.a(getActivity(), "search_tab", eventName, 0L, 0L, jsonObject);
		
		doSearch(clickWord, true);
		
		ignoreTextChange = false;
		searchInput.setText(clickWord);
		int length = TextUtils.isEmpty(clickWord) ? 0 : clickWord.length();
		searchInput.setSelection(length);
		searchInput.dismissDropDown();
	}
	

	/**
	 * Both search buttons are enabled only for non-blank input; "  " trims to empty and disables
	 * them.
	 */
	public void updateClearButtonState() {
		boolean hasWord = searchInput.getText().toString().trim().length() > 0;
		
		searchButton.setEnabled(hasWord);
		rightSearchButton.setEnabled(hasWord);
	}
	
	@Override
	public void onSearchEvent(String categroy) {
		reportSearchEvent(categroy);
	}

	/**
	 * The initial keyword wins over searchHint and also becomes currentQuery; in sub-entry mode it
	 * is shown as the subtitle too.
	 */
	public void restoreInitialKeyword() {
		if (!StringUtils.isEmpty(keyword)) {
			if("lite_sub_entr".equals(from)){
				subTagTitleView.setText(keyword);
			}
			ignoreTextChange = false;
			searchInput.setText(keyword);
			currentQuery = keyword;
		} else if (!StringUtils.isEmpty(searchHint)) {
			searchInput.setHint(searchHint);
		}
	}
	
	private void hideSearchAndExit() {
		FragmentActivity activity = getActivity();
		inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		// Host activities implementing SearchPageListener handle the exit themselves; any other
		// host is finished.
		if (activity instanceof SearchPageListener) {
			((SearchPageListener) activity).exitSearch();
		} else {
			getActivity().finish();
		}
	}
	
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Kept for onHistoryCleared, which builds the themed confirm dialog from it.
		themeProvider = ArticleAppData.obtainInstance();
		View contentView = inflater.inflate(getLayoutId(), container, false);
		View wrappingContent = contentView;
		/**
		 * 此处创建一个新布局用来包住inflate出的contentView.
		 */
		FrameLayout f = new FrameLayout(contentView.getContext());
		// The layout was inflated without attaching, so the params it got from container move to
		// the wrapper and the content then fills the wrapper.
		ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
		if (contentParams != null) {
			f.setLayoutParams(contentParams);
		}
		ViewGroup.LayoutParams baseParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		contentView.setLayoutParams(baseParams);
		f.addView(contentView);
		wrappingContent = f;
		searchBgLayout = wrappingContent.findViewById(R.id.search_bg_layout);
		searchLayout = wrappingContent.findViewById(R.id.search_layout);
		searchCancel = (TextView) wrappingContent.findViewById(R.id.search_cancel);
		searchInput = (SSAutoCompleteTextView) wrappingContent.findViewById(R.id.search_input);
		cancelSearchButton = (ImageView) wrappingContent.findViewById(R.id.cancel_search);
		searchButton = (ImageView) wrappingContent.findViewById(R.id.btn_search);
		rightSearchButton = (TextView) wrappingContent.findViewById(R.id.right_btn_search);
		wrappingContent.findViewById(R.id.search_bottom_divide_line);
		subTagTitleView = (TextView) wrappingContent.findViewById(R.id.sub_tag_search_title);
		searchBackView = (TextView) wrappingContent.findViewById(R.id.search_back);
		subTitleLayout = (RelativeLayout) wrappingContent.findViewById(R.id.sub_title_layout);
		searchHistSourceExcludes = ArticleAppData.obtainInstance().getAbSettings().getSearchHistSourceExcludesSet();
		
		return wrappingContent;
	}
	
	protected void afterHistoryCleared()  {
		
	}

	/**
	 * Keeps the suggestion drop-down visible while the confirm dialog is up; SearchDialogListener
	 * turns that off on dismiss, and the buttons are ClearCancelClickListener and
	 * ClearConfirmClickListener.
	 */
	@Override
	public final void onHistoryCleared() {
		if (searchInput != null) {
			searchInput.setDropDownAlwaysVisiable(true);
		}
		
		AlertDialog.Builder builder = themeProvider.getThemedAlertDlgBuilder(getActivity());
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.search_clear_confirm_content);
		builder.setNegativeButton(R.string.cancel, new ClearCancelClickListener(this));
		builder.setPositiveButton(R.string.ok, new ClearConfirmClickListener(this));
	     
		AlertDialog dialog = builder.create();
		dialogDismissListener = new SearchDialogListener(this);
		dialog.setOnDismissListener(new DismissListener(dialogDismissListener));
		dialog.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	public com.ss.android.newmedia.app.BrowserFragment createBrowserDelegate() {
		return new com.ss.android.article.base.feature.app.browser.BrowserFragment();
	}

	public final void setSearchPending() {
		searchPending = true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reports "enter" once, then clears the flag so later resumes skip it.
		if (pendingEnterReport) {
			reportSearchEvent("enter");
			pendingEnterReport = false;
		}
	}
	public void onSearchStarted() {
	}

	/**
	 * Runs the search for currentQuery; subclasses that show results load them here.
	 */
	protected void performSearch() {
	}
	@Override
	public void onHistoryEmpty() {
	}

	/**
	 * Passes "clear_input" on, empties the input and reopens the keyboard on it.
	 */
	public final void clearInput() {
		reportSearchEvent("clear_input");
		ignoreTextChange = false;
		searchInput.setText("");
		inputMethodManager.showSoftInput(searchInput, 0);
	}
	@Override
	public void handleMsg(Message msg) {

	}
}
