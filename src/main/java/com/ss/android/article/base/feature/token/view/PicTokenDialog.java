/*
 * Token dialog variant with a single cover picture. TokenDialog.onCreate inflates the layout
 * chosen by getLayoutId, then bindContent finds the cover view and loads the first picture URL
 * into it, and setListeners, run after it, makes taps on that cover open the token link.
 */
package com.ss.android.article.base.feature.token.view;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.ss.android.article.base.feature.token.model.TokenInfoBean;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.feed.R;

public final class PicTokenDialog extends TokenDialog {
    private TokenInfoBean tokenInfo2;
    private NightModeAsyncImageView coverImage;

    public PicTokenDialog(@NonNull Activity activity, TokenInfoBean tokenInfo) {
        super(activity, tokenInfo);
        tokenInfo2 = tokenInfo;
    }

    @Override
    public final int getLayoutId() {
        return hasShareUser ? R.layout.article_withpic_login_token_dialog : R.layout.article_withpic_notlogin_token_dialog;
    }

    @Override
    public final void bindContent() {
        if (titleView != null) {
            titleView.setMaxLines(2);
        }
        coverImage = (NightModeAsyncImageView) findViewById(R.id.cover_img);
        // Only the first picture is shown; a null or empty list leaves the cover unset.
        if (tokenInfo2.getPics() != null && tokenInfo2.getPics().size() > 0) {
            coverImage.setImageURI(Uri.parse(tokenInfo2.getPics().get(0).getUrl()));
        }
    }

    @Override
    public final void setListeners() {
        // coverImage is filled in bindContent, which onCreate calls before this.
        if (coverImage != null) {
            coverImage.setOnClickListener(new PicTokenClickListener(this));
        }
    }

}
