/*
 * Lets ImpressionHelper pull the presenter's pending impressions, clearing them when asked. It
 * returns null while the presenter has no tracker.
 */
package com.ss.android.lite.huoshan.feed3

import com.ss.android.action.impression.ImpressionHelper
import com.ss.android.model.ItemMeta

internal class ImpressionCallback(private val presenter: TiktokFeedPresenter) : ImpressionHelper.ImpressionPackCallback {

    override fun collectImpressions(clear: Boolean): List<ItemMeta>? {
        return if (clear) {
            presenter.impressions?.packAndClearImpressions()
        } else presenter.impressions?.packImpressions()
    }
}
