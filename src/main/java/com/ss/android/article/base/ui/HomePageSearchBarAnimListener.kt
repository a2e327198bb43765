/*
 * Handles each frame of the search hint change, cross-fading the hint and fake text views and
 * moving them by margins scaled from topOffset.
 */
package com.ss.android.article.base.ui

import android.animation.ValueAnimator

internal class HomePageSearchBarAnimListener constructor(
    private val searchBar: HomePageSearchBar,
) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * With topOffset -114, the fake text's bottom margin moves from -114 to 0 and the hint's top
     * margin from 0 to -114; at value 0.5 both are -57.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        HomePageSearchBar.getSearchHintText(searchBar).alpha = 1f - value
        HomePageSearchBar.getSearchFakeText(searchBar).alpha = value
        HomePageSearchBar.applyMargin(
            true,
            HomePageSearchBar.getSearchFakeText(searchBar),
            (HomePageSearchBar.getTopOffset(searchBar) * (1f - value)).toInt()
        )
        HomePageSearchBar.applyMargin(
            false,
            HomePageSearchBar.getSearchHintText(searchBar),
            (value * HomePageSearchBar.getTopOffset(searchBar)).toInt()
        )
    }
}
