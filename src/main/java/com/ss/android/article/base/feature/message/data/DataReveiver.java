/*
 * Callback contract MsgDataSession uses to deliver a page of messages or one of two error codes.
 */
package com.ss.android.article.base.feature.message.data;

import android.support.annotation.Nullable;

import java.util.List;

public interface DataReveiver {

	int ERROR_NO_NETWORK = 0x01;
	int ERROR_SERVER_ERROR = 0x02;

	void onDataLoaded(@Nullable List<MsgEntity> source);

	void onError(int errorNo);
}
