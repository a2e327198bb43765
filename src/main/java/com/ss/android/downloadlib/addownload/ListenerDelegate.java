/*
 * Wraps a PermissionCallback so that the DownloadHelper learns of every permission result, granted
 * or denied, before the wrapped callback, which may be null, receives it.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.config.PermissionCallback;

final class ListenerDelegate implements PermissionCallback {

    private DownloadHelper owner;
    private PermissionCallback delegate;

    ListenerDelegate(DownloadHelper owner, PermissionCallback delegate){
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onGranted() {
        owner.onPermissionResult();
        if(delegate!=null){
            delegate.onGranted();
        }
    }

    @Override
    public void onDenied(String permission) {
        owner.onPermissionResult();
        if(delegate!=null){
            delegate.onDenied(permission);
        }
    }
}
