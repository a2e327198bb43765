/*
 * Passes a deleted item's id from the native side to the web page in the pager's current tab. The
 * id arrives as the only callback argument and is sent as an updateDeleteEvent JSON event over
 * that page's JS bridge.
 */
package com.ss.android.article.base.feature.user.detail;

import android.support.v4.app.Fragment;

import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.common.callback.SSCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class DeleteEventCallback implements SSCallback {
    private ProfileFragment fragment;

    DeleteEventCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... args) {
        if (args == null) {
            return null;
        }
        // Returns early unless there is exactly one argument, it is a Long, and viewPager2 is set,
        // because the current page index comes from viewPager2.
        if (args.length != 1 || !(args[0] instanceof Long) || fragment.viewPager2 == null) {
            return null;
        }
        if (fragment.pagerAdapter != null) {
            long id = (long)args[0];
            Fragment f = fragment.pagerAdapter.getFragment(fragment.viewPager2.getCurrentItem());
            if (f != null && f instanceof BrowserFragment) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The id is sent as a string, so 42L becomes {"id":"42"}. A JSONException is
                    // ignored and no event is sent.
                    jsonObject.put("id", String.valueOf(id));
                    BrowserFragment p = (BrowserFragment)f;
                    if (p.ttAndroidObject != null) {
                        p.ttAndroidObject.sendEvent("updateDeleteEvent", jsonObject);
                    }
                } catch (JSONException ignore) {
                }
            }
        }
        return null;
    }
}
