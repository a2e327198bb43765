/*
 * Hosts a SearchEntryFragment with the title bar hidden and the search list background colours for
 * day and night. init adds the fragment with new_arch false under the tag find_fragment.
 * onBackPressed looks up that tag so the fragment's embedded browser can go back before the
 * activity closes.
 */
package com.ss.android.article.base.feature.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;

import com.ss.android.article.base.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class BaseDiscoverActivity extends SwipeBaseActivity {

    @Override
    protected int getDayBackgroundRes() {
        return R.color.search_list_bg;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_activity;
    }

    @Override
    protected int getNightBackgroundRes() {
        return R.color.search_list_bg_night;
    }

    @Override
    protected void init() {
        super.init();
        mTitleBar.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putBoolean("new_arch", false);
        Fragment fragment = new SearchEntryFragment();
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, fragment, "find_fragment");
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the transaction not being kept if that state is restored.
        ft.commitAllowingStateLoss();
        // Keeps the soft keyboard hidden when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("find_fragment");
        boolean consume = false;
        if (fragment instanceof SearchEntryFragment) {
            SearchEntryFragment baseFragment = (SearchEntryFragment) fragment;
            if (baseFragment.browserFragment != null) {
                // The result of goBack decides whether the press was consumed. With no fragment, a
                // different fragment type or a null browserFragment, consume stays false.
                consume = baseFragment.browserFragment.goBack();
            }
        }
        if (!consume) {
            // finish is called directly instead of super.onBackPressed, so the base class back
            // handling never runs here.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestDisableOptimizeViewHierarchy();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean useSwipeRight() {
        return true;
    }

}
