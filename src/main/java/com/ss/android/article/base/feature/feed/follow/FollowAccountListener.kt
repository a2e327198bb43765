/*
 * Watches account refreshes for a FollowFragment. When a successful refresh shows that the login
 * state has changed, it stores the new state, empties and redraws the cells, and deletes the
 * stored category on a background thread.
 */
package com.ss.android.article.base.feature.feed.follow

import com.bytedance.common.utility.concurrent.ThreadPlus
import com.ss.android.account.AccountSession
import com.ss.android.account.app.AccountRefreshListener

internal class FollowAccountListener(
        val fragment: FollowFragment) : AccountRefreshListener {


    override fun onAccountRefresh(success: Boolean, source: Int) {
        val isLogin = AccountSession.getInstance().isLogin
        if (isLogin != fragment.loggedIn) {
            // A failed refresh leaves loggedIn unchanged, so the next successful refresh still
            // sees the mismatch and clears.
            if (success) {
                //如果登录状态改变，清空缓存
                fragment.loggedIn = isLogin
                val cells = fragment.getCells()
                cells?.clear()
                fragment.refreshCells()
                ThreadPlus(ClearCategoryTask(this), "clear_follow_category", true).start()
            }

        }
    }
}
