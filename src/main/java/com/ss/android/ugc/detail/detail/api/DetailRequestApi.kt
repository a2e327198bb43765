/*
 * Declares a form-encoded POST for the UGC video activity list, sending the forum id, sort type,
 * cursor pair, sequence and page size.
 */
package com.ss.android.ugc.detail.detail.api

import android.arch.util.c
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.POST

interface DetailRequestApi {

    /**
     * Kotlin callers may omit count, and 10 is then sent.
     */
    @FormUrlEncoded
    @POST("/ugc/video/activity/list/v1/")
    fun requestList(
            @Field(a = "forum_id") formId: Long,
            @Field(a = "sort_type") sortType: Int,
            @Field(a = "cursor") cursor: Long,
            @Field(a = "top_cursor") topCursor: Long,
            @Field(a = "seq") seq: Int,
            @Field(a = "count") count: Int = 10
    ): Call<c>;
}
