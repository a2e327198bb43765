package com.ss.android.newmedia.browser;

import android.content.Context;

/**
 * Opens a URL in one particular outside browser app; openUrl returns false when that browser is
 * missing so another handler may try.
 */
public abstract class BaseBrowserHandler {
    public abstract String getBrowserId();

    public abstract boolean openUrl(Context context, String url);
}
