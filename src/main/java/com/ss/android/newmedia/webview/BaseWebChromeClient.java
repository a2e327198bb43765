package com.ss.android.newmedia.webview;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import java.lang.ref.WeakReference;

/**
 * The app's web chrome client, held by the activity or fragment whose web view it serves; web
 * pages are not given the device location.
 */
public class BaseWebChromeClient extends WebChromeClient {
    protected final WeakReference<Activity> mActivityRef;
    protected final WeakReference<Fragment> mFragmentRef;

    public BaseWebChromeClient(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
        mFragmentRef = new WeakReference<>(null);
    }

    public BaseWebChromeClient(Fragment fragment) {
        mActivityRef = new WeakReference<>(fragment != null ? fragment.getActivity() : null);
        mFragmentRef = new WeakReference<>(fragment);
    }

    protected Activity getActivity() {
        Fragment fragment = mFragmentRef.get();
        return fragment != null && fragment.getActivity() != null ? fragment.getActivity() : mActivityRef.get();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, false, false);
    }
}
