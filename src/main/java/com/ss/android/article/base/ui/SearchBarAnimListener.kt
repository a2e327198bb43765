/*
 * Swaps the search bar's hint text using a second, fake text view during the animation. When the
 * animation starts, the fake view gets the hint text and is shown. When it ends, the real hint
 * view gets that text at full alpha and margins on both views are reset through applyMargin. The
 * fake view is then hidden and made transparent, and a TrendingWordsReporter is posted to the hint
 * view.
 */
package com.ss.android.article.base.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import org.json.JSONArray

class SearchBarAnimListener internal constructor(searchBar: HomePageSearchBar, startHintText: String?, endHintWords: JSONArray?) : AnimatorListenerAdapter() {
    internal val searchBar: HomePageSearchBar
    private var hintText: String?
    internal val hintWords: JSONArray?

    init {
        this.searchBar = searchBar
        this.hintText = startHintText
        this.hintWords = endHintWords
    }

    /**
     * The text was already drawn by the fake view during the animation, so copying it to the real
     * view here gives no visible jump. Posting the reporter, rather than running it now, lets the
     * reporter read a finished layout.
     */
    override fun onAnimationEnd(animation: Animator) {
        HomePageSearchBar.getSearchHintText(searchBar).setText(hintText)
        HomePageSearchBar.applyMargin(false, HomePageSearchBar.getSearchHintText(searchBar), 0)
        HomePageSearchBar.getSearchHintText(searchBar).setAlpha(1f)
        HomePageSearchBar.getSearchFakeText(searchBar).setVisibility(View.GONE)
        HomePageSearchBar.applyMargin(true, HomePageSearchBar.getSearchFakeText(searchBar), HomePageSearchBar.getTopOffset(searchBar))
        HomePageSearchBar.getSearchFakeText(searchBar).setAlpha(0f)
        // Report the shown words once the hint text has been laid out
        HomePageSearchBar.getSearchHintText(searchBar).post(TrendingWordsReporter(this))
    }

    /**
     * The fake view must hold the new text before frames run, because the animation shows it while
     * the real hint view still has the old text.
     */
    override fun onAnimationStart(animation: Animator) {
        HomePageSearchBar.getSearchFakeText(searchBar).setText(hintText)
        HomePageSearchBar.getSearchFakeText(searchBar).setVisibility(View.VISIBLE)
    }

}
