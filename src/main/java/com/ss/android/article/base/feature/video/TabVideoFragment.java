/*
 * Hosts the video tab: a top category tab strip and a ViewPager of per-category child fragments,
 * both driven by one shared category list. The category data comes from the VideoCategoryManager
 * singleton, which calls back onCategoryListRefreshed. The list is rebuilt then, or the rebuild
 * waits for the next resume when the fragment is not active. Tab clicks, page flips, pause, resume
 * and hide all move stay-time state (a start time and the last category name), which
 * trySendStayCategory reports and then clears. init runs from onActivityCreated and relies on the
 * views inflated in onCreateView, and onDestroy removes the listeners added in onCreate and
 * onActivityCreated.
 */
package com.ss.android.article.base.feature.video;

import android.arch.util.c;
import android.arch.lifecycle.b;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.article.base.feature.category.activity.CategoryTabStrip;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.feed.activity.ArticleRecentFragment;
import com.ss.android.article.base.feature.feed.presenter.WebArticlePreloadHelper;
import com.ss.android.article.base.feature.main.CategoryPagerAdapter;
import com.ss.android.article.base.feature.main.IRecentFragment;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.feed.R;
import com.ss.android.messagebus.BusProvider;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the account and category callbacks, only onCategoryListRefreshed does any work;
 * onAccountRefresh, onCategoryBadgeChanged and onCategorySubscribed are empty.
 */
public class TabVideoFragment extends AbsFragment implements AccountRefreshListener, CategoryManager.CategoryListener {

    private static final String TAG = "TabVideoFragment";
    /**
     * The adapter gets this same instance in its constructor, so the list is changed in place and
     * never reassigned. Its indexes match the pager page positions.
     */
    final List<ConcernCategory> mCategoryList = new ArrayList<>();
    CategoryPagerAdapter mAdapter;
    Context mContext;
    ViewPager mPager;
    /**
     * Name of the category whose stay is being timed; trySendStayCategory reports under it.
     */
    String mLastCategoryName = null;
    /**
     * Start of the current stay in milliseconds; 0 means no stay is being timed, and
     * trySendStayCategory skips the report in that case.
     */
    long mStartStayTime = 0;
    private AccountSession mSpipeData;
    private CategoryTabStrip mTopCategoryStrip;
    private View mTopCategoryBar;
    private View mRootView;
    /**
     * Stays null until init runs, which is why onResume and onDestroy check it before use.
     */
    private VideoCategoryManager mCategoryMgr;
    private View mTopCategoryStripDivider;
    /**
     * On the first resume this is passed to tryRefresh, and it also seeds mLastCategoryName from
     * the first category.
     */
    private boolean mIsFirstResume = true;
    /**
     * Reacts only to the view with id icon_category, which opens the search activity by class name
     * with extras that mark the video tab as the entry point.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.icon_category) {
                Intent intent = new Intent();
                intent.setClassName(mContext, "com.ss.android.article.base.feature.search.SearchActivity");
                intent.putExtra("from", "video");
                intent.putExtra("init_from", "video");
                intent.putExtra("extra_hide_tips", true);
                startActivity(intent);
                JSONObject eventParams = new JSONObject();
                try {
                    eventParams.put("search_position", "top_bar");
                    eventParams.put("tab_name", "video");
                } catch (JSONException e) {
                }
                b.a("search_tab_enter", eventParams);
                c.c(TabVideoFragment.this.getActivity(), "video", "video_tab_search");
            }
        }
    };
    /**
     * Set when a category refresh arrives while the fragment is inactive; onResume applies it and
     * doRefreshCategoryList clears it.
     */
    private boolean mPendingCategoryRefresh;

