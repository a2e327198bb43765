/*
 * Hosts SearchFragment as the search screen. init reads the launching intent, copies its search
 * extras into the fragment arguments, records the start time and puts the fragment into the
 * container. Back goes to the fragment first. If the fragment does not consume it, exitSearch
 * passes a stay-time payload to b.a, then either plays a short exit animation (when from is
 * detail) or finishes at once. The PageLifecycleListener callbacks turn swipe-to-close off while a
 * page runs and back on when it finishes.
 */
package com.ss.android.article.base.feature.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.feed.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.ss.android.newmedia.app.PageLifecycleListener;

import org.json.JSONObject;

/**
 * 搜索页Activity
 */
public class SearchActivity extends SwipeBaseActivity implements SearchPageListener, PageLifecycleListener {
    /**
     * Created in init and used by exitSearch and its animations, so exitSearch depends on init
     * having run first.
     */
    private SearchFragment searchFragment;
    /**
     * Read from the slide_out_left extra. When true, useSwipeRight returns false.
     */
    private boolean slideOutLeft = false;
    /**
     * Launch source from the from extra. The value detail selects the animated exit, and the value
     * is also sent as source.
     */
    private String from;
    /**
     * Set in init to the current time; exitSearch subtracts it to get stay_time in milliseconds.
     */
    private long startTime = 0;

