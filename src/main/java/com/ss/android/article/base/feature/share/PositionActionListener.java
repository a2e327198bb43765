/*
 * Confirm callback that calls the host's shareToWeixin with the position fixed at construction.
 */
package com.ss.android.article.base.feature.share;

import com.ss.android.article.common.ActionCallback;

final class PositionActionListener implements ActionCallback{
	private ArticleShareHelper host;
	private int position;
	
	PositionActionListener(ArticleShareHelper host, int position){
		this.host = host;
		this.position = position;
	}

	@Override
	public final void onConfirmed() {
		host.shareToWeixin(position);
	}

}