    /**
     * Handed to child fragments through getVideoTabContext. Most callbacks return fixed values or
     * do nothing; the rest read this fragment's adapter and pager.
     */
    private VideoTabContext mVideoTabContext = new VideoTabContext() {

        @Override
        public boolean canShowNotify() {
            return false;
        }

        @Override
        public boolean isViewCategory() {
            return true;
        }

        @Override
        public boolean getUseTabTip() {
            return false;
        }

        public int getFirstVisiblePosition() {
            return 0;
        }

        public void onCategoryClick() {}

        public void setSwitchCategory(ConcernCategory concernCategory) {

        }

        public void switchCategory(ConcernCategory concernCategory) {

        }

        public void onLastReadShow() {
        }

        @Override
        public void addIRecentFragment(IRecentFragment fragment) {
        }

        @Override
        public void updateCategoryTip(String tip) {

        }

        public void checkDayNightMode() {

        }

        @Override
        public WebArticlePreloadHelper getPreloadHelper() {
            return null;
        }

        @Override
        public String getCurrentTabId() {
            return null;
        }

        public void onProfileClick() {
        }

        @Override
        public boolean isPrimaryPage(IRecentFragment fragment) {
            // True only when the adapter exists and reports the given fragment as its current
            // page.
            return mAdapter != null && mAdapter.isCurrentPage(fragment);
        }

        @Override
        public Fragment getCurrentFragment() {
            if (mAdapter != null && mPager != null) {
                return mAdapter.getFragmentAt(mPager.getCurrentItem());
            } else {
                return null;
            }
        }

        @Override
        public void getCurrentList(int maxCount, List<CellRef> out) {
            // Fills out only when the current category fragment is an ArticleRecentFragment;
            // otherwise out is left untouched.
            IRecentFragment fragment = null;
            if (mAdapter != null) {
                fragment = mAdapter.getCurrentCategoryFragment();
            }
            if (fragment instanceof ArticleRecentFragment) {
                ((ArticleRecentFragment) fragment).collectCells(maxCount, out);
            }
        }

        @Override
        public List<CellRef> getCurrentData() {
            IRecentFragment fragment = null;
            if (mAdapter != null) {
                fragment = mAdapter.getCurrentCategoryFragment();
            }
            if (fragment instanceof ArticleRecentFragment) {
                return ((ArticleRecentFragment)fragment).getCells();
            } else {
                return null;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {

        }

        @Override
        public void onListViewScrollStateChanged(int state) {
        }

        @Override
        public boolean doBackPressRefresh() {
            // Puts the visible page's fragment into recent state 4 and sends the back-press
            // refresh event for its category. It returns true whether or not anything was done.
            if (isViewValid() && mAdapter != null && mPager != null) {
                IRecentFragment fragment = (IRecentFragment) mAdapter.getFragmentAt(mPager.getCurrentItem());
                if (fragment != null) {
                    fragment.setRecentState(4);
                    String category = getCategory();
                    if (category != null) {
                        onBackPressRefreshEvent(category);
                    }
                }
            }
            return true;
        }

        @Override
        public void onUserPullToRefresh() {
        }

        // Returns null when the pager index is out of range for mCategoryList, the entry is null,
        // or its name is empty. For example, index 2 with two categories gives null.
        public String getCategory() {
            int index = mPager.getCurrentItem();
            String category = null;
            if (index >= 0 && index < mCategoryList.size()) {
                ConcernCategory concernCategory = mCategoryList.get(index);
                if (concernCategory != null) {
                    if (!TextUtils.isEmpty(concernCategory.categoryName)) {
                        category = concernCategory.categoryName;
                    }
                }
            }
            return category;
        }

        @Override
        public void onLoadingStatusChanged(IRecentFragment fragment) {
            if (isViewValid() && !isPrimaryPage(fragment)) {

            }
        }
    };
    /**
     * Holds 0 for none, SWITCH_REASON_FLIP after a tab click, or SWITCH_REASON_CLICK;
     * getCurSwitchStyle reads it and resets it to 0.
     */
    int mCurSwitchStyle;
    int mLastSwitchReason = SWITCH_REASON_FLIP;

    private static final int SWITCH_REASON_FLIP = 1;
    private static final int SWITCH_REASON_CLICK = 2;

    /**
     * Must run on the main thread. A call from another thread is reported with its stack trace,
     * but the method still goes on with the rebuild.
     */
    private void doRefreshCategoryList() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            RuntimeException exception = new RuntimeException("This method should be run in UI thread.");
            Logger.throwException(exception);
            JSONObject log = new JSONObject();
            try {
                StringBuilder builder = new StringBuilder();
                for (StackTraceElement stackTraceElement : exception.getStackTrace()) {
                    // Stack frames are joined with no separator between them.
                    builder.append(stackTraceElement.toString());
                }
                log.put("stack", builder.toString());
            } catch (Exception e) {
            }
            MonitorReporter.reportLog("thread_check", log);
        }
        // Called before init or after the view is gone: nothing to rebuild.
        if (!isViewValid() || mCategoryMgr == null) {
            return;
        }
        int prevIndex;
        ConcernCategory prevCategory = null;
        ConcernCategory currCategory = null;
        List<ConcernCategory> refreshList = new ArrayList<>();
        // The new order follows the iteration order of the manager's category map values.
        refreshList.addAll(mCategoryMgr.getAllCategory().values());
        prevIndex = mPager.getCurrentItem();
        // The previous category is read from the old list and the current one from the new list,
        // both at the same pager index, to see whether the visible page still shows the same
        // category.
        if (prevIndex >= 0 && prevIndex < mCategoryList.size()) {
            prevCategory = mCategoryList.get(prevIndex);
        }
        int currIndex = mPager.getCurrentItem();
        if (currIndex >= 0 && currIndex < refreshList.size()) {
            currCategory = refreshList.get(currIndex);
        }
        // Changed in place because the adapter holds this very list.
        mCategoryList.clear();
        mCategoryList.addAll(refreshList);
        // The strip is repopulated before the adapter is notified, so both read the new list.
        mTopCategoryStrip.populateTabs();
        mAdapter.notifyDataSetChanged();
        mPendingCategoryRefresh = false;

        // For example, at index 1 an old "a" and a new "a" put the page fragment back into visible
        // state 1, while a new "b" leaves it alone.
        if (prevCategory != null && currCategory != null && StringUtils.equal(prevCategory.categoryName, currCategory.categoryName)) {
            if (isActive()) {
                Fragment fragment = mAdapter.getFragmentAt(mPager.getCurrentItem());
                if (fragment instanceof IRecentFragment) {
                    ((IRecentFragment) fragment).setVisibleState(1);
                }
            }
        }
    }

