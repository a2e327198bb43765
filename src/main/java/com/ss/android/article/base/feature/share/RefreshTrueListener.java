/*
 * Confirm callback that runs the host's shareToQqOrQzone with the flag true.
 */
package com.ss.android.article.base.feature.share;

import com.ss.android.article.common.ActionCallback;

final class RefreshTrueListener implements ActionCallback {
	private ArticleShareHelper host;
	
	RefreshTrueListener(ArticleShareHelper host){
		this.host = host;
	}

	@Override
	public final void onConfirmed() {
		host.shareToQqOrQzone(true);
	}
}
