/*
 * Token dialog variant with no picture: it picks one of two text-only layouts depending on whether
 * share-user info exists, and lets the title use up to three lines.
 */
package com.ss.android.article.base.feature.token.view;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.ss.android.article.base.feature.token.model.TokenInfoBean;
import com.ss.android.feed.R;

public final class NoPicTokenDialog extends TokenDialog {
    public NoPicTokenDialog(@NonNull Activity activity, TokenInfoBean tokenInfo) {
        super(activity, tokenInfo);
    }

    /**
     * Empty on purpose: the title, button and close icon already get their listeners in
     * TokenDialog.onCreate.
     */
    @Override
    public final void setListeners() {

    }

    @Override
    public final int getLayoutId() {
        return hasShareUser ? R.layout.article_nopic_login_token_dialog : R.layout.article_nopic_notlogin_token_dialog;
    }

    @Override
    public final void bindContent() {
        if (titleView != null) {
            titleView.setMaxLines(3);
        }
    }
}