    /**
     * concern_id falls back to an empty string when CategoryManager has no category with this
     * name.
     */
    final void onBackPressRefreshEvent(String category) {
        Bundle param = new Bundle();
        ConcernCategory concernCategory = CategoryManager.getInstance(getActivity()).getCategory(category);
        param.putString("category_name", category);
        param.putString("refresh_type", "click_return");
        param.putInt("refer", 1);
        param.putString("concern_id", concernCategory != null ? concernCategory.categoryId : "");
        b.a("category_refresh", param);
    }

    /**
     * The adapter is set on the pager before the strip is bound to it. The category manager is
     * registered last, so notifyRefresh can call onCategoryListRefreshed with the pager and strip
     * ready.
     */
    private void init() {
        mContext = getActivity();
        Resources res = getResources();
        UIUtils.setBackground(mTopCategoryBar, res.getDrawable(R.drawable.bg_category_bar_video));
        mTopCategoryBar.getLayoutParams().height = res.getDimensionPixelSize(R.dimen.title_bar_height);
        mTopCategoryStrip.setStyle(CategoryTabStrip.Style.Light);

        mPager = (ViewPager) mRootView.findViewById(R.id.view_pager);

        mAdapter = new CategoryPagerAdapter(getChildFragmentManager(), mCategoryList, mPager, new CategoryPagerAdapter.OnCategorySwitchListener() {
            @Override
            public void onSwitchCategory(int position) {
                // The style becomes SWITCH_REASON_CLICK only when it is not already
                // SWITCH_REASON_FLIP and this is not the first entry.
                if (mCurSwitchStyle != SWITCH_REASON_FLIP && !mIsFirstEnter) {
                    mCurSwitchStyle = SWITCH_REASON_CLICK;
                }
                // An out-of-range position sets the reason to 0 and sends no event.
                if ((position < 0) || (position >= mCategoryList.size())) {
                    mLastSwitchReason = 0;
                    return;
                }
                mLastSwitchReason = SWITCH_REASON_FLIP;

                mIsFirstEnter = false;
                ConcernCategory currCategory = mCategoryList.get(position);
                // "hotsoon" is reported as "subv_hotsoon"; other names are used unchanged.
                String categoryName = !currCategory.categoryName.equals(
                        "hotsoon") ? currCategory.categoryName : "subv_hotsoon";
                // The label prefix depends on mCurSwitchStyle, and style 0 sends no event. For
                // example, a tab click sets SWITCH_REASON_FLIP, which gives "enter_click_<name>".
                if (mCurSwitchStyle == SWITCH_REASON_FLIP) {
                    onEvent("category", "enter_click_" + categoryName, position);
                } else if (mCurSwitchStyle == SWITCH_REASON_CLICK) {
                    onEvent("category", "enter_flip_" + categoryName, position);
                }
            }

            public boolean switchByClick() {
                return mLastSwitchReason == SWITCH_REASON_CLICK;
            }

            @Override
            public int getCurSwitchStyle() {
                // Maps SWITCH_REASON_FLIP to 1 and SWITCH_REASON_CLICK to 2, resetting the style
                // to 0 so each switch is reported once; any other value gives 0.
                int switchComeFrom = 1;
                if (mCurSwitchStyle == SWITCH_REASON_FLIP) {
                    switchComeFrom = 1;
                    mCurSwitchStyle = 0;
                } else if (mCurSwitchStyle == SWITCH_REASON_CLICK) {
                    switchComeFrom = 2;
                    mCurSwitchStyle = 0;
                } else {
                    switchComeFrom = 0;
                }

                return switchComeFrom;
            }

        }, true);

        mPager.setAdapter(mAdapter);
        mTopCategoryStrip.setOnTabClickListener(new CategoryTabStrip.OnTabClickListener() {
            @Override
            public void onTabChange(int position) {
                // The reason and style are set before setCurrentItem so the adapter's switch
                // callback sees them. The page changes without smooth scrolling.
                mLastSwitchReason = SWITCH_REASON_CLICK;
                mCurSwitchStyle = SWITCH_REASON_FLIP;
                mIsFirstEnter = false;
                mPager.setCurrentItem(position, false);

                if (position < mCategoryList.size()) {
                    ConcernCategory currCategory = mCategoryList.get(position);
                    if (currCategory != null) {
                        // Closes the previous category's stay before a new one starts for this
                        // tab.
                        trySendStayCategory();

                        mStartStayTime = System.currentTimeMillis();
                        mLastCategoryName = currCategory.categoryName;
                    }
                }
            }

            @Override
            public void onTabClick(int which) {
                // Clicking a tab re-requests a refresh as a click, which is recent state 1.
                onCategoryRefresh(true);
            }
        });
        mTopCategoryStrip.setViewPager(mPager);

        // Scrolling keeps the video controller's position in sync; selecting a page goes through
        // onPageChanged.
        mTopCategoryStrip.setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                IVideoController video = tryGetVideoController();
                if (video != null) {
                    video.syncPosition(false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });

        mCategoryMgr = VideoCategoryManager.getInstance();
        // notifyRefresh comes after registration, so this fragment gets the callback.
        mCategoryMgr.addWeakClient(this);
        mCategoryMgr.notifyRefresh();
    }

