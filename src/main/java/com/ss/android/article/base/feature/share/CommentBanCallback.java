/*
 * Handles the reply to a request that bans or allows comments on a Q&A answer. On a response it
 * records the requested state on the host's article info, passes the host's control flags to the
 * dialog when it is a BaseActionDialog, and shows a toast chosen by that state. On failure it
 * shows an error toast with an icon instead.
 */
package com.ss.android.article.base.feature.share;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.base.R;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.http.ApiError;
import com.ss.android.article.common.model.ActionResponse;
import com.ss.android.article.share.dialog.BaseDialog;

final class CommentBanCallback implements Callback<ActionResponse>{
	
	private ArticleShareHelper host;
	/**
	 * The state the request asked for; it is written to banComment and picks the toast text only
	 * once onResponse runs.
	 */
	private boolean banned;
	private BaseDialog dialog;
	
	CommentBanCallback(ArticleShareHelper host, boolean banned, BaseDialog dialog){
		this.host = host;
		this.banned = banned;
		this.dialog = dialog;
	}

	@Override
	public final void onResponse(Call<ActionResponse> call,
			SsResponse<ActionResponse> response) {
		// The response body is not read; reaching onResponse is enough to record the new state.
		host.articleInfo.wendaData.banComment = banned;
        if (dialog != null && dialog instanceof BaseActionDialog) {
            ((BaseActionDialog) dialog).setCtrlFlags(host.ctrlFlags);
        }
        host.showToast(0, banned ? R.string.wenda_baned_comment : R.string.wenda_allowed_comment);
	}

	@Override
	public final void onFailure(Call<ActionResponse> call, Throwable e) {
        // An ApiError carries its own tip text in mErrorTips, which is shown in place of the
        // generic network error string.
        if (e instanceof ApiError) {
            UIUtils.displayToastWithIcon(host.activity, R.drawable.close_popup_textpage, ((ApiError) e).mErrorTips);
        } else {
            UIUtils.displayToastWithIconRes(host.activity, R.drawable.close_popup_textpage,
                    R.string.network_error);
        }
	}
}
