/*
 * Declares the single GET call for one message list page; MsgDataSession builds it with BASE_URI
 * and a cursor.
 */
package com.ss.android.article.base.feature.message.data;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;

public interface MsgListApi {

    String BASE_URI = "http://msg.example";

	@GET("/api/msg/v2/list/")
	Call<NewResponseModel<MsgListResponseEntity>> getMsgListCall(
			@Query("cursor") Long cursor
	);
}