    /**
     * Returns null unless the host activity implements IVideoControllerContext.
     */
    final IVideoController tryGetVideoController() {
        if (mContext instanceof IVideoControllerContext) {
            return ((IVideoControllerContext) mContext).getVideoController();
        }
        return null;
    }

    final void trySendStayCategory() {
        // A stay is reported only if it was started and lasted at least 5000 ms. For example,
        // start 10000 and now 16500 give 6500, which is reported; now 13000 gives 3000, which is
        // dropped.
        if (mStartStayTime > 0 && !StringUtils.isEmpty(mLastCategoryName)) {
            long stayTime = System.currentTimeMillis() - mStartStayTime;
            if (stayTime >= 5000) {
                if (mLastCategoryName.equals("k_video_new")) {
                    mLastCategoryName = "k_video_new";
                }
                // This renames mLastCategoryName itself, not only the reported value.
                if (mLastCategoryName.equals("hotsoon")) {
                    mLastCategoryName = "subv_hotsoon";
                }
                c.a(mContext, "stay_category", mLastCategoryName, stayTime, 0);
                b.a("stay_category",
                        new EventBuilder()
                                .put("stay_time", stayTime)
                                .put("enter_type", "click")
                                .put("category_name", mLastCategoryName)
                                .putAll(null)
                                .params);
            }
        }
        // Always cleared, so the same stay is never reported twice and a new start time is needed.
        mStartStayTime = 0;
    }

