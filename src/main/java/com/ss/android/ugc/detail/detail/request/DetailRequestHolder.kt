/*
 * Holds the LoadMoreHelper that DetailRequestCallback reports to. Each holder also builds its own
 * DetailRequestApi through RetrofitUtils when it is created.
 */
package com.ss.android.ugc.detail.detail.request

import com.bytedance.ttnet.utils.RetrofitUtils
import com.ss.android.ugc.detail.analytics.LoadMoreHelper
import com.ss.android.ugc.detail.detail.api.DetailRequestApi

class DetailRequestHolder(internal val loadmoreHelper: LoadMoreHelper) {
    val api: DetailRequestApi = RetrofitUtils.createOkService("http://api.example", DetailRequestApi::class.java) as DetailRequestApi
}
