/*
 * Clears the helper's dialogShowing flag when its share dialog is dismissed, so the helper no
 * longer treats it as showing.
 */
package com.ss.android.article.base.feature.share;

import android.content.DialogInterface;

final class ShareDismissListener implements DialogInterface.OnDismissListener
{
	private ArticleShareHelper helper;

	ShareDismissListener(ArticleShareHelper helper) {
		this.helper = helper;
	}

	@Override
    public final void onDismiss(DialogInterface dialog) {
		helper.dialogShowing = false;
	}
}
