/*
 * A WebChromeClient that runs a page's file-input requests through the system picker and refuses
 * geolocation to every origin. Its host is held weakly, as an activity, a fragment or both.
 * onShowFileChooser starts the picker from the fragment when one is present, else from the
 * activity. The host must forward its onActivityResult to this client, which then hands the picked
 * URIs to the stored callback and clears it.
 */
package com.ss.android.newmedia.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The app's web chrome client, held by the activity or fragment whose web view it serves; web
 * pages are not given the device location.
 */
public class BaseWebChromeClient extends WebChromeClient {
    protected final WeakReference<Activity> mActivityRef;
    protected final WeakReference<Fragment> mFragmentRef;
    private static final int REQUEST_CODE_FILE_CHOOSER = 2051;
    /**
     * The one callback waiting for a pick; null when no picker is open.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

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
        // The fragment's current activity comes first, because the one captured in the constructor
        // may be null if the fragment was not yet attached.
        return fragment != null && fragment.getActivity() != null ? fragment.getActivity() : mActivityRef.get();
    }

    /**
     * Opens the system picker for a page's file input; the pick comes back through
     * onActivityResult.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // An earlier pending callback is answered with null before it is replaced, so that request
        // ends instead of being left open.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        try {
            Intent intent = fileChooserParams.createIntent();
            Fragment fragment = mFragmentRef.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
            } else if (getActivity() != null) {
                getActivity().startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
            } else {
                throw new IllegalStateException("no host to pick a file");
            }
        } catch (Exception e) {
            // If the intent cannot be built or started, the page gets null at once and no callback
            // stays pending. True is still returned, since the callback has been answered.
            mFilePathCallback = null;
            filePathCallback.onReceiveValue(null);
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
            mFilePathCallback = null;
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, false, false);
    }
}
