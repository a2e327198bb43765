package com.ss.android.article.share.utils;

import com.ss.android.article.share.entity.TokenShareCreateBean;

/**
 * Told the result of a share token request.
 */
public interface TokenShareListener {
    void onTokenCreated(TokenShareCreateBean bean);

    void onTokenFailed();
}
