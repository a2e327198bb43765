/*
 * Confirm callback that runs the host's shareToQqOrQzone with the flag false.
 */
package com.ss.android.article.base.feature.share;

import com.ss.android.article.common.ActionCallback;

final class RefreshFalseListener implements ActionCallback {
	private ArticleShareHelper host;
	
	RefreshFalseListener(ArticleShareHelper host){
		this.host = host;
	}

	@Override
	public final void onConfirmed() {
		host.shareToQqOrQzone(false);
	}

}
