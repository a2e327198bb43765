/*
 * Pages the message list from the server and splits each page at a read cursor, so newer messages
 * are delivered before older ones. loadData records the caller's anchor, then does one of three
 * things: it hands out held-back messages, sends null to signal no more data, or enqueues a
 * request. The shared callback routes the reply to onResult or onError. onResult takes readCursor
 * from the first reply only and advances minCursor every page. Results and errors reach the
 * receiver only while its weak reference still resolves.
 */
package com.ss.android.article.base.feature.message.data;

import android.arch.util.c;
import android.support.annotation.NonNull;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.account.http.AccountApiFactory;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.common.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MsgDataSession {

	private boolean hasMoreOnServer = true;
	private long minCursor = 0;
	/**
	 * -1 means no reply yet; it is set once from the first reply and then kept.
	 */
	private long readCursor = -1;
	/**
	 * Replaced on every loadData call; Long.MAX_VALUE lets the first page be split against
	 * readCursor.
	 */
	private long anchorCursor = Long.MAX_VALUE;
	/**
	 * Messages at or below readCursor that were held back from a page; the next loadData hands
	 * them out without a request.
	 */
	private List<MsgEntity> remainReadList = new ArrayList<>();
	private WeakReference<DataReveiver> mDataReceiver;

	private static final String TAG = MsgDataSession.class.getSimpleName();

	public MsgDataSession(WeakReference<DataReveiver> dataReceiver) {
		this.mDataReceiver = dataReceiver;
	}

	private Callback<NewResponseModel<MsgListResponseEntity>> mCallback = new Callback<NewResponseModel<MsgListResponseEntity>>() {
		@Override
		public void onResponse(
				Call<NewResponseModel<MsgListResponseEntity>> call,
				SsResponse<NewResponseModel<MsgListResponseEntity>> response) {
			NewResponseModel<MsgListResponseEntity> body;

			if (response == null || !response.isSuccessful() || response.body() == null) {
				onError(DataReveiver.ERROR_SERVER_ERROR);
				return;
			}

			body = response.body();
			if (body.isApiSuccess()) {
				MsgListResponseEntity msgListResponseEntity = body.getData();

				if (msgListResponseEntity != null) {
					onResult(msgListResponseEntity);
				} else {
					onError(DataReveiver.ERROR_SERVER_ERROR);
				}
			} else {
				MonitorReporter.reportEvent(MineMonitorConstants.MINE_MSG_ERROR, 0, null);
				onError(DataReveiver.ERROR_SERVER_ERROR);
			}
		}

		@Override
		public void onFailure(Call<NewResponseModel<MsgListResponseEntity>> call, Throwable t) {
			// Transport failures are also reported as ERROR_SERVER_ERROR. ERROR_NO_NETWORK comes
			// only from the check before sending.
			onError(DataReveiver.ERROR_SERVER_ERROR);
		}
	};

	private void loadDataInner() {
		if (!NetworkUtils.isNetworkAvailable(ArticleAppData.obtainInstance().getApp())) {
			onError(DataReveiver.ERROR_NO_NETWORK);
			return;
		}

		MsgListApi api = AccountApiFactory.createApi(MsgListApi.BASE_URI, MsgListApi.class);
		// minCursor is 0 on the first call, then the previous page's min_cursor.
		api.getMsgListCall(minCursor).enqueue(mCallback);
	}

	private void onDataLoaded(List<MsgEntity> source) {
		if (mDataReceiver != null) {
			DataReveiver receiver = mDataReceiver.get();
			if (receiver != null) {
				receiver.onDataLoaded(source);
			}
		}
	}

	final void onError(int errorMsg) {
		if (mDataReceiver != null) {
			DataReveiver receiver = mDataReceiver.get();
			if (receiver != null) {
				receiver.onError(errorMsg);
			}
		}
	}

	final void onResult(@NonNull MsgListResponseEntity responseEntity) {
		hasMoreOnServer = responseEntity.has_more;

		// Runs only for the first reply. That reply's first message cursor is stored as the max
		// message cursor.
		if (readCursor < 0) {
			readCursor = responseEntity.read_cursor;

			if (!c.a(responseEntity.msg_list)) {
				int position = 0;
				final long cursor = responseEntity.msg_list.get(position).cursor;
				AppSettingsStore.setMaxMsgCursor(cursor);
			}
		}

		// Updated before the split, so the next request continues past this page even when part of
		// it is held back.
		minCursor = responseEntity.min_cursor;

		if (c.a(responseEntity.msg_list)) {
			if (responseEntity.has_more) {
				MonitorReporter.reportEvent(MineMonitorConstants.MINE_MSG_NO_DATA, 0, null);
			}
			onDataLoaded(responseEntity.msg_list);
			return;
		}

		// If the whole page lies above readCursor, or the anchor is already at or below it, the
		// page is delivered unsplit.
		if (minCursor > readCursor) {
			onDataLoaded(responseEntity.msg_list);
			return;
		}

		if (anchorCursor <= readCursor) {
			onDataLoaded(responseEntity.msg_list);
			return;
		}

		List<MsgEntity> unreadList = new ArrayList<>();

		// Example: readCursor 100 and cursors 150, 120, 90, 80 deliver 150 and 120 now. 90 and 80
		// wait for the next loadData.
		for (MsgEntity msg : responseEntity.msg_list) {
			if (msg.cursor > readCursor) {
				unreadList.add(msg);
			} else {
				remainReadList.add(msg);
			}
		}

		onDataLoaded(unreadList);
	}

	public boolean hasMoreOnSession() {
		return !remainReadList.isEmpty() || hasMoreOnServer;
	}

	public boolean hasMoreUnreadMsg() {
		// True before any reply, since minCursor 0 and the anchor both exceed -1.
		return anchorCursor > readCursor && minCursor > readCursor;
	}

	public void loadData(long currentAnchorCursor) {

		anchorCursor = currentAnchorCursor;
		if (!remainReadList.isEmpty()) {
			List<MsgEntity> unreadList = new ArrayList<>(remainReadList);
			remainReadList.clear();
			onDataLoaded(unreadList);
			return;
		}

		// A null delivery marks the end of the list.
		if (!hasMoreOnServer) {
			onDataLoaded(null);
			return;
		}

		loadDataInner();
	}
}