    @Override
    public final void exitSearch() {
        // 需要发送搜索页面停留埋点 stay_page_search
        EventBuilder eventBuilder = new EventBuilder();
        // Example: opened at 1,000 ms and exited at 4,500 ms gives a stay_time of 3,500.
        long stayTime = System.currentTimeMillis() - startTime;
        // A null or empty currentQuery is sent as an empty string, so the query key is always
        // present.
        eventBuilder
                .put("enter_from", "click_search")
                .put("category_name", "search")
                .put("stay_time", Long.valueOf(stayTime))
                .put("source", from)
                .put("query", StringUtils.isEmpty(searchFragment.currentQuery) ? "" : searchFragment.currentQuery);
        android.arch.lifecycle.b.a("stay_page_search", eventBuilder.params);

        // 从文章详情页拉起搜索页，需要有回退动画
        if ("detail".equals(from)) {
            // Both views move 50 dp and fade to transparent over 100 ms: webContainer moves down
            // and searchLayout moves right. Only the searchLayout animation has
            // AnimationFinishListener attached.
            AnimationFinishListener finishListener = new AnimationFinishListener(this);
            searchFragment.webContainer.animate().translationY(UIUtils.dip2Px(searchFragment.activityContext, 50.0F)).alpha(0.0F)
                    .setInterpolator(new DecelerateInterpolator()).setDuration(100L).start();
            searchFragment.searchLayout.animate().translationX(UIUtils.dip2Px(searchFragment.activityContext, 50.0F)).alpha(0.0F)
                    .setInterpolator(new DecelerateInterpolator()).setDuration(100L).setListener(finishListener).start();
        } else {
            // Any other source, including a null from, finishes immediately without animation.
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // The fragment is found by container id, not by tag. If it is missing or of another type,
        // shouldFinish stays true.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        boolean shouldFinish = true;
        if (fragment instanceof SearchFragment) {
            SearchFragment searchFrag = (SearchFragment) fragment;
            // When handleBackPressed returns true, the fragment has dealt with the press and the
            // screen stays open.
            if (searchFrag.handleBackPressed()) {
                shouldFinish = false;
            }
        }
        if (shouldFinish) {
            // exitSearch is used instead of super.onBackPressed so the stay payload and the
            // optional exit animation always happen on leaving.
            exitSearch();
        }
    }

    @Override
    public void onPageStart() {
        // Swipe-to-close stays off between onPageStart and onPageFinish. A null mSwipeOverlay is
        // skipped in both callbacks.
        if (mSwipeOverlay != null) {
            mSwipeOverlay.setSwipeEnabled(false);
        }
    }

    @Override
    public void onPageFinish() {
        if (mSwipeOverlay != null) {
            mSwipeOverlay.setSwipeEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestDisableOptimizeViewHierarchy();
        super.onCreate(savedInstanceState);
        // With ADJUST_NOTHING the window neither resizes nor pans when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // On KitKat and later the status bar is made translucent and the layout extends under it.
        // The content background then gets the white status bar colour, and mRootView is given a
        // top margin derived from the status bar height so it starts below the bar.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ((ViewGroup) getWindow().getDecorView()).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            int h = ImmersedStatusBarHelper.getStatusBarHeight(this, true);
            findViewById(android.R.id.content).setBackgroundColor(getResources().getColor(R.color.status_bar_color_white));
            UIUtils.setTopMargin(mRootView, (float) UIUtils.px2dip(this, h));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_activity;
    }

    @Override
    protected int getDayBackgroundRes() {
        return R.color.search_list_bg;
    }

    @Override
    protected int getNightBackgroundRes() {
        return R.color.search_list_bg_night;
    }


    @Override
    protected void init() {
        super.init();

        // The background is set explicitly to the day resource on the root view.
        mRootView.setBackgroundResource(getDayBackgroundRes());
        mTitleView.setText(R.string.title_search);
        mTitleBar.setVisibility(View.GONE);

        searchFragment = new SearchFragment();
        if (startTime >= 0){
            startTime = System.currentTimeMillis();
        }

        Intent intent = getIntent();
        if (intent != null) {
            slideOutLeft = intent.getBooleanExtra("slide_out_left", false);
            String keyword = intent.getStringExtra("keyword");
            String searchhInt = intent.getStringExtra("searchhint");
            from = intent.getStringExtra("from");
            int enterSearchFrom = intent.getIntExtra("enter_search_from", 0);
            long groupId = intent.getLongExtra("group_id", 0);
            long itemId = intent.getLongExtra("item_id", 0);
            int aggrType = intent.getIntExtra("aggr_type", 0);
            boolean fromHotSearch = intent.getBooleanExtra("bundle_hot_search_entrance", false);
            String homepageSuggest = intent.getStringExtra("homepage_search_suggest");
            String source = intent.getStringExtra("source");

            // String extras are added only when non-empty, so the fragment sees a missing key
            // rather than an empty string. Numbers and flags are always added and default to 0 or
            // false. init_from and init_category are copied as they are, null included.
            Bundle bundle = new Bundle();
            if (!StringUtils.isEmpty(homepageSuggest)) {
                bundle.putString("homepage_search_suggest", homepageSuggest);
            }
            if (!StringUtils.isEmpty(keyword)) {
                bundle.putString("keyword", keyword);
            }
            if (!StringUtils.isEmpty(searchhInt)) {
                bundle.putString("searchhint", searchhInt);
            }
            if (!StringUtils.isEmpty(from)) {
                bundle.putString("from", from);
            }
            bundle.putString("init_from", intent.getStringExtra("init_from"));
            bundle.putString("init_category", intent.getStringExtra("init_category"));
            bundle.putInt("enter_search_from", enterSearchFrom);
            bundle.putLong("group_id", groupId);
            bundle.putLong("item_id", itemId);
            bundle.putInt("aggr_type", aggrType);
            bundle.putBoolean("extra_hide_tips", intent.getBooleanExtra("extra_hide_tips", false));
            bundle.putBoolean("bundle_hot_search_entrance", fromHotSearch);
            if(!TextUtils.isEmpty(source)) {
                bundle.putString("source", source);
            }

            searchFragment.setArguments(bundle);

            // Only when growth_from is non-empty: gd_ext_json is parsed into a JSONObject, left
            // null if it is empty or fails to parse, and passed to c.a together with search_detail
            // and the growth source.
            String growthfrom = intent.getStringExtra("growth_from");
            if(!StringUtils.isEmpty(growthfrom)) {
                String growthData = intent.getStringExtra("gd_ext_json");
                JSONObject jsonObj = null;
                if(!StringUtils.isEmpty(growthData)) {
                    try {
                        jsonObj = new JSONObject(growthData);
                    } catch (Exception e) {
                    }
                }
                android.arch.a.a.c.a(this, "search_detail", growthfrom, 0L, 0L, jsonObj);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is put under the tag search_fragment, but onBackPressed finds it by
        // container id.
        transaction.replace(R.id.fragment_container, searchFragment, "search_fragment");
        transaction.commit();
        // Keeps the soft keyboard hidden when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onCreateHook() {
    }

    @Override
    protected boolean useSwipeRight() {
        // Example: a launch with slide_out_left true turns the right swipe off; a missing extra
        // leaves it on.
        return !slideOutLeft;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
