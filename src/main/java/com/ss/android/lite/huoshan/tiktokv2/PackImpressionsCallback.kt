/*
 * Lets the shared impression helper pull the presenter's tracked impressions, either cleared or
 * kept after packing; it returns null while there is no tracker.
 */
package com.ss.android.lite.huoshan.tiktokv2

import com.ss.android.action.impression.ImpressionHelper
import com.ss.android.model.ItemMeta

internal class PackImpressionsCallback(private val presenter: NewTiktokFeedPresenter): ImpressionHelper.ImpressionPackCallback {
    override fun collectImpressions(clearAfterPack: Boolean): List<ItemMeta>? {
        return if(clearAfterPack) presenter.impressions?.packAndClearImpressions()
               else presenter.impressions?.packImpressions()
    }
}
