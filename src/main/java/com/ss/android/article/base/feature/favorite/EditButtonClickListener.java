/*
 * Toggles edit mode while the pager shows page 0, and does nothing on any other page. A tap flips
 * activity.editDisabled, relabels mRightBtn and passes the new flag to the FavoriteFragment at
 * pager position 0, also stamping its appData.lastSyncTime with the current time.
 */
package com.ss.android.article.base.feature.favorite;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ss.android.feed.R;

final class EditButtonClickListener implements View.OnClickListener {

    private FavoriteActivity activity;

    EditButtonClickListener(FavoriteActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)  {
        switch (activity.pager.getCurrentItem()) {
            case 0: {
                // When the flag becomes true, the button reads cancel and c.c is called; turning
                // it back to false only restores the edit label.
                activity.editDisabled = !activity.editDisabled;
                if (activity.editDisabled) {
                    android.arch.a.a.c.c(view.getContext(), "favorite", "edit");
                    activity.mRightBtn.setText(R.string.favorite_btn_cancel);
                } else {
                    activity.mRightBtn.setText(R.string.favorite_btn_edit);
                }
                if (activity.pagerAdapter != null) {
                    FavoritePagerAdapter pagerAdapter = activity.pagerAdapter;
                    // The fragment is found by the tag built from the pager's id and position 0.
                    // If that is not a visible FavoriteFragment, only the button changes.
                    Fragment fragment = pagerAdapter.fragmentManager.findFragmentByTag(pagerAdapter.
                        makeFragmentTag(pagerAdapter.viewPager.getId(), 0));
                    if (fragment instanceof FavoriteFragment && !fragment.isHidden()) {
                        FavoriteFragment favoriteFragment = (FavoriteFragment)fragment;
                        boolean editDisabled = activity.editDisabled;
                        favoriteFragment.adapter.setPresenterPressed(editDisabled);
                        favoriteFragment.appData.lastSyncTime = System.currentTimeMillis();
                        return;
                    }
                }
                break;
            }
        }
    }
}
