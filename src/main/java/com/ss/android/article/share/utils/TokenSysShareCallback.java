package com.ss.android.article.share.utils;

import java.lang.ref.WeakReference;

/**
 * Reads the share token answer for a system share.
 */
public class TokenSysShareCallback extends TokenCreateCallback {

    public TokenSysShareCallback(WeakReference<TokenShareListener> listenerRef) {
        super(listenerRef);
    }
}
