/*
 * Adapts a DownloadPermissionHandler into a SimpleCallback by forwarding execute to that handler's
 * callback field, read at call time.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadlib.config.SimpleCallback;

final class CallbackAdapter implements SimpleCallback {

    private DownloadPermissionHandler outer;

    CallbackAdapter(DownloadPermissionHandler outer){
        this.outer = outer;
    }

    @Override
    public void execute() {
        outer.callback.execute();
    }
}
