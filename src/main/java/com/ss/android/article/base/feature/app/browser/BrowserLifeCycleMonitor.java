/*
 * Lifecycle listener that unregisters the error page client's network-state callback when the
 * hosting activity is destroyed, so the callback gets no further network change events.
 */
package com.ss.android.article.base.feature.app.browser;

import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.events.CallbackKeys;

final class BrowserLifeCycleMonitor extends LifeCycleMonitor.LifeCycleMonitorAdapter {
    private ErrorPageWebViewClient browser;

    BrowserLifeCycleMonitor(ErrorPageWebViewClient browser) {
        this.browser = browser;
    }

    @Override
    public final void onDestroyed() {
        CallbackCenter.removeCallback(CallbackKeys.NETWORK_STATE_CHANGED, this.browser.networkCallback);
    }
}
