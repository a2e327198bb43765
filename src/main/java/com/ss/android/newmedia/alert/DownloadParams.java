/*
 * Holds a BrowserFragment and an enabled flag together so DownloadActionListener can pass both to
 * c.b as one argument.
 */
package com.ss.android.newmedia.alert;

import com.ss.android.newmedia.app.BrowserFragment;

public final class DownloadParams {
    public BrowserFragment appConfig;
    public boolean enabled;

    public DownloadParams(BrowserFragment appConfig, boolean enabled) {
        this.appConfig = appConfig;
        this.enabled = enabled;
    }
}
