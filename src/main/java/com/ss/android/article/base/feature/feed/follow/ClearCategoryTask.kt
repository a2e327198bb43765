/*
 * Deletes this fragment's category from the database, run on a background thread, and does nothing
 * once the fragment has no activity.
 */
package com.ss.android.article.base.feature.feed.follow

import com.ss.android.article.base.feature.app.db.DBHelper

internal class ClearCategoryTask(private val accountListener: FollowAccountListener) : Runnable {
    override fun run() {
        if (accountListener.fragment.activity != null) {
            DBHelper.getInstance(accountListener.fragment.activity).deleteCategory(accountListener.fragment.getCategoryName())
        }
    }
}
