/*
 * Keeps the main activity's chrome in step with video fullscreen. Entering fullscreen hides the
 * search bar, the category stub and the tab widget, and shifts the content up by the search bar
 * height. Leaving fullscreen undoes all of this. The layout changes run only when the activity has
 * a video controller whose context is an ArticleMainActivity.
 */
package com.ss.android.article.base.feature.main;

import android.content.res.Resources;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.feed.R;

final class FullscreenStateListener implements IVideoFullscreen {
    private ArticleMainActivity mainActivity;

    FullscreenStateListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onFullscreen(boolean isFullscreen) {
        // 8 is View.GONE. It becomes 0 (View.VISIBLE) when leaving fullscreen, and the result is
        // applied to the tab widget.
        int i = 8;
        // This flag takes isFullscreen even when the controller check below skips the layout
        // changes.
        this.mainActivity.bottomBarVisible = isFullscreen;
        View titleBar = this.mainActivity.headerView;
        if (this.mainActivity.videoController != null && (this.mainActivity.videoController.getContext() instanceof ArticleMainActivity)) {
            ArticleMainActivity activity = this.mainActivity;
            Resources resources = activity.getResources();
            int searchHeight = 0;
            // The shift depends on the AB search bar style. Any style other than 0, 1 or 3 leaves
            // searchHeight at 0, so style 2, for example, translates by 0 and only visibility
            // changes.
            switch (ArticleAppData.obtainInstance().getAbSettings().getSearchBarStyle()) {
                case 0:
                    searchHeight = resources.getDimensionPixelSize(R.dimen.main_search_layout_height);
                    break;
                case 1:
                    searchHeight = resources.getDimensionPixelSize(R.dimen.main_search_layout_height_red);
                    break;
                case 3:
                    searchHeight = resources.getDimensionPixelSize(R.dimen.main_search_layout_height_white);
                    break;
            }
            if (isFullscreen) {
                if (activity.newCategoryStub != null) {
                    activity.newCategoryStub.setVisibility(View.GONE);
                }
                // Any running animation is cleared first so it cannot overwrite the translation
                // set next.
                activity.searchLayout.clearAnimation();
                activity.searchLayout.setTranslationY((float) (-searchHeight));
                // The content moves up by the same amount, taking the space the search bar leaves.
                activity.contentLayout.setTranslationY((float) (-searchHeight));
                activity.searchLayout.setVisibility(View.GONE);
            } else {
                if (activity.newCategoryStub != null) {
                    activity.newCategoryStub.setVisibility(View.VISIBLE);
                }
                // Both translations return to 0, putting the layout back in its resting position.
                activity.searchLayout.setVisibility(View.VISIBLE);
                activity.searchLayout.setTranslationY(0.0f);
                activity.contentLayout.setTranslationY(0.0f);
            }
            View tabWidget = this.mainActivity.tabWidget;
            if (!isFullscreen) {
                i = 0;
            }
            UIUtils.setViewVisibility(tabWidget, i);
        }
    }
}