    public CategoryPagerAdapter getCateAdapter() {
        return mAdapter;
    }

    public VideoTabContext getVideoTabContext() {
        return mVideoTabContext;
    }

    @Override
    public void onAccountRefresh(boolean success, int msgId) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and removed in onDestroy.
        mSpipeData = AccountSession.getInstance();
        mSpipeData.addAccountListener(this);

        // Runs after the views from onCreateView exist.
        init();
    }

    @Override
    public void onCategoryBadgeChanged() {

    }

    @Override
    public void onCategoryListRefreshed(boolean local) {
        // While the view is invalid the refresh is dropped without setting the pending flag; an
        // inactive fragment defers it to onResume.
        if (isViewValid()) {
            if (isActive()) {
                doRefreshCategoryList();
            } else {
                mPendingCategoryRefresh = true;
            }
        }
    }

    @Override
    public void onCategorySubscribed(ConcernCategory concernCategory) {

    }

    public void onCategoryRefresh(boolean fromClick) {
        if (isViewValid()) {
            IRecentFragment currentFragment = null;
            if (mAdapter != null) {
                currentFragment = mAdapter.getCurrentCategoryFragment();
            }
            if (currentFragment != null) {
                // Recent state 1 means the refresh came from a click, 0 means it did not.
                currentFragment.setRecentState(fromClick ? 1 : 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removed from the bus in onDestroy.
        BusProvider.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // create view
        mRootView = inflater.inflate(R.layout.video_article_list, container, false);
        mTopCategoryBar = mRootView.findViewById(R.id.category_layout);
        mTopCategoryStrip = (CategoryTabStrip) mRootView.findViewById(R.id.category_strip);
        // The strip looks the same for every category: no bottom line, 17-size text, and a scaled
        // selected tab.
        mTopCategoryStrip.setShowBottomLine(false);
        mTopCategoryStrip.setTabTextSize(17);
        mTopCategoryStrip.setIsScaleSelectedTabText(true);
        mTopCategoryStripDivider = mRootView.findViewById(R.id.divider_below_tab_strip);
        // The divider under the strip is hidden on this tab.
        mTopCategoryStripDivider.setVisibility(View.GONE);
        mTopCategoryStrip.setStyle(CategoryTabStrip.Style.Light);

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks are needed because onActivityCreated and init may not have run.
        if (mCategoryMgr != null) {
            mCategoryMgr.removeWeakClient(this);
        }

        BusProvider.unregister(this);

        if (mSpipeData != null) {
            mSpipeData.removeAccountListener(this);
        }
    }

    /**
     * Stays true until the first tab change or category switch, which keeps the first switch from
     * being marked SWITCH_REASON_CLICK.
     */
    boolean mIsFirstEnter = true;

    void onEvent(String event, String label, int pagePosition) {
        try {
            JSONObject eventParams = new JSONObject();
            // category_name, enter_type and concern_id are added only for a valid position with a
            // non-null category. Otherwise the event goes out with empty parameters.
            if (mCategoryList != null && (pagePosition >= 0) && (pagePosition <= (mCategoryList.size() - 1))) {
                ConcernCategory category = mCategoryList.get(pagePosition);
                if (category != null) {
                    eventParams.put("category_name", category.categoryName);
                    // enter_type comes from the label prefix; any other prefix leaves it out.
                    if (label.startsWith("enter_click")) {
                        eventParams.put("enter_type", "click");
                    } else if (label.startsWith("enter_flip")) {
                        eventParams.put("enter_type", "flip");
                    }
                    eventParams.put("concern_id", category.categoryId);
                }
            }
            b.a("enter_category", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding ends the current stay; showing starts a new one under the kept mLastCategoryName.
        if (hidden) {
            trySendStayCategory();
        } else {
            mStartStayTime = System.currentTimeMillis();
        }
    }

    void onPageChanged(int position) {
        if (isViewValid()) {
            Logger.v(TAG, "onPageChanged " + position);

            // Ends the previous page's stay before the tab strip and stay state move to the new
            // position.
            trySendStayCategory();
            mTopCategoryStrip.updateTabAt(position);
            if (mCategoryList != null && position < mCategoryList.size()) {
                ConcernCategory currCategory = mCategoryList.get(position);
                if (currCategory != null) {
                    mStartStayTime = System.currentTimeMillis();
                    mLastCategoryName = currCategory.categoryName;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing ends the current stay; onResume starts the next.
        trySendStayCategory();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCategoryMgr != null) {
            // The first resume passes true to tryRefresh and later ones pass false.
            mCategoryMgr.tryRefresh(mIsFirstResume);
        }

        // Applies a category refresh that arrived while inactive.
        if (mPendingCategoryRefresh) {
            doRefreshCategoryList();
        }

        if (mIsFirstResume) {
            mIsFirstResume = false;
            // No page change event fires for the first page, so its name is taken from category 0.
            if (mCategoryList.size() > 0 && mCategoryList.get(0) != null) {
                mLastCategoryName = mCategoryList.get(0).categoryName;
            }
        }

        // A hidden fragment starts no stay; onHiddenChanged starts one when it is shown.
        if (!isHidden()) {
            mStartStayTime = System.currentTimeMillis();
        }
    }

    public void onSetAsPrimaryPage(int pullRefreshCount) {
        // Only an active fragment forwards the count to the visible page's fragment.
        if (isViewValid() && mPager != null && mAdapter != null && isActive()) {
            Fragment fragment = mAdapter.getFragmentAt(mPager.getCurrentItem());
            if (fragment instanceof IRecentFragment) {
                ((IRecentFragment) fragment).setVisibleState(pullRefreshCount);
            }
        }
    }

    public void onUnsetAsPrimaryPage(int pullRefreshCount) {
        // Unlike onSetAsPrimaryPage, this does not check isActive, so the hidden state is
        // forwarded even when the fragment is inactive.
        if (isViewValid() && mPager != null && mAdapter != null) {
            Fragment fragment = mAdapter.getFragmentAt(mPager.getCurrentItem());
            if (fragment instanceof IRecentFragment) {
                ((IRecentFragment) fragment).setHiddenState(pullRefreshCount);
            }
        }
    }

    public ViewPager getViewPager() {
        return mPager;
    }

    /**
     * Adds getCurrentData to MainTabController for child fragments of the video tab.
     */
    public interface VideoTabContext extends MainTabController {
        List<CellRef> getCurrentData();

        @Override
        Fragment getCurrentFragment();
    }
}
