/*
 * Handles a dialog button click by asking ActionServiceImpl to delete the host's answer, passing
 * the share title along and handing the outcome to a DeleteAnswerCallback.
 */
package com.ss.android.article.base.feature.share;

import android.content.DialogInterface;

import com.ss.android.article.common.action.ActionServiceImpl;

final class DeleteAnswerClickListener implements DialogInterface.OnClickListener{
	
	private ArticleShareHelper host;
	
	DeleteAnswerClickListener(ArticleShareHelper host){
		this.host = host;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
        // Without article info or its Q&A data there is no answer id, so the click does nothing.
        if (host.articleInfo != null && host.articleInfo.wendaData != null) {
            ActionServiceImpl impl = ActionServiceImpl.getInstance();
            impl.deleteAnswer(host.articleInfo.wendaData.answerId, host.shareTitle, new DeleteAnswerCallback(host));
        }
	}
}
