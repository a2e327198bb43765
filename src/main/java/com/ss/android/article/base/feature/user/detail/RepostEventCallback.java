/*
 * Passes a reposted item's id to the web page in the pager's current tab as an updateRepostEvent
 * JSON event over that page's JS bridge.
 */
package com.ss.android.article.base.feature.user.detail;

import android.support.v4.app.Fragment;

import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.common.callback.SSCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class RepostEventCallback implements SSCallback {
    private ProfileFragment fragment;

    RepostEventCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object ... args) {
        // Needs exactly one Long argument. Unlike the delete callbacks, pagerAdapter and
        // viewPager2 are used without null checks, so both must already be set.
        if (args != null && args.length == 1 && args[0] instanceof Long) {
            long id = (long)args[0];
            Fragment f = fragment.pagerAdapter.getFragment(fragment.viewPager2.getCurrentItem());
            if (f != null && f instanceof BrowserFragment) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The id is sent as a string, for example {"id":"15"}. A JSONException means
                    // no event is sent.
                    jsonObject.put("id", String.valueOf(id));
                    BrowserFragment p = (BrowserFragment)f;
                    if (p.ttAndroidObject != null) {
                        p.ttAndroidObject.sendEvent("updateRepostEvent", jsonObject);
                    }
                } catch (JSONException e) {
                }
            }
        }
        return null;
    }
}
