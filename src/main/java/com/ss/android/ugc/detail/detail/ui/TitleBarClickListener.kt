/*
 * Debounced title-bar click handler that forwards to a TitleBarCallback according to the clicked
 * view's id.
 */
package com.ss.android.ugc.detail.detail.ui

import android.view.View
import com.ss.android.account.utils.DebouncingOnClickListener
import com.ss.android.ugc.detail.R

class TitleBarClickListener(private val callback: ShortVideoTitleBar.TitleBarCallback) : DebouncingOnClickListener() {

    override fun doClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        val id = v?.id
        when (id) {
            R.id.ad_top_close -> callback.onMoreClick()
            R.id.ad_top_more -> callback.onTopTypeClick()
        }
    }

}
