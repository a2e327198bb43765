package com.ss.android.article.base.feature.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.account.http.AccountApiFactory;
import com.ss.android.article.base.feature.message.data.MsgEntity;
import com.ss.android.article.base.feature.message.data.MsgListApi;
import com.ss.android.article.base.feature.message.data.MsgListResponseEntity;
import com.ss.android.article.base.feature.message.data.NewResponseModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the newest page of the message list every few minutes and counts the messages past the
 * server's read cursor.
 */
public class UnreadMessagePollerImpl implements UnreadMessagePoller {
    private static final long POLL_INTERVAL_MS = 5 * 60 * 1000L;

    protected final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<WeakReference<? extends Listener>> listeners = new ArrayList<>();
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };
    private UnreadMessage currentMessage;

    public UnreadMessagePollerImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void refresh() {
        handler.removeCallbacks(pollTask);
        MsgListApi api = AccountApiFactory.createApi(MsgListApi.BASE_URI, MsgListApi.class);
        api.getMsgListCall(0L).enqueue(new Callback<NewResponseModel<MsgListResponseEntity>>() {
            @Override
            public void onResponse(Call<NewResponseModel<MsgListResponseEntity>> call,
                                   SsResponse<NewResponseModel<MsgListResponseEntity>> response) {
                NewResponseModel<MsgListResponseEntity> body = response != null ? response.body() : null;
                if (body != null && body.isApiSuccess() && body.getData() != null) {
                    MsgListResponseEntity page = body.getData();
                    int unread = 0;
                    if (page.msg_list != null) {
                        for (MsgEntity msg : page.msg_list) {
                            if (msg != null && msg.cursor > page.read_cursor) {
                                unread++;
                            }
                        }
                    }
                    onUnreadCount(unread);
                }
                schedulePoll(false);
            }

            @Override
            public void onFailure(Call<NewResponseModel<MsgListResponseEntity>> call, Throwable t) {
                schedulePoll(false);
            }
        });
    }

    /** Queues the next poll, now when immediate is set, else after the poll interval. */
    protected void schedulePoll(boolean immediate) {
        handler.removeCallbacks(pollTask);
        handler.postDelayed(pollTask, immediate ? 0L : POLL_INTERVAL_MS);
    }

    private void onUnreadCount(int unread) {
        currentMessage = new UnreadMessage(unread);
        Iterator<WeakReference<? extends Listener>> it = listeners.iterator();
        while (it.hasNext()) {
            Listener listener = it.next().get();
            if (listener == null) {
                it.remove();
            } else {
                listener.onUnreadMessageChanged(currentMessage);
            }
        }
    }

    @Override
    public UnreadMessage getCurrentMessage() {
        return currentMessage;
    }

    @Override
    public void addListener(WeakReference<? extends Listener> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
