/*
 * Completes deletion of the host's answer. On a response it marks the answer deleted, sends the
 * answer id under BaseAppData.TYPE_DELETE_ANSWER through CallbackCenter to registered listeners,
 * and finishes the host activity. On failure ErrorToaster shows the error, with the network error
 * string as its fallback.
 */
package com.ss.android.article.base.feature.share;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.base.R;
import com.ss.android.article.common.ErrorToaster;
import com.ss.android.article.common.model.ActionResponse;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;

final class DeleteAnswerCallback implements Callback<ActionResponse>{
    private ArticleShareHelper host;
    
    DeleteAnswerCallback(ArticleShareHelper host){
    	this.host = host;
    }

	@Override
	public final void onResponse(Call<ActionResponse> call,
			SsResponse<ActionResponse> response) {
        host.articleInfo.wendaData.answerDeleted = true;
        CallbackCenter.notifyCallback(BaseAppData.TYPE_DELETE_ANSWER, host.articleInfo.wendaData.answerId);
        // The host's activity may be null; then only the deleted flag and the notification take
        // effect.
        if (host.activity != null) {
        	host.activity.finish();
        }
	}

	@Override
	public final void onFailure(Call<ActionResponse> call, Throwable e) {
        new ErrorToaster(host.activity,
                R.string.network_error).showError(e);
	}
}
