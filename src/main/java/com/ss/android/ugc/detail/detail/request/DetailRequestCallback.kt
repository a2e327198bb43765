/*
 * Reports the end of a detail request to the holder's LoadMoreHelper. onFailure passes true, and
 * onResponse passes false only for a successful HTTP reply whose message is not "success". In that
 * case it also resets the DetailBarState offset and last index.
 */
package com.ss.android.ugc.detail.detail.request

import android.arch.util.c
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.ss.android.ugc.detail.detail.ui.DetailBarState

class DetailRequestCallback(private val holder: DetailRequestHolder,
                            private val detailParams: DetailBarState) : Callback<c> {
    override fun onFailure(call: Call<c>?, t: Throwable?) {
        holder.loadmoreHelper.onRequestFinished(true)
    }

    override fun onResponse(call: Call<c>?, response: SsResponse<c>?) {
        var success = true
        // A null response or a non-2xx status skips the check and leaves success true. A body that
        // is null or has any other message sets it false.
        if (response != null && response.isSuccessful) {
            if ("success" != response.body()?.message) {
                success = false
                detailParams.resetOffset()
                detailParams.resetLastIndex()
            }
        }
        holder.loadmoreHelper.onRequestFinished(success)
    }

}
