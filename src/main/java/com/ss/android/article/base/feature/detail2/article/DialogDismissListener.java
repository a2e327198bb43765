/*
 * Forwards a dialog's dismissal to the static NewArticleDetailFragment.onPopupDismiss with the
 * owning fragment; the dialog argument is not used.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

    private NewArticleDetailFragment fragment;

    DialogDismissListener(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        NewArticleDetailFragment.onPopupDismiss(this.fragment);
    }
}
