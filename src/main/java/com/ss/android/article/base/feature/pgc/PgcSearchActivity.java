/*
 * Hosts a subscription search fragment in a swipe-back screen with the title bar hidden. init
 * creates the fragment, gives it the intent's keyword and from values when a keyword is present,
 * stores gd_ext_json in extraJson and puts the fragment in the container. Back presses go to the
 * fragment first when it is a SearchFragment, and the activity finishes only if the fragment does
 * not take the press.
 */
package com.ss.android.article.base.feature.pgc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.feed.FeedPageMarker;
import com.ss.android.article.base.feature.search.SearchFragment;
import com.ss.android.article.base.feature.subscribe.activity.SubscribeSearchFragment;
import com.ss.android.feed.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class PgcSearchActivity extends SwipeBaseActivity implements FeedPageMarker {
    public String extraJson;
    /**
     * Set from the slide_out_left extra in init; true turns swipe-right off through useSwipeRight.
     */
    private boolean slideOutLeft = false;

    /**
     * Factory that init calls each time it runs; a subclass can return a different fragment.
     */
    public Fragment createFragment() {
        return new SubscribeSearchFragment();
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
    protected int getLayout() {
        return R.layout.fragment_activity;
    }

    @Override
    protected boolean useSwipeRight() {
        return !slideOutLeft;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestDisableOptimizeViewHierarchy();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateHook() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        super.init();
        mRootView.setBackgroundResource(getDayBackgroundRes());
        mTitleView.setText(R.string.title_pgc_search);
        mTitleBar.setVisibility(View.GONE);
        Fragment fragment = createFragment();
        Intent intent = getIntent();
        if (intent != null)  {
            slideOutLeft = intent.getBooleanExtra("slide_out_left", false);
            String keyword = intent.getStringExtra("keyword");
            String from = intent.getStringExtra("from");
            // Arguments are set only when a keyword exists, so a from value without a keyword is
            // dropped.
            if (!StringUtils.isEmpty(keyword)) {
                Bundle args = new Bundle();
                args.putString("keyword", keyword);
                args.putString("from", from);
                fragment.setArguments(args);
            }
            extraJson = intent.getStringExtra("gd_ext_json");
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace with a fixed tag means a rerun of init swaps in the new fragment instead of
        // stacking it on the old one.
        transaction.replace(R.id.fragment_container, fragment, "pgc_search_fragment");
        transaction.commit();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        boolean finish = true;
        // Only a SearchFragment can take the back press: if its handleBackPressed returns true the
        // activity stays open; otherwise, or when there is another fragment or none, it finishes.
        if (fragment instanceof SearchFragment) {
            finish = !((SearchFragment) fragment).handleBackPressed();
        }
        if (finish) {
            finish();
        }
    }
}
